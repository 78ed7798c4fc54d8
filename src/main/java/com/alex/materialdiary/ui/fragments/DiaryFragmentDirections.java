/*
 * Offers this destination's navigation actions as static factory methods. Each one delegates to
 * the matching method on NavGraphDirections, so the same set of global actions is available here,
 * and the class keeps no state.
 */
package com.alex.materialdiary.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alex.materialdiary.NavGraphDirections;
import com.alex.materialdiary.sys.net.models.ShareUser;

public class DiaryFragmentDirections {
  /**
   * Not instantiable, since the class is only a namespace for static calls.
   */
  private DiaryFragmentDirections() {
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
   * Forwards errorText as given. The ToError return type carries more than plain NavDirections.
   */
  @NonNull
  public static NavGraphDirections.ToError toError(@NonNull String errorText) {
    return NavGraphDirections.toError(errorText);
  }

  /**
   * Same as toError, but targets the fatal error action and returns ToFatalError.
   */
  @NonNull
  public static NavGraphDirections.ToFatalError toFatalError(@NonNull String errorText) {
    return NavGraphDirections.toFatalError(errorText);
  }

  /**
   * Returns the typed ToAverage even though this method supplies no argument.
   */
  @NonNull
  public static NavGraphDirections.ToAverage toAverage() {
    return NavGraphDirections.toAverage();
  }

  /**
   * Passes selectedUser through unchanged and returns the typed ToShare.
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
   * Returns the specific ToCheckList type with no parameter supplied.
   */
  @NonNull
  public static NavGraphDirections.ToCheckList toCheckList() {
    return NavGraphDirections.toCheckList();
  }
}
