/*
 * Exposes 18 static navigation actions for the change-user screen, each returning what the
 * matching NavGraphDirections method returns for the same arguments. The class keeps no fields and
 * does no checks. Any rule on argument values, such as null handling, therefore lives in
 * NavGraphDirections, not here. Five methods return nested NavGraphDirections types rather than
 * plain NavDirections.
 */
package com.alex.materialdiary.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alex.materialdiary.NavGraphDirections;
import com.alex.materialdiary.sys.net.models.ShareUser;

public class NewChangeUserFragmentDirections {
    /**
     * No instances are possible, because the only constructor is private.
     */
    private NewChangeUserFragmentDirections() {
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

    /**
     * errorText is forwarded unchanged. A null value is not rejected in this class.
     */
    @NonNull
    public static NavGraphDirections.ToError toError(@NonNull String errorText) {
        return NavGraphDirections.toError(errorText);
    }

    /**
     * Returns NavGraphDirections.ToFatalError built from the same kind of string argument as
     * toError.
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
     * The ShareUser is passed straight on. Nothing in this class validates it.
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
