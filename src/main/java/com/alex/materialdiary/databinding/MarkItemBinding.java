/*
 * Binds the mark_item layout: a FrameLayout root containing a MaterialCardView with id
 * anchor_for_badge plus two texts, the mark and its date. bind finds the three children by id in
 * the order anchor, date, mark, and throws a NullPointerException with the first missing id's
 * resource name. The private constructor is reached only when all three exist.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.card.MaterialCardView;

public final class MarkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView anchorForBadge;

  /**
   * LessonMarkItemBinding binds the same anchor_for_badge and mark ids but has no date view.
   */
  @NonNull
  public final TextView dateOfMark;

  @NonNull
  public final TextView mark;

  private MarkItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView anchorForBadge,
      @NonNull TextView dateOfMark, @NonNull TextView mark) {
    this.rootView = rootView;
    this.anchorForBadge = anchorForBadge;
    this.dateOfMark = dateOfMark;
    this.mark = mark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root. Adding it to the parent is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.anchor_for_badge;
      MaterialCardView anchorForBadge = ViewBindings.findChildViewById(rootView, id);
      if (anchorForBadge == null) {
        break missingId;
      }

      // If date_of_mark and mark are both absent, the break happens here, and the message names
      // date_of_mark.
      id = R.id.date_of_mark;
      TextView dateOfMark = ViewBindings.findChildViewById(rootView, id);
      if (dateOfMark == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MarkItemBinding((FrameLayout) rootView, anchorForBadge, dateOfMark, mark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
