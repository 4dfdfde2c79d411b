/*
 * Binds the stops layout, a ConstraintLayout root, to a RecyclerView and a guideline, and also
 * exposes the root view a second time as the public field root. inflate inflates the layout
 * detached and calls bind. bind looks up the two children and throws with the first missing id.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentStopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allStopsRecyclerView;

  /**
   * The same object as rootView, so root and getRoot() return the identical view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline startGuidelineStops;

  private FragmentStopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allStopsRecyclerView, @NonNull ConstraintLayout root,
      @NonNull Guideline startGuidelineStops) {
    this.rootView = rootView;
    this.allStopsRecyclerView = allStopsRecyclerView;
    this.root = root;
    this.startGuidelineStops = startGuidelineStops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the attach below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_stops_recycler_view;
      RecyclerView allStopsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allStopsRecyclerView == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. This cast sits between the two
      // lookups, so a root of the wrong type throws ClassCastException before the guideline is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start_guideline_stops;
      Guideline startGuidelineStops = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineStops == null) {
        break missingId;
      }

      // rootView is cast again here, so the private rootView and the public root hold the same
      // instance.
      return new FragmentStopsBinding((ConstraintLayout) rootView, allStopsRecyclerView, root,
          startGuidelineStops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
