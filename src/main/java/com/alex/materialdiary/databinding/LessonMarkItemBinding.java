/*
 * Binds the lesson_mark_item layout: a FrameLayout root with a MaterialCardView under the id
 * anchor_for_badge and a mark TextView. bind finds both by id within the given root and throws a
 * NullPointerException naming the first one absent, so a returned binding always has both fields
 * set.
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

public final class LessonMarkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView anchorForBadge;

  @NonNull
  public final TextView mark;

  private LessonMarkItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView anchorForBadge, @NonNull TextView mark) {
    this.rootView = rootView;
    this.anchorForBadge = anchorForBadge;
    this.mark = mark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this item's root. It is added to the parent afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lesson_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonMarkItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // anchor_for_badge is checked first, so when both views are absent the message names it, not
    // mark.
    missingId: {
      // mark_item uses the same ids, but each lookup searches only inside this root, so matching
      // ids in other inflated layouts do not interfere.
      id = R.id.anchor_for_badge;
      MaterialCardView anchorForBadge = ViewBindings.findChildViewById(rootView, id);
      if (anchorForBadge == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      return new LessonMarkItemBinding((FrameLayout) rootView, anchorForBadge, mark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
