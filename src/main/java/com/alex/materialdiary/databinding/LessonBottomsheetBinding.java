/*
 * Holds typed references to the views of the lesson_bottomsheet layout: a FrameLayout root
 * containing a drag handle, six cards, lesson text fields, note buttons, a notes loader and two
 * RecyclerViews. To get an instance, either inflate the layout with inflate, which passes the new
 * root to bind, or call bind on a root you already have. bind looks up each required child by id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. The private constructor runs only when every lookup succeeds, and the resulting object
 * never changes afterwards.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so every public field is non-null and belongs to the same view
 * tree.
 */
public final class LessonBottomsheetBinding implements ViewBinding {
  /**
   * Same object as standardBottomSheet, because both are set from the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView absenceText;

  @NonNull
  public final ImageView addNote;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView card5;

  @NonNull
  public final MaterialCardView card6;

  @NonNull
  public final ImageView deleteNote;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ImageView editNote;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final TextView includes;

  @NonNull
  public final TextView lessComment;

  @NonNull
  public final TextView lessCommentLabel;

  @NonNull
  public final TextView lessDate;

  @NonNull
  public final TextView lessHomework;

  @NonNull
  public final TextView lessHomework2;

  @NonNull
  public final TextView lessHomeworkLabel;

  @NonNull
  public final TextView lessHomeworkLabel2;

  @NonNull
  public final TextView lessMark;

  @NonNull
  public final TextView lessMarkLabel;

  @NonNull
  public final TextView lessName;

  @NonNull
  public final TextView lessTeacher;

  @NonNull
  public final TextView lessTime;

  @NonNull
  public final TextView lessTopic;

  @NonNull
  public final ProgressBar notesLoader;

  @NonNull
  public final RecyclerView notesRecycle;

  @NonNull
  public final TextView notesTitle;

  /**
   * This view is not found by id like the others: bind assigns the root itself here, so it is
   * always the same view as getRoot.
   */
  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Only stores its arguments, with no checks of its own. bind has already found every view before
   * calling it.
   */
  private LessonBottomsheetBinding(@NonNull FrameLayout rootView, @NonNull TextView absenceText,
      @NonNull ImageView addNote, @NonNull MaterialCardView card, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card3, @NonNull MaterialCardView card4,
      @NonNull MaterialCardView card5, @NonNull MaterialCardView card6,
      @NonNull ImageView deleteNote, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ImageView editNote, @NonNull RecyclerView filesRecycler, @NonNull TextView includes,
      @NonNull TextView lessComment, @NonNull TextView lessCommentLabel, @NonNull TextView lessDate,
      @NonNull TextView lessHomework, @NonNull TextView lessHomework2,
      @NonNull TextView lessHomeworkLabel, @NonNull TextView lessHomeworkLabel2,
      @NonNull TextView lessMark, @NonNull TextView lessMarkLabel, @NonNull TextView lessName,
      @NonNull TextView lessTeacher, @NonNull TextView lessTime, @NonNull TextView lessTopic,
      @NonNull ProgressBar notesLoader, @NonNull RecyclerView notesRecycle,
      @NonNull TextView notesTitle, @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.absenceText = absenceText;
    this.addNote = addNote;
    this.card = card;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.deleteNote = deleteNote;
    this.dragHandle = dragHandle;
    this.editNote = editNote;
    this.filesRecycler = filesRecycler;
    this.includes = includes;
    this.lessComment = lessComment;
    this.lessCommentLabel = lessCommentLabel;
    this.lessDate = lessDate;
    this.lessHomework = lessHomework;
    this.lessHomework2 = lessHomework2;
    this.lessHomeworkLabel = lessHomeworkLabel;
    this.lessHomeworkLabel2 = lessHomeworkLabel2;
    this.lessMark = lessMark;
    this.lessMarkLabel = lessMarkLabel;
    this.lessName = lessName;
    this.lessTeacher = lessTeacher;
    this.lessTime = lessTime;
    this.lessTopic = lessTopic;
    this.notesLoader = notesLoader;
    this.notesRecycle = notesRecycle;
    this.notesTitle = notesTitle;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the XML root's layout parameters are not applied and the view is not
   * attached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static LessonBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build layout params that suit it, and attachToParent decides
   * whether the root is also added to it. Passing true requires a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static LessonBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself rather than the
    // parent. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.lesson_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same lookup and error path as callers who inflate the view themselves and call bind
    // directly.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in declaration order, and the result
   * is all or nothing. Either every view is found and a binding is returned, or a
   * NullPointerException names the first id that was not found.
   */
  @NonNull
  public static LessonBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step writes id before its lookup, so after a break the variable holds the id that
    // failed, not the one checked before it.
    missingId: {
      // ViewBindings.findChildViewById looks through the root's children and their subtrees, not
      // the root itself, so an id set only on the root would not satisfy this lookup.
      id = R.id.absence_text;
      TextView absenceText = ViewBindings.findChildViewById(rootView, id);
      if (absenceText == null) {
        break missingId;
      }

      id = R.id.add_note;
      ImageView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.card;
      // The order of these checks decides which id is reported. For example, if card2 and card5
      // are both absent, the break happens at card2 and the message names card2.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      MaterialCardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.delete_note;
      ImageView deleteNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteNote == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      // The declared type is not checked by the lookup. findChildViewById's result is cast to this
      // variable's type, so a view of another class under this id fails with ClassCastException
      // here rather than with a missing-id error.
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.edit_note;
      ImageView editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.files_recycler;
      RecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      id = R.id.includes;
      TextView includes = ViewBindings.findChildViewById(rootView, id);
      if (includes == null) {
        break missingId;
      }

      id = R.id.less_comment;
      TextView lessComment = ViewBindings.findChildViewById(rootView, id);
      if (lessComment == null) {
        break missingId;
      }

      id = R.id.less_comment_label;
      TextView lessCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (lessCommentLabel == null) {
        break missingId;
      }

      id = R.id.less_date;
      TextView lessDate = ViewBindings.findChildViewById(rootView, id);
      if (lessDate == null) {
        break missingId;
      }

      id = R.id.less_homework;
      TextView lessHomework = ViewBindings.findChildViewById(rootView, id);
      if (lessHomework == null) {
        break missingId;
      }

      id = R.id.less_homework2;
      TextView lessHomework2 = ViewBindings.findChildViewById(rootView, id);
      if (lessHomework2 == null) {
        break missingId;
      }

      id = R.id.less_homework_label;
      TextView lessHomeworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (lessHomeworkLabel == null) {
        break missingId;
      }

      id = R.id.less_homework_label2;
      TextView lessHomeworkLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (lessHomeworkLabel2 == null) {
        break missingId;
      }

      id = R.id.less_mark;
      TextView lessMark = ViewBindings.findChildViewById(rootView, id);
      if (lessMark == null) {
        break missingId;
      }

      id = R.id.less_mark_label;
      TextView lessMarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (lessMarkLabel == null) {
        break missingId;
      }

      id = R.id.less_name;
      TextView lessName = ViewBindings.findChildViewById(rootView, id);
      if (lessName == null) {
        break missingId;
      }

      id = R.id.less_teacher;
      TextView lessTeacher = ViewBindings.findChildViewById(rootView, id);
      if (lessTeacher == null) {
        break missingId;
      }

      id = R.id.less_time;
      TextView lessTime = ViewBindings.findChildViewById(rootView, id);
      if (lessTime == null) {
        break missingId;
      }

      id = R.id.less_topic;
      TextView lessTopic = ViewBindings.findChildViewById(rootView, id);
      if (lessTopic == null) {
        break missingId;
      }

      id = R.id.notes_loader;
      ProgressBar notesLoader = ViewBindings.findChildViewById(rootView, id);
      if (notesLoader == null) {
        break missingId;
      }

      id = R.id.notes_recycle;
      RecyclerView notesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (notesRecycle == null) {
        break missingId;
      }

      id = R.id.notes_title;
      TextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      // The root is the sheet itself, so no lookup is made. A root that is not a FrameLayout
      // throws ClassCastException at this cast, which runs only after all the child lookups have
      // passed.
      FrameLayout standardBottomSheet = (FrameLayout) rootView;

      // The same root is passed twice: once as rootView, which getRoot returns, and once as
      // standardBottomSheet.
      return new LessonBottomsheetBinding((FrameLayout) rootView, absenceText, addNote, card, card2,
          card3, card4, card5, card6, deleteNote, dragHandle, editNote, filesRecycler, includes,
          lessComment, lessCommentLabel, lessDate, lessHomework, lessHomework2, lessHomeworkLabel,
          lessHomeworkLabel2, lessMark, lessMarkLabel, lessName, lessTeacher, lessTime, lessTopic,
          notesLoader, notesRecycle, notesTitle, standardBottomSheet);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing less_topic gives a message ending in id/less_topic.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. The message is the fixed prefix with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
