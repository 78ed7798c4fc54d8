/*
 * Lists the navigation targets reachable from this destination as static factories. Each one
 * forwards to the method of the same name on NavGraphDirections, so every action here is
 * graph-wide and the class keeps no state of its own.
 */
package com.alex.materialdiary.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alex.materialdiary.NavGraphDirections;
import com.alex.materialdiary.sys.net.models.ShareUser;

public class AverageFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private AverageFragmentDirections() {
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
   * errorText is passed through unchanged. The return type is the specific
   * NavGraphDirections.ToError rather than NavDirections, so callers keep access to that type's
   * members.
   */
  @NonNull
  public static NavGraphDirections.ToError toError(@NonNull String errorText) {
    return NavGraphDirections.toError(errorText);
  }

  /**
   * Same pattern as toError, but returns the ToFatalError type.
   */
  @NonNull
  public static NavGraphDirections.ToFatalError toFatalError(@NonNull String errorText) {
    return NavGraphDirections.toFatalError(errorText);
  }

  /**
   * Takes no parameters, yet still returns the specific ToAverage type instead of plain
   * NavDirections.
   */
  @NonNull
  public static NavGraphDirections.ToAverage toAverage() {
    return NavGraphDirections.toAverage();
  }

  /**
   * selectedUser is handed straight to NavGraphDirections.toShare, and the typed ToShare result is
   * returned.
   */
  @NonNull
  public static NavGraphDirections.ToShare toShare(@NonNull ShareUser selectedUser) {
    return NavGraphDirections.toShare(selectedUser);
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

  /**
   * Like toAverage, it returns a specific type with no parameter supplied here.
   */
  @NonNull
  public static NavGraphDirections.ToCheckList toCheckList() {
    return NavGraphDirections.toCheckList();
  }
}
