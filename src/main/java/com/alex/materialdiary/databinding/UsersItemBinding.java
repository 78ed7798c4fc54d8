/*
 * Binds the users_item layout. inflate builds the view tree, and bind finds the delete and share
 * images, the card and the two text views by id, storing them as final fields over a FrameLayout
 * root. A missing view stops binding with a NullPointerException that names its id.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.card.MaterialCardView;

public final class UsersItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final MaterialCardView lessonItem;

  @NonNull
  public final ImageView shareQr;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSchoolName;

  /**
   * Only bind calls this, once all five children have been found, so no field is null.
   */
  private UsersItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView delete,
      @NonNull MaterialCardView lessonItem, @NonNull ImageView shareQr, @NonNull TextView userName,
      @NonNull TextView userSchoolName) {
    this.rootView = rootView;
    this.delete = delete;
    this.lessonItem = lessonItem;
    this.shareQr = shareQr;
    this.userName = userName;
    this.userSchoolName = userSchoolName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the inflated item, so bind
    // searches the item and not the parent. Passing parent still supplies layout params.
    View root = inflater.inflate(R.layout.users_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The checks go delete, lesson_item, shareQr, user_Name, then user_SchoolName. Only the first
    // one missing is reported.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.lesson_item;
      MaterialCardView lessonItem = ViewBindings.findChildViewById(rootView, id);
      if (lessonItem == null) {
        break missingId;
      }

      id = R.id.shareQr;
      ImageView shareQr = ViewBindings.findChildViewById(rootView, id);
      if (shareQr == null) {
        break missingId;
      }

      id = R.id.user_Name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_SchoolName;
      TextView userSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (userSchoolName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. The MaterialCardView is found as a
      // child, so it is not the root here.
      return new UsersItemBinding((FrameLayout) rootView, delete, lessonItem, shareQr, userName,
          userSchoolName);
    }
    // id holds the lookup that failed, which getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
