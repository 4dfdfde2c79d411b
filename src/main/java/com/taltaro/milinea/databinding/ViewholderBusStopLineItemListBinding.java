/*
 * Binds the bus-stop line list item layout, inflated from
 * R.layout.viewholder_bus_stop_line_item_list, to views for the line and its description, a
 * minutes label, an unavailable-info label, occupation containers, an occupation RecyclerView and
 * a guideline. bind finds the eight children by id in a fixed order; a missing one ends the call
 * with a NullPointerException naming its resource. Otherwise every view is passed to the private
 * constructor together with the root, which must be a ConstraintLayout.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderBusStopLineItemListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineOccupation;

  /**
   * Bound like every other view, so it must exist in the layout even if it is usually hidden.
   */
  @NonNull
  public final TextView infoNotAvailable;

  @NonNull
  public final TextView lineDescriptionText;

  @NonNull
  public final TextView lineText;

  /**
   * Spelled with a single c in both field and id; renaming one side without the other breaks the
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutDescriptionOcupation;

  @NonNull
  public final TextView minText;

  /**
   * A ConstraintLayout child distinct from the root, found by id rather than cast.
   */
  @NonNull
  public final ConstraintLayout occupationAndTimeCl;

  @NonNull
  public final RecyclerView ocupationRecyclerView;

  /**
   * Private; bind calls it once all eight lookups succeed.
   */
  private ViewholderBusStopLineItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineOccupation, @NonNull TextView infoNotAvailable,
      @NonNull TextView lineDescriptionText, @NonNull TextView lineText,
      @NonNull LinearLayoutCompat linearLayoutDescriptionOcupation, @NonNull TextView minText,
      @NonNull ConstraintLayout occupationAndTimeCl,
      @NonNull RecyclerView ocupationRecyclerView) {
    this.rootView = rootView;
    this.guidelineOccupation = guidelineOccupation;
    this.infoNotAvailable = infoNotAvailable;
    this.lineDescriptionText = lineDescriptionText;
    this.lineText = lineText;
    this.linearLayoutDescriptionOcupation = linearLayoutDescriptionOcupation;
    this.minText = minText;
    this.occupationAndTimeCl = occupationAndTimeCl;
    this.ocupationRecyclerView = ocupationRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBusStopLineItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBusStopLineItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_bus_stop_line_item_list, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBusStopLineItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null breaks out with id holding that view's id, so only the earliest missing view
    // in this order is reported.
    missingId: {
      id = R.id.guideline_occupation;
      Guideline guidelineOccupation = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOccupation == null) {
        break missingId;
      }

      id = R.id.info_not_available;
      TextView infoNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (infoNotAvailable == null) {
        break missingId;
      }

      id = R.id.line_description_text;
      TextView lineDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (lineDescriptionText == null) {
        break missingId;
      }

      // This layout and the bus-stop line item layout both bind a line_text id; each lookup
      // searches only below its own root, so they do not collide.
      id = R.id.line_text;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.linear_layout_description_ocupation;
      LinearLayoutCompat linearLayoutDescriptionOcupation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDescriptionOcupation == null) {
        break missingId;
      }

      id = R.id.min_text;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.occupation_and_time_cl;
      ConstraintLayout occupationAndTimeCl = ViewBindings.findChildViewById(rootView, id);
      if (occupationAndTimeCl == null) {
        break missingId;
      }

      id = R.id.ocupation_recycler_view;
      RecyclerView ocupationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ocupationRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ViewholderBusStopLineItemListBinding((ConstraintLayout) rootView,
          guidelineOccupation, infoNotAvailable, lineDescriptionText, lineText,
          linearLayoutDescriptionOcupation, minText, occupationAndTimeCl, ocupationRecyclerView);
    }
    // Resolves the numeric id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
