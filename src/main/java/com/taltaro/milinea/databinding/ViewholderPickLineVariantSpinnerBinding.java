/*
 * Binds a row containing a Spinner and a divider View inside a ConstraintLayout root. Inflation
 * and binding share one path: either inflate overload creates the tree, then bind resolves the
 * divider and the spinner in that order. bind then builds the holder, or throws naming whichever
 * view it found missing first.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderPickLineVariantSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Exposed as a Spinner, so callers can set an adapter and a selection listener without casting.
   */
  @NonNull
  public final Spinner tripTypeSpinner;

  private ViewholderPickLineVariantSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Spinner tripTypeSpinner) {
    this.rootView = rootView;
    this.divider = divider;
    this.tripTypeSpinner = tripTypeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPickLineVariantSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPickLineVariantSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the layout's own root. Passing parent still lets
    // its layout params type be used for the root.
    View root = inflater.inflate(R.layout.viewholder_pick_line_variant_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPickLineVariantSpinnerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.trip_type_spinner;
      Spinner tripTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeSpinner == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewholderPickLineVariantSpinnerBinding((ConstraintLayout) rootView, divider,
          tripTypeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
