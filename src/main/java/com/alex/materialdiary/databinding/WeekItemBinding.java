/*
 * Binds the week_item layout, whose root is a MaterialCardView, to one card and one text view for
 * each weekday it lists. inflate produces the tree, and bind resolves each child by id, failing
 * fast with the name of the first id it cannot find. Only when all twelve are found does the
 * private constructor store them. Each call yields a new holder with final fields, so callers
 * reach the day cards and their labels directly through it.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.card.MaterialCardView;

public final class WeekItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView FridayDay;

  @NonNull
  public final TextView FridayText;

  @NonNull
  public final MaterialCardView MondayDay;

  @NonNull
  public final TextView MondayText;

  @NonNull
  public final MaterialCardView SundayDay;

  @NonNull
  public final TextView SundayText;

  @NonNull
  public final MaterialCardView ThursdayDay;

  @NonNull
  public final TextView ThursdayText;

  @NonNull
  public final MaterialCardView TuesdayDay;

  @NonNull
  public final TextView TuesdayText;

  @NonNull
  public final MaterialCardView WednesdayDay;

  @NonNull
  public final TextView WednesdayText;

  /**
   * Arguments come in Day/Text pairs, ordered alphabetically by day, the same order bind looks
   * them up in. Swapping two TextView arguments would still compile but put labels on the wrong
   * days.
   */
  private WeekItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView FridayDay,
      @NonNull TextView FridayText, @NonNull MaterialCardView MondayDay,
      @NonNull TextView MondayText, @NonNull MaterialCardView SundayDay,
      @NonNull TextView SundayText, @NonNull MaterialCardView ThursdayDay,
      @NonNull TextView ThursdayText, @NonNull MaterialCardView TuesdayDay,
      @NonNull TextView TuesdayText, @NonNull MaterialCardView WednesdayDay,
      @NonNull TextView WednesdayText) {
    this.rootView = rootView;
    this.FridayDay = FridayDay;
    this.FridayText = FridayText;
    this.MondayDay = MondayDay;
    this.MondayText = MondayText;
    this.SundayDay = SundayDay;
    this.SundayText = SundayText;
    this.ThursdayDay = ThursdayDay;
    this.ThursdayText = ThursdayText;
    this.TuesdayDay = TuesdayDay;
    this.TuesdayText = TuesdayText;
    this.WednesdayDay = WednesdayDay;
    this.WednesdayText = WednesdayText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root as the item card, which bind casts to
    // MaterialCardView. Attaching during inflate would return the parent, and that cast would
    // fail.
    View root = inflater.inflate(R.layout.week_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Checks follow the alphabetical field order, not calendar order. If both MondayText and
    // SundayDay are missing, the error names MondayText.
    missingId: {
      id = R.id.FridayDay;
      // A view found under this id but of another class fails with ClassCastException, not with
      // the missing-view error.
      MaterialCardView FridayDay = ViewBindings.findChildViewById(rootView, id);
      if (FridayDay == null) {
        break missingId;
      }

      id = R.id.FridayText;
      TextView FridayText = ViewBindings.findChildViewById(rootView, id);
      if (FridayText == null) {
        break missingId;
      }

      id = R.id.MondayDay;
      MaterialCardView MondayDay = ViewBindings.findChildViewById(rootView, id);
      if (MondayDay == null) {
        break missingId;
      }

      id = R.id.MondayText;
      TextView MondayText = ViewBindings.findChildViewById(rootView, id);
      if (MondayText == null) {
        break missingId;
      }

      id = R.id.SundayDay;
      MaterialCardView SundayDay = ViewBindings.findChildViewById(rootView, id);
      if (SundayDay == null) {
        break missingId;
      }

      id = R.id.SundayText;
      TextView SundayText = ViewBindings.findChildViewById(rootView, id);
      if (SundayText == null) {
        break missingId;
      }

      id = R.id.ThursdayDay;
      MaterialCardView ThursdayDay = ViewBindings.findChildViewById(rootView, id);
      if (ThursdayDay == null) {
        break missingId;
      }

      id = R.id.ThursdayText;
      TextView ThursdayText = ViewBindings.findChildViewById(rootView, id);
      if (ThursdayText == null) {
        break missingId;
      }

      id = R.id.TuesdayDay;
      MaterialCardView TuesdayDay = ViewBindings.findChildViewById(rootView, id);
      if (TuesdayDay == null) {
        break missingId;
      }

      id = R.id.TuesdayText;
      TextView TuesdayText = ViewBindings.findChildViewById(rootView, id);
      if (TuesdayText == null) {
        break missingId;
      }

      id = R.id.WednesdayDay;
      MaterialCardView WednesdayDay = ViewBindings.findChildViewById(rootView, id);
      if (WednesdayDay == null) {
        break missingId;
      }

      id = R.id.WednesdayText;
      TextView WednesdayText = ViewBindings.findChildViewById(rootView, id);
      if (WednesdayText == null) {
        break missingId;
      }

      // The layout's root must be a MaterialCardView, or this cast throws ClassCastException.
      return new WeekItemBinding((MaterialCardView) rootView, FridayDay, FridayText, MondayDay,
          MondayText, SundayDay, SundayText, ThursdayDay, ThursdayText, TuesdayDay, TuesdayText,
          WednesdayDay, WednesdayText);
    }
    // id still holds the first id that was not found, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
