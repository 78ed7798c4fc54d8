/*
 * Wraps the shedule_item layout, a LinearLayout row with an image divider and four text views:
 * start and end time, subject and teacher. inflate inflates the layout and hands the root to bind.
 * bind looks up the children in a fixed order, takes the root itself as sheduleListItem, and
 * throws a NullPointerException naming the first missing ID.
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

public final class SheduleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView divider3;

    @NonNull
    public final TextView endTime;

    /**
     * Set by bind to the root view itself, so this field and getRoot() always refer to the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout sheduleListItem;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView subjName;

    @NonNull
    public final TextView teacherName;

    private SheduleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView divider3,
            @NonNull TextView endTime, @NonNull LinearLayout sheduleListItem,
            @NonNull TextView startTime, @NonNull TextView subjName,
            @NonNull TextView teacherName) {
        this.rootView = rootView;
        this.divider3 = divider3;
        this.endTime = endTime;
        this.sheduleListItem = sheduleListItem;
        this.startTime = startTime;
        this.subjName = subjName;
        this.teacherName = teacherName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheduleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shedule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheduleItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the ID of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.divider3;
            ImageView divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            // Cast between lookups: a root that is not a LinearLayout throws ClassCastException
            // only after divider3 and endTime were found.
            LinearLayout sheduleListItem = (LinearLayout) rootView;

            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.subjName;
            TextView subjName = ViewBindings.findChildViewById(rootView, id);
            if (subjName == null) {
                break missingId;
            }

            id = R.id.teacherName;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            // The root appears twice in the constructor call, as rootView and as sheduleListItem.
            return new SheduleItemBinding((LinearLayout) rootView, divider3, endTime,
                    sheduleListItem, startTime, subjName, teacherName);
        }
        // Builds the message from the resource name of the failed ID, such as the entry
        // teacherName when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
