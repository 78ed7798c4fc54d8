/*
 * Holds typed references to the views of the fragment_fatal_error layout, whose root is a
 * ConstraintLayout, so callers reach each view without looking it up again. Either inflate
 * overload builds the view tree and hands it to bind. bind can also run on a tree that is already
 * inflated: it finds each child by id in a fixed order, then passes the views to the private
 * constructor. If any child is absent, binding stops with a NullPointerException naming the first
 * missing id, so every field of a returned instance is set.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;

public final class FragmentFatalErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView clearData;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorText;

    /**
     * Not found by id: bind fills this with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout nestedScrollView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final Button toHome;

    /**
     * Only bind calls this, and only after all six child lookups have succeeded, so no argument
     * arrives as null.
     */
    private FragmentFatalErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearData,
            @NonNull ImageView errorIcon, @NonNull TextView errorText,
            @NonNull ConstraintLayout nestedScrollView, @NonNull TextView textView2,
            @NonNull TextView textView6, @NonNull Button toHome) {
        this.rootView = rootView;
        this.clearData = clearData;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.nestedScrollView = nestedScrollView;
        this.textView2 = textView2;
        this.textView6 = textView6;
        this.toHome = toHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root view therefore gets no layout params from
     * a container until something adds it to one.
     */
    @NonNull
    public static FragmentFatalErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater with attachToRoot false, so its layout params can shape
     * the root without attaching it; attaching is done here by addView instead. When
     * attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static FragmentFatalErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fatal_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFatalErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.clearData;
            TextView clearData = ViewBindings.findChildViewById(rootView, id);
            if (clearData == null) {
                break missingId;
            }

            id = R.id.errorIcon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // Casts the root itself before the remaining lookups run. If the root is not a
            // ConstraintLayout, this line throws ClassCastException instead of the missing-view
            // error.
            ConstraintLayout nestedScrollView = (ConstraintLayout) rootView;

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.toHome;
            Button toHome = ViewBindings.findChildViewById(rootView, id);
            if (toHome == null) {
                break missingId;
            }

            return new FragmentFatalErrorBinding((ConstraintLayout) rootView, clearData, errorIcon,
                    errorText, nestedScrollView, textView2, textView6, toHome);
        }
        // Example: if clearData and errorIcon are found but errorText is not, id still holds
        // R.id.errorText after the break, and the message ends with that id's full resource name,
        // in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
