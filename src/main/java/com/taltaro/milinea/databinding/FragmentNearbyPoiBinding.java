/*
 * Gives typed access to the fragment_nearby_poi layout: a NestedScrollView root with one required
 * RecyclerView. bind looks up poi_recycler_view under the root. It throws a NullPointerException
 * naming that id when it is absent.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentNearbyPoiBinding implements ViewBinding {
  /**
   * getRoot returns it typed as NestedScrollView; bind casts the root, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView poiRecyclerView;

  private FragmentNearbyPoiBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView poiRecyclerView) {
    this.rootView = rootView;
    this.poiRecyclerView = poiRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.fragment_nearby_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPoiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only way out of this block without returning is poi_recycler_view
    // being missing.
    missingId: {
      id = R.id.poi_recycler_view;
      RecyclerView poiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poiRecyclerView == null) {
        break missingId;
      }

      return new FragmentNearbyPoiBinding((NestedScrollView) rootView, poiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
