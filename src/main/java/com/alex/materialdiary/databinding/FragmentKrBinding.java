/*
 * Holds typed references to the fragment_kr layout: a ConstraintLayout root with a RecyclerView, a
 * ProgressBar and a TextView. inflate builds the tree and passes it to bind, which finds the three
 * children by id in order and throws a NullPointerException naming the first that is absent. Only
 * bind creates instances, so all four references are set once and are non-null.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;

public final class FragmentKrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView krs;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView4;

    /**
     * Private, so instances come only from bind, once all three views exist.
     */
    private FragmentKrBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView krs,
            @NonNull ProgressBar progressBar, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.krs = krs;
        this.progressBar = progressBar;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it; parent is
     * also given to LayoutInflater so the root gets fitting layout params without being attached
     * twice.
     */
    @NonNull
    public static FragmentKrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_kr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks krs, then progressBar, then textView4; the first that cannot be found decides the
     * error text.
     */
    @NonNull
    public static FragmentKrBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.krs;
            RecyclerView krs = ViewBindings.findChildViewById(rootView, id);
            if (krs == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // Casting here means a root that is not a ConstraintLayout fails with
            // ClassCastException, but only after all three children are found.
            return new FragmentKrBinding((ConstraintLayout) rootView, krs, progressBar, textView4);
        }
        // id holds whichever id broke the block. Example: if only textView4 is missing, the
        // message names R.id.textView4 by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
