/*
 * Lists the actions the home screen can use to navigate, as 18 static methods that forward
 * unchanged to NavGraphDirections. Each result is whatever the matching NavGraphDirections method
 * builds. The class keeps no fields. Callers that need extra members use the five methods typed as
 * nested NavGraphDirections classes rather than plain NavDirections.
 */
package com.alex.materialdiary.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alex.materialdiary.NavGraphDirections;
import com.alex.materialdiary.sys.net.models.ShareUser;

public class HomeFragmentDirections {
    /**
     * The empty private constructor blocks instantiation, since only the static methods are meant
     * to be used.
     */
    private HomeFragmentDirections() {
    }

    @NonNull
    public static NavDirections toDiary() {
        return NavGraphDirections.toDiary();
    }

    @NonNull
    public static NavDirections toAbout() {
        return NavGraphDirections.toAbout();
    }

    @NonNull
    public static NavDirections toKr() {
        return NavGraphDirections.toKr();
    }

    @NonNull
    public static NavDirections toSettings() {
        return NavGraphDirections.toSettings();
    }

    @NonNull
    public static NavDirections toOther() {
        return NavGraphDirections.toOther();
    }

    @NonNull
    public static NavDirections toServices() {
        return NavGraphDirections.toServices();
    }

    @NonNull
    public static NavDirections toEskud() {
        return NavGraphDirections.toEskud();
    }

    @NonNull
    public static NavDirections toShedule() {
        return NavGraphDirections.toShedule();
    }

    @NonNull
    public static NavDirections toResults() {
        return NavGraphDirections.toResults();
    }

    @NonNull
    public static NavDirections toMarks() {
        return NavGraphDirections.toMarks();
    }

    @NonNull
    public static NavGraphDirections.ToError toError(@NonNull String errorText) {
        return NavGraphDirections.toError(errorText);
    }

    /**
     * Takes the same single string as toError but returns NavGraphDirections.ToFatalError.
     */
    @NonNull
    public static NavGraphDirections.ToFatalError toFatalError(@NonNull String errorText) {
        return NavGraphDirections.toFatalError(errorText);
    }

    @NonNull
    public static NavGraphDirections.ToAverage toAverage() {
        return NavGraphDirections.toAverage();
    }

    /**
     * The only method here that takes a ShareUser, and the only one not taking a string or
     * nothing.
     */
    @NonNull
    public static NavGraphDirections.ToShare toShare(@NonNull ShareUser shareUser) {
        return NavGraphDirections.toShare(shareUser);
    }

    @NonNull
    public static NavDirections toNewChUsers() {
        return NavGraphDirections.toNewChUsers();
    }

    @NonNull
    public static NavDirections toHome() {
        return NavGraphDirections.toHome();
    }

    @NonNull
    public static NavDirections toSetupNotify() {
        return NavGraphDirections.toSetupNotify();
    }

    @NonNull
    public static NavGraphDirections.ToCheckList toCheckList() {
        return NavGraphDirections.toCheckList();
    }
}
