/*
 * Holds typed references to the fragment_lesson layout, a NestedScrollView root with five
 * MaterialCardViews, a RecyclerView and many TextViews, some of whose names pair a value with a
 * label. inflate creates the tree and hands it to bind. bind checks twenty-one children by id in
 * one fixed sequence and builds the instance through the private constructor. Binding is all or
 * nothing: the first child not found ends it with a NullPointerException carrying that child's
 * resource name. No partly filled object is ever returned. Every field is final, so the references
 * stay fixed for the life of the object.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Most field names are the snake_case ids turned into camelCase; for example less_homework_label2
 * becomes lessHomeworkLabel2 and files_recycler becomes filesRecycler.
 */
public final class FragmentLessonBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView absenceText;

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

    /**
     * Not a child: this is the root view again, cast in bind after all lookups, so it equals
     * getRoot().
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * The parameter order matches the constructor call in bind exactly. Reordering parameters of
     * the same type, such as the many TextViews, would compile but store views in the wrong
     * fields.
     */
    private FragmentLessonBinding(@NonNull NestedScrollView rootView, @NonNull TextView absenceText,
            @NonNull MaterialCardView card, @NonNull MaterialCardView card2,
            @NonNull MaterialCardView card3, @NonNull MaterialCardView card4,
            @NonNull MaterialCardView card5, @NonNull RecyclerView filesRecycler,
            @NonNull TextView includes, @NonNull TextView lessComment,
            @NonNull TextView lessCommentLabel, @NonNull TextView lessDate,
            @NonNull TextView lessHomework, @NonNull TextView lessHomework2,
            @NonNull TextView lessHomeworkLabel, @NonNull TextView lessHomeworkLabel2,
            @NonNull TextView lessMark, @NonNull TextView lessMarkLabel,
            @NonNull TextView lessName, @NonNull TextView lessTeacher,
            @NonNull TextView lessTime, @NonNull TextView lessTopic,
            @NonNull NestedScrollView nestedScrollView) {
        this.rootView = rootView;
        this.absenceText = absenceText;
        this.card = card;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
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
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by LayoutInflater only for layout params, because attachToRoot is always
     * false here. Attaching is done by addView when attachToParent is true, which needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from absence_text to less_topic. Each one stores its id before searching, so a
     * break always leaves id equal to the view that could not be found.
     */
    @NonNull
    public static FragmentLessonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // absence_text is the first lookup, so if the whole layout is wrong it is the id named
            // in the error.
            id = R.id.absence_text;
            TextView absenceText = ViewBindings.findChildViewById(rootView, id);
            if (absenceText == null) {
                break missingId;
            }

            id = R.id.card;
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

            // less_homework2 and less_homework_label2 are separate ids from less_homework and
            // less_homework_label. Each must be present on its own.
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

            // The root is cast only after all twenty-one children are found. A root that is not a
            // NestedScrollView then throws ClassCastException, not the missing-view error.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            return new FragmentLessonBinding((NestedScrollView) rootView, absenceText, card, card2,
                    card3, card4, card5, filesRecycler, includes, lessComment, lessCommentLabel,
                    lessDate, lessHomework, lessHomework2, lessHomeworkLabel, lessHomeworkLabel2,
                    lessMark, lessMarkLabel, lessName, lessTeacher, lessTime, lessTopic,
                    nestedScrollView);
        }
        // Example: if every view before less_teacher is found but less_teacher is not, id is
        // R.id.less_teacher, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
