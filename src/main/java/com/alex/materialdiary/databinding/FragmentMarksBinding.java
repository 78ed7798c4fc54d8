/*
 * Holds typed references to the fragment_marks layout: a ConstraintLayout root with a
 * RecyclerView, a ChipGroup inside a HorizontalScrollView, a ProgressBar, a LinearLayout and a
 * TabLayout. Either inflate overload creates the tree and hands it to bind. bind finds the six
 * children by id in a fixed order and constructs the object. The first missing child ends binding
 * with a NullPointerException naming its id, so no instance exists with a null field.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * The public fields are final and set only by the private constructor, so they keep pointing at
 * the same views for the object's lifetime.
 */
public final class FragmentMarksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView marks;

    @NonNull
    public final ChipGroup periods;

    @NonNull
    public final HorizontalScrollView periodsScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout sortClick;

    @NonNull
    public final TabLayout tabs;

    /**
     * Called only from bind, after all six lookups have returned views.
     */
    private FragmentMarksBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView marks, @NonNull ChipGroup periods,
            @NonNull HorizontalScrollView periodsScrollView, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout sortClick, @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.marks = marks;
        this.periods = periods;
        this.periodsScrollView = periodsScrollView;
        this.progressBar = progressBar;
        this.sortClick = sortClick;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false); the caller adds getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentMarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater gets parent only to build layout params, since attachToRoot is false;
     * attaching is done here by addView when attachToParent is true, which then needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentMarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_marks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of checks: marks, periods, periodsScrollView, progressBar, sortClick, tabs. If several
     * are absent, the earliest in this order is the one reported.
     */
    @NonNull
    public static FragmentMarksBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.marks;
            RecyclerView marks = ViewBindings.findChildViewById(rootView, id);
            if (marks == null) {
                break missingId;
            }

            id = R.id.periods;
            ChipGroup periods = ViewBindings.findChildViewById(rootView, id);
            if (periods == null) {
                break missingId;
            }

            // periods and periodsScrollView are looked up separately, so both must be found under
            // the root regardless of which one contains the other.
            id = R.id.periodsScrollView;
            HorizontalScrollView periodsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (periodsScrollView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sortClick;
            LinearLayout sortClick = ViewBindings.findChildViewById(rootView, id);
            if (sortClick == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentMarksBinding((ConstraintLayout) rootView, marks, periods,
                    periodsScrollView, progressBar, sortClick, tabs);
        }
        // Example: if only tabs is missing, id is R.id.tabs after the break, and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
