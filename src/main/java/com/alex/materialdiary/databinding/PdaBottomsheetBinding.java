/*
 * Wraps the pda_bottomsheet layout, a NestedScrollView root whose only looked-up child is a drag
 * handle. inflate inflates the layout and passes its root to bind. bind throws a
 * NullPointerException naming drag_handle if that child is absent; otherwise it stores the root
 * both as rootView and as standardBottomSheet.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class PdaBottomsheetBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final NestedScrollView standardBottomSheet;

    private PdaBottomsheetBinding(@NonNull NestedScrollView rootView,
            @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull NestedScrollView standardBottomSheet) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.standardBottomSheet = standardBottomSheet;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PdaBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdaBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pda_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdaBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            // The sheet is the root view itself, cast rather than looked up. A root of another
            // type throws ClassCastException rather than the missing-ID exception.
            NestedScrollView standardBottomSheet = (NestedScrollView) rootView;

            return new PdaBottomsheetBinding((NestedScrollView) rootView, dragHandle,
                    standardBottomSheet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
