/*
 * Collects 18 static navigation actions for the notification screen, each delegating in one line
 * to the same-named NavGraphDirections method. Results are returned unchanged, typed as
 * NavDirections for thirteen actions and as nested NavGraphDirections types for toError,
 * toFatalError, toAverage, toShare and toCheckList. The class holds no state, so each call is
 * independent of the others.
 */
package com.alex.materialdiary.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alex.materialdiary.NavGraphDirections;
import com.alex.materialdiary.sys.net.models.ShareUser;

public class NotificationFragmentDirections {
    /**
     * Private constructor keeps the class from being instantiated.
     */
    private NotificationFragmentDirections() {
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
     * Mirrors toError but returns the ToFatalError type.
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
     * shareUser is forwarded directly, with no validation at this layer.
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
