/*
 * Carries the required navigation argument "errorText", a non-null String with no default, and
 * converts it to and from a Bundle or a SavedStateHandle through the arguments map. Unlike an
 * argument with a default, a missing key makes both from methods throw IllegalArgumentException,
 * as does a present key holding null. The Builder takes the text in its constructor and copies its
 * map into the private constructor on build, so a built instance holds the key whenever it was
 * created with a String.
 */
package com.alex.materialdiary.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ErrorFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; getErrorText casts the stored value to String.
   */
  private final HashMap arguments = new HashMap();

  private ErrorFragmentArgs() {
  }

  private ErrorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ErrorFragmentArgs __result = new ErrorFragmentArgs();
    // The loader is set before reading the bundle so values unpack with this class's loader.
    bundle.setClassLoader(ErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("errorText")) {
      String errorText;
      errorText = bundle.getString("errorText");
      // A present key with a null value is rejected separately from a missing key, so callers see
      // which case occurred.
      if (errorText == null) {
        throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorText", errorText);
    } else {
      // There is no fallback here: an empty bundle always throws.
      throw new IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ErrorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ErrorFragmentArgs __result = new ErrorFragmentArgs();
    if (savedStateHandle.contains("errorText")) {
      String errorText;
      errorText = savedStateHandle.get("errorText");
      // Same null rule as fromBundle, applied to the handle's stored value.
      if (errorText == null) {
        throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorText", errorText);
    } else {
      // A missing key throws, exactly as in fromBundle.
      throw new IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getErrorText() {
    return (String) arguments.get("errorText");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no default to fall back on, the key is written only when present, so an args object
    // without it yields an empty bundle, which fromBundle would then reject.
    if (arguments.containsKey("errorText")) {
      String errorText = (String) arguments.get("errorText");
      __result.putString("errorText", errorText);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same rule as toBundle: nothing is set when the key is absent.
    if (arguments.containsKey("errorText")) {
      String errorText = (String) arguments.get("errorText");
      __result.set("errorText", errorText);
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
    ErrorFragmentArgs that = (ErrorFragmentArgs) object;
    // Instances where only one side holds the key are unequal before the text is compared.
    if (arguments.containsKey("errorText") != that.arguments.containsKey("errorText")) {
      return false;
    }
    // Null-tolerant string comparison. If both getErrorText values are null and both keys are
    // present, the instances are equal.
    if (getErrorText() != null ? !getErrorText().equals(that.getErrorText()) : that.getErrorText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Consistent with equals. A null text gives 31, and any other text gives 31 plus its
    // String.hashCode.
    result = 31 * result + (getErrorText() != null ? getErrorText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ErrorFragmentArgs{"
        + "errorText=" + getErrorText()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ErrorFragmentArgs original) {
      // Copies the entries, so changing this builder leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String errorText) {
      // The required argument is checked and stored at construction, so build never sees a builder
      // made this way without the key.
      if (errorText == null) {
        throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorText", errorText);
    }

    @NonNull
    public ErrorFragmentArgs build() {
      ErrorFragmentArgs result = new ErrorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setErrorText(@NonNull String errorText) {
      // The same null check as the constructor, so setErrorText can only replace the text with
      // another non-null String.
      if (errorText == null) {
        throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorText", errorText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getErrorText() {
      return (String) arguments.get("errorText");
    }
  }
}
