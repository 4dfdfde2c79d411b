/*
 * Binds the bus-stop line item layout, inflated from R.layout.viewholder_bus_stop_line_item, to
 * its fourteen child views. These include two tracking buttons, the favourite and nearby-POI
 * images, the line and title text, a nested scroll view, a variants RecyclerView, an inner
 * ConstraintLayout, a separator and four guidelines. bind looks up every child by id in a fixed
 * order, and the first missing one ends the call with a NullPointerException carrying its resource
 * name. When all are present they go to the private constructor alongside the ConstraintLayout
 * root.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderBusStopLineItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound separately from trackingButton; both must exist in the layout or bind throws.
   */
  @NonNull
  public final AppCompatButton activeTrackingButton;

  /**
   * The four guidelines are required lookups too, so removing one from the layout makes bind throw
   * even if no caller uses it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView favStop;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final ImageView nearbyPoiButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Found by id as a child of the root, unlike rootView; bind fails if no child view carries this
   * id.
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView titleLineText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatButton trackingButton;

  /**
   * Nested list inside the item; this binding only holds the reference and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView variantsRecyclerView;

  /**
   * Private; instances come from bind after every lookup succeeded, so no field is left null.
   */
  private ViewholderBusStopLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activeTrackingButton, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull ImageView favStop, @NonNull TextView lineText,
      @NonNull ImageView nearbyPoiButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull View separatorView,
      @NonNull Guideline startGuidelineLines, @NonNull TextView titleLineText,
      @NonNull Guideline topGuideline, @NonNull AppCompatButton trackingButton,
      @NonNull RecyclerView variantsRecyclerView) {
    this.rootView = rootView;
    this.activeTrackingButton = activeTrackingButton;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.favStop = favStop;
    this.lineText = lineText;
    this.nearbyPoiButton = nearbyPoiButton;
    this.nestedScrollView = nestedScrollView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.separatorView = separatorView;
    this.startGuidelineLines = startGuidelineLines;
    this.titleLineText = titleLineText;
    this.topGuideline = topGuideline;
    this.trackingButton = trackingButton;
    this.variantsRecyclerView = variantsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBusStopLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBusStopLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.viewholder_bus_stop_line_item, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBusStopLineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still holding that view's id; a full pass returns from
    // inside the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.active_tracking_button;
      AppCompatButton activeTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (activeTrackingButton == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fav_stop;
      ImageView favStop = ViewBindings.findChildViewById(rootView, id);
      if (favStop == null) {
        break missingId;
      }

      id = R.id.line_text;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      // Ids here mix naming styles, e.g. nearbyPoiButton and parentConstraintLayout versus
      // snake_case; each must match the layout exactly or the lookup returns null.
      id = R.id.nearbyPoiButton;
      ImageView nearbyPoiButton = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPoiButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.title_line_text;
      TextView titleLineText = ViewBindings.findChildViewById(rootView, id);
      if (titleLineText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tracking_button;
      AppCompatButton trackingButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingButton == null) {
        break missingId;
      }

      id = R.id.variants_recycler_view;
      RecyclerView variantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variantsRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewholderBusStopLineItemBinding((ConstraintLayout) rootView, activeTrackingButton,
          bottomGuideline, endGuideline, favStop, lineText, nearbyPoiButton, nestedScrollView,
          parentConstraintLayout, separatorView, startGuidelineLines, titleLineText, topGuideline,
          trackingButton, variantsRecyclerView);
    }
    // Converts the failed id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
