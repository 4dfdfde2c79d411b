/*
 * Inflates the viewholder_directions_walking layout and binds its three ImageViews to public
 * fields beside the ConstraintLayout root. Both inflate overloads share one path: inflate without
 * attaching, optionally add to parent, then bind. bind requires all three icons; the first one not
 * found stops construction and produces a NullPointerException carrying that view's resource name.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderDirectionsWalkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconContinueAfter;

  @NonNull
  public final ImageView iconContinueBefore;

  @NonNull
  public final ImageView iconWalking;

  private ViewholderDirectionsWalkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconContinueAfter, @NonNull ImageView iconContinueBefore,
      @NonNull ImageView iconWalking) {
    this.rootView = rootView;
    this.iconContinueAfter = iconContinueAfter;
    this.iconContinueBefore = iconContinueBefore;
    this.iconWalking = iconWalking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDirectionsWalkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is not attached
    // anywhere; a caller can add getRoot() itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDirectionsWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_directions_walking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDirectionsWalkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order icon_continue_after, icon_continue_before, icon_walking, and a
    // break skips the rest, so only the first absent icon is named.
    missingId: {
      id = R.id.icon_continue_after;
      ImageView iconContinueAfter = ViewBindings.findChildViewById(rootView, id);
      if (iconContinueAfter == null) {
        break missingId;
      }

      id = R.id.icon_continue_before;
      ImageView iconContinueBefore = ViewBindings.findChildViewById(rootView, id);
      if (iconContinueBefore == null) {
        break missingId;
      }

      id = R.id.icon_walking;
      ImageView iconWalking = ViewBindings.findChildViewById(rootView, id);
      if (iconWalking == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ViewholderDirectionsWalkingBinding((ConstraintLayout) rootView, iconContinueAfter,
          iconContinueBefore, iconWalking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
