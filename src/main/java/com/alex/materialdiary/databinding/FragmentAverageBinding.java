/*
 * Binds fragment_average's views under its LinearLayout root: the average and history text and the
 * buttons one to five, clear_one and clear_all. inflate always inflates detached, adds the root to
 * parent itself when asked, and passes it to bind. bind looks up each required id in a fixed order
 * and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first id it could not find, so a layout that drops one of these ids fails at
 * inflation rather than later.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;

public final class FragmentAverageBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; bind casts it to LinearLayout, so fragment_average's
     * root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView average;

    @NonNull
    public final Button clearAll;

    @NonNull
    public final Button clearOne;

    @NonNull
    public final Button five;

    @NonNull
    public final Button four;

    @NonNull
    public final TextView history;

    @NonNull
    public final Button one;

    @NonNull
    public final Button three;

    @NonNull
    public final Button two;

    /**
     * Private, so every instance comes from bind with every view found.
     */
    private FragmentAverageBinding(@NonNull LinearLayout rootView, @NonNull TextView average,
            @NonNull Button clearAll, @NonNull Button clearOne, @NonNull Button five,
            @NonNull Button four, @NonNull TextView history, @NonNull Button one,
            @NonNull Button three, @NonNull Button two) {
        this.rootView = rootView;
        this.average = average;
        this.clearAll = clearAll;
        this.clearOne = clearOne;
        this.five = five;
        this.four = four;
        this.history = history;
        this.one = one;
        this.three = three;
        this.two = two;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAverageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAverageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand below, so inflate returns the layout's own
        // root, not parent.
        View root = inflater.inflate(R.layout.fragment_average, parent, false);
        // attachToParent true with a null parent throws in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAverageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            // The order decides the error: if both average and two are missing, only average is
            // reported.
            id = R.id.average;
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

            id = R.id.five;
            Button five = ViewBindings.findChildViewById(rootView, id);
            if (five == null) {
                break missingId;
            }

            id = R.id.four;
            Button four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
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

            return new FragmentAverageBinding((LinearLayout) rootView, average, clearAll, clearOne,
                    five, four, history, one, three, two);
        }
        // getResourceName returns the package:type/entry form, so the message shows the id's XML
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
