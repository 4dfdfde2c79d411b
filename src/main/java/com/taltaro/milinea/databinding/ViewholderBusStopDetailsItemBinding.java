/*
 * Binds the bus-stop details item layout, inflated from R.layout.viewholder_bus_stop_details_item,
 * to two LinearLayoutCompat containers, an inner ConstraintLayout and the line-variant ImageView.
 * bind looks up those four children by id and stops with a NullPointerException naming the first
 * one that is absent. The root is not looked up but cast, and it fills both rootView and
 * outerLinearlayout.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderBusStopDetailsItemBinding implements ViewBinding {
  /**
   * Same object as outerLinearlayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat allLinesConstraintlayout;

  /**
   * A separate child found by id, distinct from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout allLinesConstraintlayoutLines;

  @NonNull
  public final LinearLayoutCompat busStopsConstraintlayout;

  @NonNull
  public final ImageView imageviewLineVariant;

  /**
   * Filled from the root view rather than a lookup, so writing to it affects the whole item.
   */
  @NonNull
  public final ConstraintLayout outerLinearlayout;

  private ViewholderBusStopDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat allLinesConstraintlayout,
      @NonNull ConstraintLayout allLinesConstraintlayoutLines,
      @NonNull LinearLayoutCompat busStopsConstraintlayout, @NonNull ImageView imageviewLineVariant,
      @NonNull ConstraintLayout outerLinearlayout) {
    this.rootView = rootView;
    this.allLinesConstraintlayout = allLinesConstraintlayout;
    this.allLinesConstraintlayoutLines = allLinesConstraintlayoutLines;
    this.busStopsConstraintlayout = busStopsConstraintlayout;
    this.imageviewLineVariant = imageviewLineVariant;
    this.outerLinearlayout = outerLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBusStopDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBusStopDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_bus_stop_details_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBusStopDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each missing view breaks out with id set to its own id, so the message after the block names
    // the first gap in this order.
    missingId: {
      id = R.id.all_lines_constraintlayout;
      LinearLayoutCompat allLinesConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (allLinesConstraintlayout == null) {
        break missingId;
      }

      id = R.id.all_lines_constraintlayout_lines;
      ConstraintLayout allLinesConstraintlayoutLines = ViewBindings.findChildViewById(rootView, id);
      if (allLinesConstraintlayoutLines == null) {
        break missingId;
      }

      id = R.id.busStops_constraintlayout;
      LinearLayoutCompat busStopsConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (busStopsConstraintlayout == null) {
        break missingId;
      }

      id = R.id.imageview_line_variant;
      ImageView imageviewLineVariant = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLineVariant == null) {
        break missingId;
      }

      // The root's own view cannot be found as a child, so it is cast; a non-ConstraintLayout root
      // throws ClassCastException.
      ConstraintLayout outerLinearlayout = (ConstraintLayout) rootView;

      // Only reached when all four lookups succeeded; the root is passed twice, as rootView and as
      // outerLinearlayout.
      return new ViewholderBusStopDetailsItemBinding((ConstraintLayout) rootView,
          allLinesConstraintlayout, allLinesConstraintlayoutLines, busStopsConstraintlayout,
          imageviewLineVariant, outerLinearlayout);
    }
    // Maps the failed id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
