/*
 * Maps every navigation action available from the results screen to a static method that returns
 * the same-named NavGraphDirections result. There are 18 such methods and no fields, so behaviour
 * lives entirely in NavGraphDirections. Arguments to toError, toFatalError and toShare are passed
 * along without checks. Five methods keep NavGraphDirections' nested return types instead of
 * widening to NavDirections.
 */
package com.alex.materialdiary.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alex.materialdiary.NavGraphDirections;
import com.alex.materialdiary.sys.net.models.ShareUser;

public class ResultsFragmentDirections {
    /**
     * The constructor is private, so the class cannot be instantiated.
     */
    private ResultsFragmentDirections() {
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
     * Returns the ToFatalError type for the given string, in the same way toError returns ToError.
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
     * shareUser is passed on unchanged, with no checks in this class.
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
