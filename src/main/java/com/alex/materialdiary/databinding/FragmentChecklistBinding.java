/*
 * Binds fragment_checklist's views: the date and error_msg lines, a ProgressBar and a RecyclerView
 * under a LinearLayout root. Both inflate overloads inflate detached, add the root to parent
 * themselves when asked, and pass it to bind, which resolves the ids in order and constructs the
 * binding only if every one resolves; otherwise it throws a NullPointerException with the missing
 * id's resource name.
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

import com.alex.materialdiary.R;

/**
 * Holds the views of fragment_checklist. date, error_msg, progressBar and recycler_view are all
 * required.
 */
public final class FragmentChecklistBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the view it is given to LinearLayout, so only a
     * LinearLayout root is accepted.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private: reached only from bind once all four views are found.
     */
    private FragmentChecklistBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull TextView errorMsg, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.date = date;
        this.errorMsg = errorMsg;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate, so the result is always the layout's root
        // view.
        View root = inflater.inflate(R.layout.fragment_checklist, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChecklistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The first view missing in this order is the one reported: date, error_msg,
            // progressBar, recycler_view.
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentChecklistBinding((LinearLayout) rootView, date, errorMsg, progressBar,
                    recyclerView);
        }
        // Reached only through a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
