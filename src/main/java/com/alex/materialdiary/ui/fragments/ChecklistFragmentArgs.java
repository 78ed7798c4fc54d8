/*
 * Carries the navigation argument "date", a non-null String whose default is the literal "0.0",
 * and moves it between a Bundle, a SavedStateHandle and the arguments map. Both from methods
 * substitute that default when the key is missing. Both reject a key that is present but null by
 * throwing IllegalArgumentException. The to methods write the stored value, or the same default
 * when the map has no key, so a value read and then written out round-trips. The Builder and the
 * private map constructor let a copy be changed and rebuilt.
 */
package com.alex.materialdiary.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChecklistFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are cast to String on read.
   */
  private final HashMap arguments = new HashMap();

  private ChecklistFragmentArgs() {
  }

  private ChecklistFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChecklistFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChecklistFragmentArgs __result = new ChecklistFragmentArgs();
    // The class loader is set before reading so the bundle unpacks its values correctly.
    bundle.setClassLoader(ChecklistFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("date")) {
      String date;
      date = bundle.getString("date");
      // A present key mapped to null is rejected. Only a fully absent key gets the default.
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      // Default for a missing key, so an empty bundle yields getDate() equal to "0.0".
      __result.arguments.put("date", "0.0");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChecklistFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChecklistFragmentArgs __result = new ChecklistFragmentArgs();
    if (savedStateHandle.contains("date")) {
      String date;
      date = savedStateHandle.get("date");
      // Same null rule as fromBundle. SavedStateHandle.get returns null both for a stored null and
      // for a mismatched lookup.
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      __result.arguments.put("date", "0.0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDate() {
    return (String) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.putString("date", date);
    } else {
      // Mirrors the fromBundle default, so an args object without the key still writes "0.0".
      __result.putString("date", "0.0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.set("date", date);
    } else {
      __result.set("date", "0.0");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChecklistFragmentArgs that = (ChecklistFragmentArgs) object;
    // Instances differ if only one of them holds the key, even when both getDate values are equal.
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // String hash keeps this in line with equals. For "0.0", String.hashCode is 48*961 + 46*31 +
    // 48 = 47602, so the result is 31+47602 = 47633.
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChecklistFragmentArgs{"
        + "date=" + getDate()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChecklistFragmentArgs original) {
      // Copies the entries, so setDate on this builder never changes original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ChecklistFragmentArgs build() {
      ChecklistFragmentArgs result = new ChecklistFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDate(@NonNull String date) {
      // The null check runs here as well, so the Builder cannot store a null date.
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDate() {
      return (String) arguments.get("date");
    }
  }
}
