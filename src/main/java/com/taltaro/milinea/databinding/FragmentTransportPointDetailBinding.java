/*
 * Binds the transport point detail layout, whose ConstraintLayout root holds fifteen required
 * children: two buttons, four guidelines, two nested ConstraintLayouts, four text views, two
 * images and a separator. The inflate overloads create the tree and hand its root to bind. bind
 * looks up each id in a fixed order and builds the instance only when all of them are found. The
 * first absent id stops binding with a NullPointerException that names it, so no public field of a
 * constructed instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentTransportPointDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons are looked up separately. This class keeps both and changes neither one's
   * visibility or state.
   */
  @NonNull
  public final AppCompatButton activeTrackingButton;

  @NonNull
  public final TextView availableBikes;

  /**
   * Guidelines are required like every other view here: removing one from the layout makes bind
   * throw, even though nothing in this class reads it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Typed as ConstraintLayout, not TextView, so it has no setText.
   */
  @NonNull
  public final ConstraintLayout lineText;

  @NonNull
  public final ConstraintLayout pointConstraint;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView subtitleTransportText;

  @NonNull
  public final TextView titleLineText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView totalBikes;

  @NonNull
  public final AppCompatButton trackingButton;

  @NonNull
  public final ImageView transportImage;

  @NonNull
  public final ImageView transportImageSquare;

  /**
   * Private, so only bind creates instances. Several parameters share a type, such as four
   * Guidelines and four TextViews, so an argument swapped in bind would compile and bind the wrong
   * view.
   */
  private FragmentTransportPointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activeTrackingButton, @NonNull TextView availableBikes,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull ConstraintLayout lineText, @NonNull ConstraintLayout pointConstraint,
      @NonNull View separatorView, @NonNull Guideline startGuidelineLines,
      @NonNull TextView subtitleTransportText, @NonNull TextView titleLineText,
      @NonNull Guideline topGuideline, @NonNull TextView totalBikes,
      @NonNull AppCompatButton trackingButton, @NonNull ImageView transportImage,
      @NonNull ImageView transportImageSquare) {
    this.rootView = rootView;
    this.activeTrackingButton = activeTrackingButton;
    this.availableBikes = availableBikes;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.lineText = lineText;
    this.pointConstraint = pointConstraint;
    this.separatorView = separatorView;
    this.startGuidelineLines = startGuidelineLines;
    this.subtitleTransportText = subtitleTransportText;
    this.titleLineText = titleLineText;
    this.topGuideline = topGuideline;
    this.totalBikes = totalBikes;
    this.trackingButton = trackingButton;
    this.transportImage = transportImage;
    this.transportImageSquare = transportImageSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached, and its layout attributes that need a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is the layout root and not the parent.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_transport_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportPointDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break jumps past the return to the throw, with id still holding the lookup that failed.
    // For example, if transport_image is the only absent id, the thirteen lookups before it
    // succeed, id holds R.id.transport_image, and the message names that resource.
    missingId: {
      id = R.id.active_tracking_button;
      AppCompatButton activeTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (activeTrackingButton == null) {
        break missingId;
      }

      id = R.id.available_bikes;
      TextView availableBikes = ViewBindings.findChildViewById(rootView, id);
      if (availableBikes == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      // The found view is cast to Guideline without a check. If the id belongs to another class,
      // this throws ClassCastException instead of the missing-view error.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.line_text;
      ConstraintLayout lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.point_constraint;
      ConstraintLayout pointConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pointConstraint == null) {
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

      id = R.id.subtitle_transport_text;
      TextView subtitleTransportText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTransportText == null) {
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

      id = R.id.total_bikes;
      TextView totalBikes = ViewBindings.findChildViewById(rootView, id);
      if (totalBikes == null) {
        break missingId;
      }

      id = R.id.tracking_button;
      AppCompatButton trackingButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingButton == null) {
        break missingId;
      }

      id = R.id.transport_image;
      ImageView transportImage = ViewBindings.findChildViewById(rootView, id);
      if (transportImage == null) {
        break missingId;
      }

      id = R.id.transport_image_square;
      ImageView transportImageSquare = ViewBindings.findChildViewById(rootView, id);
      if (transportImageSquare == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups pass. The root cast comes last, so a root that is
      // not a ConstraintLayout throws ClassCastException only once every child has been found.
      return new FragmentTransportPointDetailBinding((ConstraintLayout) rootView,
          activeTrackingButton, availableBikes, bottomGuideline, endGuideline, lineText,
          pointConstraint, separatorView, startGuidelineLines, subtitleTransportText,
          titleLineText, topGuideline, totalBikes, trackingButton, transportImage,
          transportImageSquare);
    }
    // Runs only after a break. getResourceName gives the id's resource name for the message and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
