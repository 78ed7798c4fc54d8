/*
 * Wraps the period_item layout, whose root is a single Chip, so the binding holds that one view
 * twice: once as the root and once as Periodbutton. inflate inflates the layout and passes the
 * root to bind. bind only casts; there are no child lookups, so it never throws the missing-ID
 * exception.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alex.materialdiary.R;
import com.google.android.material.chip.Chip;

public final class PeriodItemBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    /**
     * The same Chip object as rootView, since bind assigns the root to both fields.
     */
    @NonNull
    public final Chip Periodbutton;

    private PeriodItemBinding(@NonNull Chip rootView, @NonNull Chip Periodbutton) {
        this.rootView = rootView;
        this.Periodbutton = Periodbutton;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.period_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeriodItemBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null root before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Chip throws ClassCastException here.
        Chip Periodbutton = (Chip) rootView;

        return new PeriodItemBinding((Chip) rootView, Periodbutton);
    }
}
