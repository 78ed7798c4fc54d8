/*
 * Binds the sort-marks bottom sheet layout to typed fields. inflate turns the layout resource into
 * a view tree, and bind looks up each required child by id and hands them all to the private
 * constructor. Callers read the chips, check boxes and drag handle straight from the public final
 * fields and show getRoot(). Nothing is kept between calls: each inflate or bind builds a new
 * holder over the views it is given.
 */
package com.alex.materialdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.materialdiary.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class SortMarksBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox ShowHidden;

  @NonNull
  public final Chip chipAverageAscending;

  @NonNull
  public final Chip chipAverageDescending;

  @NonNull
  public final Chip chipCountAscending;

  @NonNull
  public final Chip chipCountDescending;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipNameAscending;

  @NonNull
  public final Chip chipNameDescending;

  @NonNull
  public final MaterialCheckBox dontShowWithoutMarks;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * This is the root view itself, not a child found by id, so getRoot() and this field refer to
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Only bind calls this, after checking every argument for null, so none of the fields ever holds
   * null.
   */
  private SortMarksBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox ShowHidden, @NonNull Chip chipAverageAscending,
      @NonNull Chip chipAverageDescending, @NonNull Chip chipCountAscending,
      @NonNull Chip chipCountDescending, @NonNull ChipGroup chipGroup,
      @NonNull Chip chipNameAscending, @NonNull Chip chipNameDescending,
      @NonNull MaterialCheckBox dontShowWithoutMarks,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.ShowHidden = ShowHidden;
    this.chipAverageAscending = chipAverageAscending;
    this.chipAverageDescending = chipAverageDescending;
    this.chipCountAscending = chipCountAscending;
    this.chipCountDescending = chipCountDescending;
    this.chipGroup = chipGroup;
    this.chipNameAscending = chipNameAscending;
    this.chipNameDescending = chipNameDescending;
    this.dontShowWithoutMarks = dontShowWithoutMarks;
    this.dragHandle = dragHandle;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static SortMarksBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortMarksBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps root as the inflated view itself.
    // Inflating with attach true would return the parent instead, and bind would then search the
    // wrong tree. Passing parent still gives the root that parent's layout params.
    View root = inflater.inflate(R.layout.sort_marks_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMarksBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both chip_count_ascending and
    // chipGroup are absent, the error names only chip_count_ascending.
    missingId: {
      id = R.id.ShowHidden;
      // findChildViewById searches rootView's subtree and returns null when no view has the id.
      // The result is assigned to the declared type without a check, so a view of another class
      // under this id fails with ClassCastException.
      MaterialCheckBox ShowHidden = ViewBindings.findChildViewById(rootView, id);
      if (ShowHidden == null) {
        break missingId;
      }

      id = R.id.chip_average_ascending;
      Chip chipAverageAscending = ViewBindings.findChildViewById(rootView, id);
      if (chipAverageAscending == null) {
        break missingId;
      }

      id = R.id.chip_average_descending;
      Chip chipAverageDescending = ViewBindings.findChildViewById(rootView, id);
      if (chipAverageDescending == null) {
        break missingId;
      }

      id = R.id.chip_count_ascending;
      Chip chipCountAscending = ViewBindings.findChildViewById(rootView, id);
      if (chipCountAscending == null) {
        break missingId;
      }

      id = R.id.chip_count_descending;
      Chip chipCountDescending = ViewBindings.findChildViewById(rootView, id);
      if (chipCountDescending == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_name_ascending;
      Chip chipNameAscending = ViewBindings.findChildViewById(rootView, id);
      if (chipNameAscending == null) {
        break missingId;
      }

      id = R.id.chip_name_descending;
      Chip chipNameDescending = ViewBindings.findChildViewById(rootView, id);
      if (chipNameDescending == null) {
        break missingId;
      }

      id = R.id.dontShowWithoutMarks;
      MaterialCheckBox dontShowWithoutMarks = ViewBindings.findChildViewById(rootView, id);
      if (dontShowWithoutMarks == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      FrameLayout standardBottomSheet = (FrameLayout) rootView;

      return new SortMarksBottomsheetBinding((FrameLayout) rootView, ShowHidden,
          chipAverageAscending, chipAverageDescending, chipCountAscending, chipCountDescending,
          chipGroup, chipNameAscending, chipNameDescending, dontShowWithoutMarks, dragHandle,
          standardBottomSheet);
    }
    // Reached only through a break, with id still holding the id that was not found.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
