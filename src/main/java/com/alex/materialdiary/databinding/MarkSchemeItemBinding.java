/*
 * Binds the mark_scheme_item layout: a MaterialCardView root containing the MarksSchemeName text
 * and the marks_recycle list. bind finds the two by id and either builds the binding or throws a
 * NullPointerException with the missing id's resource name. getRoot returns the card.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.card.MaterialCardView;

public final class MarkSchemeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView MarksSchemeName;

  /**
   * MarkGroupItemBinding uses the same marks_recycle id, but each binding searches only its own
   * root, so neither can pick up the other's list.
   */
  @NonNull
  public final RecyclerView marksRecycle;

  private MarkSchemeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView MarksSchemeName, @NonNull RecyclerView marksRecycle) {
    this.rootView = rootView;
    this.MarksSchemeName = MarksSchemeName;
    this.marksRecycle = marksRecycle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkSchemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkSchemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the card is returned. When attachToParent is true it is then added to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.mark_scheme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkSchemeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // MarksSchemeName is checked before marks_recycle, so if both are missing the message names
    // MarksSchemeName.
    missingId: {
      id = R.id.MarksSchemeName;
      TextView MarksSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (MarksSchemeName == null) {
        break missingId;
      }

      id = R.id.marks_recycle;
      RecyclerView marksRecycle = ViewBindings.findChildViewById(rootView, id);
      if (marksRecycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, and it runs only
      // after both lookups succeed.
      return new MarkSchemeItemBinding((MaterialCardView) rootView, MarksSchemeName, marksRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
