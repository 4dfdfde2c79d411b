/*
 * Inflates the viewholder_header_stops layout and keeps references to a Guideline, a nested
 * ConstraintLayout and two TextViews. bind finds each by id in field order and either builds the
 * binding or throws for the first absent view; both inflate overloads reach bind after inflating
 * without attaching. Callers reach these views through the fields and the root through getRoot().
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderHeaderStopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline startGuidelineStops;

  @NonNull
  public final ConstraintLayout subtitleConstraint;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ViewholderHeaderStopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuidelineStops, @NonNull ConstraintLayout subtitleConstraint,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.startGuidelineStops = startGuidelineStops;
    this.subtitleConstraint = subtitleConstraint;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHeaderStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHeaderStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized for parent but not attached by the inflater, so inflate returns the root
    // itself; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.viewholder_header_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHeaderStopsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A Guideline is itself a View inside the ConstraintLayout, so it is found by id the same
      // way as the visible children and is just as required.
      id = R.id.start_guideline_stops;
      Guideline startGuidelineStops = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineStops == null) {
        break missingId;
      }

      id = R.id.subtitle_constraint;
      ConstraintLayout subtitleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (subtitleConstraint == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewholderHeaderStopsBinding((ConstraintLayout) rootView, startGuidelineStops,
          subtitleConstraint, subtitleText, titleText);
    }
    // Only the first missing view is reported; if subtitle_text and title_text were both absent,
    // the message would name subtitle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
