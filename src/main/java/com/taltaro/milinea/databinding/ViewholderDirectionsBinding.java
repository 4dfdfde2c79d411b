/*
 * Inflates the viewholder_directions layout and keeps typed references to six of its child views
 * plus the ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by
 * id in field order, then either builds the immutable binding or throws on the first child that is
 * absent. Callers use getRoot() as the item view and read fields such as stepsRv or minText
 * directly instead of searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderDirectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveText;

  @NonNull
  public final ConstraintLayout layoutRv;

  @NonNull
  public final TextView minText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final RecyclerView stepsRv;

  private ViewholderDirectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveText, @NonNull ConstraintLayout layoutRv, @NonNull TextView minText,
      @NonNull View separatorView, @NonNull Guideline startGuidelineLines,
      @NonNull RecyclerView stepsRv) {
    this.rootView = rootView;
    this.arriveText = arriveText;
    this.layoutRv = layoutRv;
    this.minText = minText;
    this.separatorView = separatorView;
    this.startGuidelineLines = startGuidelineLines;
    this.stepsRv = stepsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; with false the call
    // returns the inflated root itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.viewholder_directions, parent, false);
    // When attachToParent is true a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDirectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, past the constructor, to the throw below, with
    // id still set to the view that was missing; if both min_text and steps_rv were absent, only
    // min_text would be reported.
    missingId: {
      id = R.id.arrive_text;
      TextView arriveText = ViewBindings.findChildViewById(rootView, id);
      if (arriveText == null) {
        break missingId;
      }

      id = R.id.layout_rv;
      ConstraintLayout layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }

      id = R.id.min_text;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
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

      id = R.id.steps_rv;
      RecyclerView stepsRv = ViewBindings.findChildViewById(rootView, id);
      if (stepsRv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ViewholderDirectionsBinding((ConstraintLayout) rootView, arriveText, layoutRv,
          minText, separatorView, startGuidelineLines, stepsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
