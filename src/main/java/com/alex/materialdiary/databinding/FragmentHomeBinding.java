/*
 * Holds typed references to the fragment_home layout, whose root is a NestedScrollView: several
 * LinearLayout sections, the RecyclerViews inside them, a text, an image and a card. inflate
 * builds the tree and forwards it to bind, and bind can also be called on its own for a tree
 * inflated elsewhere. bind looks up thirteen children by id, one after another, and stops at the
 * first that is absent. All are required, so a successful bind returns an object whose public
 * fields are never null and never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every public field matches one id in the layout. Most names equal their ids exactly;
 * statusTextCard comes from status_text_card.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout Linear;

    @NonNull
    public final TextView MainText;

    @NonNull
    public final RecyclerView advertsRecycleView;

    @NonNull
    public final LinearLayout advices;

    @NonNull
    public final RecyclerView advicesRecycleView;

    @NonNull
    public final LinearLayout dop;

    @NonNull
    public final RecyclerView dopRecycleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView lastMarksRecycleView;

    @NonNull
    public final LinearLayout marks;

    @NonNull
    public final LinearLayout news;

    @NonNull
    public final RecyclerView newsRecycleView;

    @NonNull
    public final MaterialCardView statusTextCard;

    private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout Linear,
            @NonNull TextView MainText, @NonNull RecyclerView advertsRecycleView,
            @NonNull LinearLayout advices, @NonNull RecyclerView advicesRecycleView,
            @NonNull LinearLayout dop, @NonNull RecyclerView dopRecycleView,
            @NonNull ImageView imageView, @NonNull RecyclerView lastMarksRecycleView,
            @NonNull LinearLayout marks, @NonNull LinearLayout news,
            @NonNull RecyclerView newsRecycleView, @NonNull MaterialCardView statusTextCard) {
        this.rootView = rootView;
        this.Linear = Linear;
        this.MainText = MainText;
        this.advertsRecycleView = advertsRecycleView;
        this.advices = advices;
        this.advicesRecycleView = advicesRecycleView;
        this.dop = dop;
        this.dopRecycleView = dopRecycleView;
        this.imageView = imageView;
        this.lastMarksRecycleView = lastMarksRecycleView;
        this.marks = marks;
        this.news = news;
        this.newsRecycleView = newsRecycleView;
        this.statusTextCard = statusTextCard;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and attachToParent false. The
     * caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while attachToRoot is false lets LayoutInflater derive layout params from it
     * without attaching. Attaching is then done here only when asked. A true attachToParent with a
     * null parent fails inside addView.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose children carry these ids. Lookups run in declaration order, and the
     * id of the current lookup is kept in id so the error message can report it.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookups below go in the same order as the constructor parameters. When two views
            // are missing, the one earlier in this order is the one reported.
            id = R.id.Linear;
            LinearLayout Linear = ViewBindings.findChildViewById(rootView, id);
            if (Linear == null) {
                break missingId;
            }

            id = R.id.MainText;
            TextView MainText = ViewBindings.findChildViewById(rootView, id);
            if (MainText == null) {
                break missingId;
            }

            id = R.id.advertsRecycleView;
            RecyclerView advertsRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (advertsRecycleView == null) {
                break missingId;
            }

            id = R.id.advices;
            LinearLayout advices = ViewBindings.findChildViewById(rootView, id);
            if (advices == null) {
                break missingId;
            }

            id = R.id.advicesRecycleView;
            RecyclerView advicesRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (advicesRecycleView == null) {
                break missingId;
            }

            id = R.id.dop;
            LinearLayout dop = ViewBindings.findChildViewById(rootView, id);
            if (dop == null) {
                break missingId;
            }

            id = R.id.dopRecycleView;
            RecyclerView dopRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (dopRecycleView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lastMarksRecycleView;
            RecyclerView lastMarksRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (lastMarksRecycleView == null) {
                break missingId;
            }

            id = R.id.marks;
            LinearLayout marks = ViewBindings.findChildViewById(rootView, id);
            if (marks == null) {
                break missingId;
            }

            id = R.id.news;
            LinearLayout news = ViewBindings.findChildViewById(rootView, id);
            if (news == null) {
                break missingId;
            }

            id = R.id.newsRecycleView;
            RecyclerView newsRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (newsRecycleView == null) {
                break missingId;
            }

            // The only lookup whose id differs in spelling from its field name.
            id = R.id.status_text_card;
            MaterialCardView statusTextCard = ViewBindings.findChildViewById(rootView, id);
            if (statusTextCard == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen lookups succeed. A root of another
            // type therefore throws ClassCastException only once every child has been found.
            return new FragmentHomeBinding((NestedScrollView) rootView, Linear, MainText,
                    advertsRecycleView, advices, advicesRecycleView, dop, dopRecycleView, imageView,
                    lastMarksRecycleView, marks, news, newsRecycleView, statusTextCard);
        }
        // Reached only through a break. For example, if every view up to imageView is found but
        // lastMarksRecycleView is not, id equals R.id.lastMarksRecycleView, and that name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
