/*
 * Binds the mark_group_item layout. Its root is a MaterialCardView rather than a FrameLayout, so
 * getRoot and the stored root use that type. Inside the card are the MarksAverage and
 * MarksLessonName texts, an info text and the marks_recycle list. inflate creates the card and
 * passes it to bind, which looks up the four children in order and either returns the binding or
 * throws naming the first id not found.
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

public final class MarkGroupItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The field names keep the capitalised spelling of their ids, MarksAverage and MarksLessonName.
   * Ids written with underscores, such as marks_recycle, become camel case instead.
   */
  @NonNull
  public final TextView MarksAverage;

  @NonNull
  public final TextView MarksLessonName;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView marksRecycle;

  private MarkGroupItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView MarksAverage,
      @NonNull TextView MarksLessonName, @NonNull TextView info,
      @NonNull RecyclerView marksRecycle) {
    this.rootView = rootView;
    this.MarksAverage = MarksAverage;
    this.MarksLessonName = MarksLessonName;
    this.info = info;
    this.marksRecycle = marksRecycle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card itself because attach is false. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.mark_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checked first, so when several views are absent the message names MarksAverage.
      id = R.id.MarksAverage;
      TextView MarksAverage = ViewBindings.findChildViewById(rootView, id);
      if (MarksAverage == null) {
        break missingId;
      }

      id = R.id.MarksLessonName;
      TextView MarksLessonName = ViewBindings.findChildViewById(rootView, id);
      if (MarksLessonName == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.marks_recycle;
      RecyclerView marksRecycle = ViewBindings.findChildViewById(rootView, id);
      if (marksRecycle == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs only after all four lookups succeed, and fails with
      // ClassCastException if the inflated root is of another type.
      return new MarkGroupItemBinding((MaterialCardView) rootView, MarksAverage, MarksLessonName,
          info, marksRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
