/*
 * Binds the bus-stop details view holder layout to typed fields. inflate builds
 * R.layout.viewholder_bus_stop_details and passes the root to bind, which looks up the divider,
 * the line-details RecyclerView, the nested scroll view and the trip-type Spinner by id. If any of
 * them is absent, bind throws a NullPointerException naming the first absent id in lookup order.
 * Otherwise all four views are stored in public final fields next to the ConstraintLayout root.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderBusStopDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView lineDetailsRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollViewLines;

  @NonNull
  public final Spinner tripTypeSpinner;

  /**
   * Private; instances come from bind, which calls it once all four lookups succeed.
   */
  private ViewholderBusStopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView lineDetailsRecyclerView,
      @NonNull NestedScrollView nestedScrollViewLines, @NonNull Spinner tripTypeSpinner) {
    this.rootView = rootView;
    this.divider = divider;
    this.lineDetailsRecyclerView = lineDetailsRecyclerView;
    this.nestedScrollViewLines = nestedScrollViewLines;
    this.tripTypeSpinner = tripTypeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBusStopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBusStopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_bus_stop_details, parent, false);
    // True requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, so views of the parent are never picked up.
    return bind(root);
  }

  @NonNull
  public static ViewholderBusStopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here, so when several views are missing only the earliest
    // one in this order, starting with divider, is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_details_Recycler_View;
      RecyclerView lineDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_lines;
      NestedScrollView nestedScrollViewLines = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewLines == null) {
        break missingId;
      }

      id = R.id.trip_type_spinner;
      Spinner tripTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeSpinner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ViewholderBusStopDetailsBinding((ConstraintLayout) rootView, divider,
          lineDetailsRecyclerView, nestedScrollViewLines, tripTypeSpinner);
    }
    // Resolves the stored id to its resource name so the exception names the missing view rather
    // than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
