/*
 * Wraps the oth_item layout, a LinearLayout row with two images and a label, as typed fields.
 * inflate creates the view tree and passes its root to bind. bind resolves the children by ID,
 * takes the root itself as othItem, and throws a NullPointerException naming the first missing ID.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;

public final class OthItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView othIcon;

    /**
     * Not a child lookup: bind assigns the root LinearLayout here, so this field and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout othItem;

    @NonNull
    public final TextView othLabel;

    private OthItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView othIcon, @NonNull LinearLayout othItem, @NonNull TextView othLabel) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.othIcon = othIcon;
        this.othItem = othItem;
        this.othLabel = othLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oth_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OthItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.othIcon;
            ImageView othIcon = ViewBindings.findChildViewById(rootView, id);
            if (othIcon == null) {
                break missingId;
            }

            // The root is cast between two lookups. A non-LinearLayout root therefore throws
            // ClassCastException here, but only after arrow and othIcon were found.
            LinearLayout othItem = (LinearLayout) rootView;

            id = R.id.othLabel;
            TextView othLabel = ViewBindings.findChildViewById(rootView, id);
            if (othLabel == null) {
                break missingId;
            }

            // The root is passed twice, once as the value behind getRoot and once as othItem.
            return new OthItemBinding((LinearLayout) rootView, arrow, othIcon, othItem, othLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
