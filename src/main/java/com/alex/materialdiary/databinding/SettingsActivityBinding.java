/*
 * Wraps the settings_activity layout, a LinearLayout root with one FrameLayout child named
 * settings. inflate inflates the layout and passes the root to bind. bind finds that child and
 * throws a NullPointerException naming its ID if it is absent.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;

public final class SettingsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout settings;

    private SettingsActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout settings) {
        this.rootView = rootView;
        this.settings = settings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsActivityBinding bind(@NonNull View rootView) {
        // With only one child to check, bind uses a plain if instead of a labeled block, and id is
        // set once for both the lookup and the error message.
        int id = R.id.settings;
        FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
        if (settings == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The child was found, so the only remaining failure is a ClassCastException if the root
        // is not a LinearLayout.
        return new SettingsActivityBinding((LinearLayout) rootView, settings);
    }
}
