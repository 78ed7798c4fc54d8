/*
 * Wraps the shedule_widget layout, a RelativeLayout root holding a list view and a text view.
 * inflate inflates the layout and passes the root to bind. bind casts the root first and keeps it
 * as scheduleWidget, then looks up the two children. If either child is missing, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;

public final class SheduleWidgetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout scheduleWidget;

    @NonNull
    public final ListView sheduleListView;

    @NonNull
    public final TextView widgetEmptyViewText;

    private SheduleWidgetBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout scheduleWidget, @NonNull ListView sheduleListView,
            @NonNull TextView widgetEmptyViewText) {
        this.rootView = rootView;
        this.scheduleWidget = scheduleWidget;
        this.sheduleListView = sheduleListView;
        this.widgetEmptyViewText = widgetEmptyViewText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheduleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheduleWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shedule_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheduleWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any child is searched for.
            RelativeLayout scheduleWidget = (RelativeLayout) rootView;

            id = R.id.sheduleListView;
            ListView sheduleListView = ViewBindings.findChildViewById(rootView, id);
            if (sheduleListView == null) {
                break missingId;
            }

            // Checked after sheduleListView, so if both views are missing only sheduleListView is
            // named in the exception.
            id = R.id.widgetEmptyViewText;
            TextView widgetEmptyViewText = ViewBindings.findChildViewById(rootView, id);
            if (widgetEmptyViewText == null) {
                break missingId;
            }

            // The root is passed twice, backing both getRoot() and scheduleWidget.
            return new SheduleWidgetBinding((RelativeLayout) rootView, scheduleWidget,
                    sheduleListView, widgetEmptyViewText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
