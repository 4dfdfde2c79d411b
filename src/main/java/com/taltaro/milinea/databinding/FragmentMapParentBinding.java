/*
 * Gives typed access to the views of the fragment_map_parent layout, whose ConstraintLayout root
 * holds seven buttons, two guidelines, a ViewPager2, two frame containers and a text view. The
 * inflate overloads create the tree and hand its root to bind. bind resolves the thirteen required
 * ids in alphabetical order and constructs the binding only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent id. All fields are final, so they keep
 * pointing at the views of that one tree for the binding's whole life; after the layout is
 * inflated again, a new binding is needed.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltaro.milinea.R;

public final class FragmentMapParentBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton activeTrackingButton;

  @NonNull
  public final AppCompatButton centerButton;

  /**
   * Guidelines are views in the tree, so this one must also be found by id or bind fails like for
   * any other field.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatButton favButton;

  @NonNull
  public final FrameLayout fragmentMapContainer;

  @NonNull
  public final AppCompatButton groupButton;

  /**
   * Exposed only as the view; bind finds it but does not attach an adapter or configure it in any
   * other way.
   */
  @NonNull
  public final ViewPager2 linesCarouselViewPager;

  @NonNull
  public final AppCompatButton routeButton;

  @NonNull
  public final AppCompatButton searchZoneButton;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final AppCompatButton trackingButton;

  @NonNull
  public final FrameLayout transportDetailFragment;

  @NonNull
  public final TextView twUserLocation;

  /**
   * Only bind calls this, after checking each argument for null, so every public field is non-null
   * in any instance.
   */
  private FragmentMapParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activeTrackingButton, @NonNull AppCompatButton centerButton,
      @NonNull Guideline endGuideline, @NonNull AppCompatButton favButton,
      @NonNull FrameLayout fragmentMapContainer, @NonNull AppCompatButton groupButton,
      @NonNull ViewPager2 linesCarouselViewPager, @NonNull AppCompatButton routeButton,
      @NonNull AppCompatButton searchZoneButton, @NonNull Guideline startGuidelineLines,
      @NonNull AppCompatButton trackingButton, @NonNull FrameLayout transportDetailFragment,
      @NonNull TextView twUserLocation) {
    this.rootView = rootView;
    this.activeTrackingButton = activeTrackingButton;
    this.centerButton = centerButton;
    this.endGuideline = endGuideline;
    this.favButton = favButton;
    this.fragmentMapContainer = fragmentMapContainer;
    this.groupButton = groupButton;
    this.linesCarouselViewPager = linesCarouselViewPager;
    this.routeButton = routeButton;
    this.searchZoneButton = searchZoneButton;
    this.startGuidelineLines = startGuidelineLines;
    this.trackingButton = trackingButton;
    this.transportDetailFragment = transportDetailFragment;
    this.twUserLocation = twUserLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root stays detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_map_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves this block with id set to that
    // lookup's id, so with several views missing only the earliest, such as active_tracking_button
    // before center_button, is reported.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, so
      // the root cannot satisfy any of these ids.
      id = R.id.active_tracking_button;
      AppCompatButton activeTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (activeTrackingButton == null) {
        break missingId;
      }

      id = R.id.center_button;
      AppCompatButton centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fav_button;
      AppCompatButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.fragment_map_container;
      FrameLayout fragmentMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapContainer == null) {
        break missingId;
      }

      id = R.id.group_button;
      AppCompatButton groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.lines_carousel_view_pager;
      ViewPager2 linesCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (linesCarouselViewPager == null) {
        break missingId;
      }

      id = R.id.route_button;
      AppCompatButton routeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.search_zone_button;
      AppCompatButton searchZoneButton = ViewBindings.findChildViewById(rootView, id);
      if (searchZoneButton == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.tracking_button;
      AppCompatButton trackingButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingButton == null) {
        break missingId;
      }

      id = R.id.transport_detail_fragment;
      FrameLayout transportDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (transportDetailFragment == null) {
        break missingId;
      }

      id = R.id.tw_user_location;
      TextView twUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (twUserLocation == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the inflated root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMapParentBinding((ConstraintLayout) rootView, activeTrackingButton,
          centerButton, endGuideline, favButton, fragmentMapContainer, groupButton,
          linesCarouselViewPager, routeButton, searchZoneButton, startGuidelineLines, trackingButton,
          transportDetailFragment, twUserLocation);
    }
    // Converts the failing numeric id into a readable name like
    // com.taltaro.milinea:id/tw_user_location for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
