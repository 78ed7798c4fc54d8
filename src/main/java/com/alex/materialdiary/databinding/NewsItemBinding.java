/*
 * Wraps the news_item layout, a LinearLayout root holding an image and two text views, as typed
 * fields. inflate creates the view tree and hands its root to bind. bind finds the three children
 * by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class NewsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final TextView newsText;

    @NonNull
    public final TextView newsTitle;

    private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView newsImage,
            @NonNull TextView newsText, @NonNull TextView newsTitle) {
        this.rootView = rootView;
        this.newsImage = newsImage;
        this.newsText = newsText;
        this.newsTitle = newsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the ID of the lookup that failed, and the code after this
        // block uses it for the error message.
        missingId: {
            id = R.id.newsImage;
            ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
            if (newsImage == null) {
                break missingId;
            }

            id = R.id.newsText;
            TextView newsText = ViewBindings.findChildViewById(rootView, id);
            if (newsText == null) {
                break missingId;
            }

            id = R.id.newsTitle;
            TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsTitle == null) {
                break missingId;
            }

            // All three lookups succeeded. The cast requires the layout root to be a LinearLayout
            // and throws ClassCastException for any other root type.
            return new NewsItemBinding((LinearLayout) rootView, newsImage, newsText, newsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
