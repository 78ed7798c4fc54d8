/*
 * Wraps the marks_info_bottomsheet layout so callers get typed references to its FrameLayout root,
 * drag handle, seven buttons (one through five, clearAll, clearOne) and eight text views. Callers
 * either go through inflate, which inflates the layout and passes the root to bind, or call bind
 * on a view they already inflated. bind looks up each child by resource ID and stops at the first
 * one not found. It then reports that ID by name in a NullPointerException, so a returned binding
 * always has every public field filled.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

/**
 * Every view field is public and final and is set once by the private constructor, so the only
 * ways to get an instance are inflate and bind.
 */
public final class MarksInfoBottomsheetBinding implements ViewBinding {
    /**
     * The value getRoot returns; bind stores this same FrameLayout object here and in
     * standardBottomSheet.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView average;

    @NonNull
    public final Button clearAll;

    @NonNull
    public final Button clearOne;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final Button five;

    @NonNull
    public final TextView fivetofive;

    @NonNull
    public final TextView fivetofour;

    @NonNull
    public final Button four;

    @NonNull
    public final TextView fourtofour;

    @NonNull
    public final TextView history;

    @NonNull
    public final Button one;

    /**
     * bind does not look this up as a child: it casts the root view itself, so this field and
     * getRoot() refer to the same FrameLayout.
     */
    @NonNull
    public final FrameLayout standardBottomSheet;

    @NonNull
    public final TextView subjName;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Button three;

    @NonNull
    public final Button two;

    private MarksInfoBottomsheetBinding(@NonNull FrameLayout rootView, @NonNull TextView average,
            @NonNull Button clearAll, @NonNull Button clearOne,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull Button five,
            @NonNull TextView fivetofive, @NonNull TextView fivetofour, @NonNull Button four,
            @NonNull TextView fourtofour, @NonNull TextView history, @NonNull Button one,
            @NonNull FrameLayout standardBottomSheet, @NonNull TextView subjName,
            @NonNull TextView textView, @NonNull Button three, @NonNull Button two) {
        this.rootView = rootView;
        this.average = average;
        this.clearAll = clearAll;
        this.clearOne = clearOne;
        this.dragHandle = dragHandle;
        this.five = five;
        this.fivetofive = fivetofive;
        this.fivetofour = fivetofour;
        this.four = four;
        this.fourtofour = fourtofour;
        this.history = history;
        this.one = one;
        this.standardBottomSheet = standardBottomSheet;
        this.subjName = subjName;
        this.textView = textView;
        this.three = three;
        this.two = two;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarksInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from a container and is
        // attached to nothing; the caller must add it somewhere to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarksInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so inflate returns the layout's
        // own root rather than the parent, and bind can then be given that root. Passing parent
        // still lets the inflater size the root's layout params for that container. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.marks_info_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarksInfoBottomsheetBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup currently being tried, so after a break it names exactly the
        // view that was missing.
        int id;
        // Labeled block: any failed lookup breaks out to the throw after it instead of reaching
        // the constructor, so no partly bound object is ever built.
        missingId: {
            id = R.id.average;
            // Lookups run in a fixed order; if several views are missing, only the first one in
            // this order ends up in the error message.
            TextView average = ViewBindings.findChildViewById(rootView, id);
            if (average == null) {
                break missingId;
            }

            id = R.id.clear_all;
            Button clearAll = ViewBindings.findChildViewById(rootView, id);
            if (clearAll == null) {
                break missingId;
            }

            id = R.id.clear_one;
            Button clearOne = ViewBindings.findChildViewById(rootView, id);
            if (clearOne == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.five;
            Button five = ViewBindings.findChildViewById(rootView, id);
            if (five == null) {
                break missingId;
            }

            id = R.id.fivetofive;
            TextView fivetofive = ViewBindings.findChildViewById(rootView, id);
            if (fivetofive == null) {
                break missingId;
            }

            id = R.id.fivetofour;
            TextView fivetofour = ViewBindings.findChildViewById(rootView, id);
            if (fivetofour == null) {
                break missingId;
            }

            id = R.id.four;
            Button four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.fourtofour;
            TextView fourtofour = ViewBindings.findChildViewById(rootView, id);
            if (fourtofour == null) {
                break missingId;
            }

            id = R.id.history;
            TextView history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.one;
            Button one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a FrameLayout fails
            // here with ClassCastException rather than the missing-ID exception.
            FrameLayout standardBottomSheet = (FrameLayout) rootView;

            id = R.id.subjName;
            TextView subjName = ViewBindings.findChildViewById(rootView, id);
            if (subjName == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.three;
            Button three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }

            id = R.id.two;
            Button two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root is passed twice, once as
            // rootView and once as standardBottomSheet.
            return new MarksInfoBottomsheetBinding((FrameLayout) rootView, average, clearAll,
                    clearOne, dragHandle, five, fivetofive, fivetofour, four, fourtofour, history,
                    one, standardBottomSheet, subjName, textView, three, two);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing
        // clear_one view is reported by that entry name rather than by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
