/*
 * Wraps the note_bottomsheet layout, whose root is a NestedScrollView holding a drag handle, a
 * text input, a progress bar, a switch and a save button. inflate inflates the layout and passes
 * the root to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first missing ID. It takes the root itself as
 * standardBottomSheet, so getRoot and that field return the same object.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

public final class NoteBottomsheetBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialSwitch publicSwitch;

    @NonNull
    public final Button saveButton;

    /**
     * Not a separate child: bind sets this to the root view itself, so writes through it affect
     * the same NestedScrollView as getRoot().
     */
    @NonNull
    public final NestedScrollView standardBottomSheet;

    private NoteBottomsheetBinding(@NonNull NestedScrollView rootView,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextInputEditText input,
            @NonNull ProgressBar progress, @NonNull MaterialSwitch publicSwitch,
            @NonNull Button saveButton, @NonNull NestedScrollView standardBottomSheet) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.input = input;
        this.progress = progress;
        this.publicSwitch = publicSwitch;
        this.saveButton = saveButton;
        this.standardBottomSheet = standardBottomSheet;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so it returns the NestedScrollView root
        // that bind expects. With attachToParent true, parent must be non-null for the addView
        // call.
        View root = inflater.inflate(R.layout.note_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block and skips the constructor. id is left holding
        // the failing ID for the error message.
        missingId: {
            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.input;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.public_switch;
            MaterialSwitch publicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (publicSwitch == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // Runs only after all five children were found. A root of any type other than
            // NestedScrollView throws ClassCastException here.
            NestedScrollView standardBottomSheet = (NestedScrollView) rootView;

            return new NoteBottomsheetBinding((NestedScrollView) rootView, dragHandle, input,
                    progress, publicSwitch, saveButton, standardBottomSheet);
        }
        // Resolves the numeric ID to its resource name, for example the entry save_button when
        // that view is absent, and puts it in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
