/*
 * Inflates the viewholder_header_movements layout and binds its one required TextView,
 * monthHeader, beside the ConstraintLayout root. Callers inflate a new view or bind an existing
 * one and then reach monthHeader through the field; a layout lacking month_header makes bind
 * throw.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderHeaderMovementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthHeader;

  private ViewholderHeaderMovementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthHeader) {
    this.rootView = rootView;
    this.monthHeader = monthHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHeaderMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHeaderMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_header_movements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHeaderMovementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, reaching the code after this block means month_header was not found
    // under rootView.
    missingId: {
      id = R.id.month_header;
      TextView monthHeader = ViewBindings.findChildViewById(rootView, id);
      if (monthHeader == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a top view that is not a ConstraintLayout raises
      // ClassCastException here.
      return new ViewholderHeaderMovementsBinding((ConstraintLayout) rootView, monthHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
