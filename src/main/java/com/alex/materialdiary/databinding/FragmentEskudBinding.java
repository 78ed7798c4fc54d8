/*
 * Binds fragment_eskud's one required view. inflate inflates detached, attaches to parent by hand
 * when asked, and calls bind, which returns the binding if web is found and otherwise throws a
 * NullPointerException naming web's resource id.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;

/**
 * Holds the views of fragment_eskud: a FrameLayout root around the required WebView web.
 */
public final class FragmentEskudBinding implements ViewBinding {
    /**
     * getRoot's value; bind casts the given view to FrameLayout, so the layout's root must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView web;

    /**
     * Private: built only by bind once web has been found.
     */
    private FragmentEskudBinding(@NonNull FrameLayout rootView, @NonNull WebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEskudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEskudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so inflate returns the layout root itself.
        View root = inflater.inflate(R.layout.fragment_eskud, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEskudBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            return new FragmentEskudBinding((FrameLayout) rootView, web);
        }
        // Reached only when web is absent; id still holds R.id.web.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
