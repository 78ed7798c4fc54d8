/*
 * Binds fragment_diary's four required views to fields. Both inflate overloads inflate without
 * attaching, add the root to parent by hand when attachToParent is true, and hand it to bind,
 * which resolves datePickerPager, error_msg, lessons and progressBar in that order and constructs
 * the binding only if all four are found. The first missing one aborts bind with a
 * NullPointerException carrying its resource name, so a renamed id in the layout fails at
 * inflation.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alex.materialdiary.R;

/**
 * Holds the views of fragment_diary: the week pager, the loading spinner, the message line and the
 * day's lessons under a LinearLayout root.
 */
public final class FragmentDiaryBinding implements ViewBinding {
    /**
     * The layout root, cast to LinearLayout in bind; a root of another type throws a
     * ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 datePickerPager;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final RecyclerView lessons;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private FragmentDiaryBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 datePickerPager,
            @NonNull TextView errorMsg, @NonNull RecyclerView lessons,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.datePickerPager = datePickerPager;
        this.errorMsg = errorMsg;
        this.lessons = lessons;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding by hand keeps the returned view the layout root even when
        // attaching.
        View root = inflater.inflate(R.layout.fragment_diary, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiaryBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the throw below can name it.
        int id;
        // Every break leaves this block for the throw; only a full pass returns.
        missingId: {
            id = R.id.datePickerPager;
            ViewPager2 datePickerPager = ViewBindings.findChildViewById(rootView, id);
            if (datePickerPager == null) {
                break missingId;
            }

            id = R.id.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.lessons;
            RecyclerView lessons = ViewBindings.findChildViewById(rootView, id);
            if (lessons == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentDiaryBinding((LinearLayout) rootView, datePickerPager, errorMsg, lessons,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
