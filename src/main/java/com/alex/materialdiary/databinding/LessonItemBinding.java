/*
 * Binds the lesson_item layout: a FrameLayout root containing a card, the lesson name, info,
 * homework and absence texts, and a RecyclerView for marks. inflate builds the root and passes it
 * to bind. bind finds the six children by id in order and throws with the first missing id's name;
 * otherwise it builds a binding whose getRoot returns the FrameLayout.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.card.MaterialCardView;

public final class LessonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lessonAbsence;

  @NonNull
  public final TextView lessonHomework;

  @NonNull
  public final TextView lessonInfo;

  @NonNull
  public final MaterialCardView lessonItem;

  @NonNull
  public final RecyclerView lessonMarks;

  @NonNull
  public final TextView lessonName;

  private LessonItemBinding(@NonNull FrameLayout rootView, @NonNull TextView lessonAbsence,
      @NonNull TextView lessonHomework, @NonNull TextView lessonInfo,
      @NonNull MaterialCardView lessonItem, @NonNull RecyclerView lessonMarks,
      @NonNull TextView lessonName) {
    this.rootView = rootView;
    this.lessonAbsence = lessonAbsence;
    this.lessonHomework = lessonHomework;
    this.lessonInfo = lessonInfo;
    this.lessonItem = lessonItem;
    this.lessonMarks = lessonMarks;
    this.lessonName = lessonName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params for that parent without attaching, and
    // the call returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.lesson_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order absence, homework, info, item, marks, name. For example, a layout
    // lacking both lesson_info and lesson_name reports lesson_info.
    missingId: {
      id = R.id.lesson_absence;
      TextView lessonAbsence = ViewBindings.findChildViewById(rootView, id);
      if (lessonAbsence == null) {
        break missingId;
      }

      id = R.id.lesson_homework;
      TextView lessonHomework = ViewBindings.findChildViewById(rootView, id);
      if (lessonHomework == null) {
        break missingId;
      }

      id = R.id.lesson_info;
      TextView lessonInfo = ViewBindings.findChildViewById(rootView, id);
      if (lessonInfo == null) {
        break missingId;
      }

      id = R.id.lesson_item;
      MaterialCardView lessonItem = ViewBindings.findChildViewById(rootView, id);
      if (lessonItem == null) {
        break missingId;
      }

      id = R.id.lesson_marks;
      RecyclerView lessonMarks = ViewBindings.findChildViewById(rootView, id);
      if (lessonMarks == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new LessonItemBinding((FrameLayout) rootView, lessonAbsence, lessonHomework,
          lessonInfo, lessonItem, lessonMarks, lessonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
