/*
 * Binds item_note's three required views. inflate inflates detached, adds the root to parent by
 * hand when attachToParent is true, and passes it to bind. bind looks up note, private_icon and
 * user_name in that order and constructs the binding only if all are found; the first one missing
 * ends it with a NullPointerException carrying its resource name.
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

/**
 * Holds the views of item_note: the author's name, the private-note icon and the note's text under
 * a LinearLayout root.
 */
public final class ItemNoteBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the row's root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView note;

    @NonNull
    public final ImageView privateIcon;

    @NonNull
    public final TextView userName;

    /**
     * Private, so each instance comes from bind with all three views present.
     */
    private ItemNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView note,
            @NonNull ImageView privateIcon, @NonNull TextView userName) {
        this.rootView = rootView;
        this.note = note;
        this.privateIcon = privateIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false here, so the returned view is always the row's root.
        View root = inflater.inflate(R.layout.item_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup, so the throw names the view that was missing.
        int id;
        missingId: {
            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.private_icon;
            ImageView privateIcon = ViewBindings.findChildViewById(rootView, id);
            if (privateIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new ItemNoteBinding((LinearLayout) rootView, note, privateIcon, userName);
        }
        // Reached only by a break; e.g. a layout without private_icon reports that id, even if
        // user_name is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
