/*
 * Holds one required string, errorText, passed as a navigation argument, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "errorText". fromBundle and
 * fromSavedStateHandle check that the value is present and non-null before storing it. Builder
 * builds a new instance or edits a copy of an existing one. Because each write method uses the
 * same key that the matching read method looks for, fromBundle(toBundle()) produces an equal
 * object.
 */
package com.alex.materialdiary.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

public class FatalErrorFragmentArgs implements NavArgs {
    /**
     * Raw map with at most one entry. Every creation path below either stores a non-null String
     * under "errorText" or throws, so no instance built by this code lacks the value.
     */
    private final java.util.HashMap arguments = new java.util.HashMap();

    private FatalErrorFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the passed map. A Builder that changes its own map
     * after build() therefore does not alter instances it has already built.
     */
    private FatalErrorFragmentArgs(java.util.HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static FatalErrorFragmentArgs fromBundle(android.os.Bundle bundle) {
        FatalErrorFragmentArgs result = new FatalErrorFragmentArgs();
        // The loader is set before any read, so the bundle unparcels with this class's loader.
        bundle.setClassLoader(FatalErrorFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, with
        // different messages. There is no default value to fall back on.
        if (bundle.containsKey("errorText")) {
            String errorText;
            errorText = bundle.getString("errorText");
            if (errorText == null) {
                throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("errorText", errorText);
        } else {
            throw new IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static FatalErrorFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        FatalErrorFragmentArgs result = new FatalErrorFragmentArgs();
        if (savedStateHandle.contains("errorText")) {
            String errorText;
            // The generic get is inferred as String here. A value of another type under this key
            // therefore fails with ClassCastException on assignment, not with the check below.
            errorText = savedStateHandle.get("errorText");
            if (errorText == null) {
                throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("errorText", errorText);
        } else {
            throw new IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getErrorText() {
        return (String) arguments.get("errorText");
    }

    @SuppressWarnings("unchecked")
    public android.os.Bundle toBundle() {
        android.os.Bundle __outBundle = new android.os.Bundle();
        // For every instance the shown code builds, the key is present, so the guard never leaves
        // the bundle empty in practice.
        if (arguments.containsKey("errorText")) {
            String errorText = (String) arguments.get("errorText");
            __outBundle.putString("errorText", errorText);
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public androidx.lifecycle.SavedStateHandle toSavedStateHandle() {
        androidx.lifecycle.SavedStateHandle __outSavedStateHandle = new androidx.lifecycle.SavedStateHandle();
        if (arguments.containsKey("errorText")) {
            String errorText = (String) arguments.get("errorText");
            __outSavedStateHandle.set("errorText", errorText);
        }
        return __outSavedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FatalErrorFragmentArgs that = (FatalErrorFragmentArgs) object;
        if (arguments.containsKey("errorText") != that.arguments.containsKey("errorText")) {
            return false;
        }
        if (getErrorText() != null ? !getErrorText().equals(that.getErrorText()) : that.getErrorText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This is a 31-multiplier hash over one field. If errorText is "a", whose String hash is
        // 97, the result is 31 * 1 + 97 = 128. A null value gives 31, which matches equals
        // treating two nulls as equal.
        result = 31 * result + (getErrorText() != null ? getErrorText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FatalErrorFragmentArgs{"
                + "errorText=" + getErrorText()
                + "}";
    }

    public static final class Builder {
        private final java.util.HashMap arguments = new java.util.HashMap();

        /**
         * Starts from a copy of another instance's entries, so setErrorText on this builder leaves
         * the original unchanged.
         */
        public Builder(FatalErrorFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String errorText) {
            // @NonNull is not enforced at run time, so null is rejected here and again in
            // setErrorText.
            if (errorText == null) {
                throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("errorText", errorText);
        }

        @NonNull
        public FatalErrorFragmentArgs build() {
            FatalErrorFragmentArgs result = new FatalErrorFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setErrorText(@NonNull String errorText) {
            if (errorText == null) {
                throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
            }
            // Returns this so calls can be chained before build(). A later call replaces the
            // earlier value.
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
