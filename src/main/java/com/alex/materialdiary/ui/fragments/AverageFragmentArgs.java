/*
 * Holds the one optional navigation argument "marks", an int array, and converts it to and from a
 * Bundle or a SavedStateHandle. All values sit in the arguments map, keyed by argument name. The
 * two from methods fill the map, getMarks reads it, and the two to methods write it back out. The
 * Builder keeps a map of its own and passes it to the private copying constructor when build is
 * called, so an existing args object can be copied, changed and rebuilt.
 */
package com.alex.materialdiary.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AverageFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so getters cast on read, and a value of another type would
   * throw ClassCastException there.
   */
  private final HashMap arguments = new HashMap();

  private AverageFragmentArgs() {
  }

  private AverageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AverageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AverageFragmentArgs __result = new AverageFragmentArgs();
    // Set before any read so the bundle unpacks its values with this class's loader.
    bundle.setClassLoader(AverageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("marks")) {
      int[] marks;
      marks = bundle.getIntArray("marks");
      __result.arguments.put("marks", marks);
    } else {
      // A missing key is stored as null, so after either branch the key is present; equals depends
      // on that presence.
      __result.arguments.put("marks", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AverageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AverageFragmentArgs __result = new AverageFragmentArgs();
    if (savedStateHandle.contains("marks")) {
      int[] marks;
      marks = savedStateHandle.get("marks");
      __result.arguments.put("marks", marks);
    } else {
      __result.arguments.put("marks", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public int[] getMarks() {
    return (int[]) arguments.get("marks");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("marks")) {
      int[] marks = (int[]) arguments.get("marks");
      __result.putIntArray("marks", marks);
    } else {
      // The key is written even when the map lacks it, so the bundle always has "marks", possibly
      // null.
      __result.putIntArray("marks", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("marks")) {
      int[] marks = (int[]) arguments.get("marks");
      __result.set("marks", marks);
    } else {
      __result.set("marks", null);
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
    AverageFragmentArgs that = (AverageFragmentArgs) object;
    // Key presence matters: an instance built from a no-arg Builder without setMarks differs from
    // one made by fromBundle, though getMarks returns null for both.
    if (arguments.containsKey("marks") != that.arguments.containsKey("marks")) {
      return false;
    }
    // Arrays.equals compares contents, so two separate arrays {5, 4} count as equal.
    if (!Arrays.equals(getMarks(), that.getMarks())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Content-based, to match equals. For {5, 4}, Arrays.hashCode is 31*(31+5)+4 = 1120, so the
    // result is 31+1120 = 1151. For null it is 31.
    result = 31 * result + Arrays.hashCode(getMarks());
    return result;
  }

  @Override
  public String toString() {
    return "AverageFragmentArgs{"
        + "marks=" + getMarks()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AverageFragmentArgs original) {
      // putAll copies the map entries, so later setMarks calls leave the original untouched, but
      // the int array object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public AverageFragmentArgs build() {
      AverageFragmentArgs result = new AverageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMarks(@Nullable int[] marks) {
      this.arguments.put("marks", marks);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public int[] getMarks() {
      return (int[]) arguments.get("marks");
    }
  }
}
