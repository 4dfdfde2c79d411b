/*
 * Wraps the fragment_tourist_card_list layout, whose root is a NestedScrollView holding one
 * required RecyclerView. inflate creates the tree, may attach it, and then binds it. bind checks
 * the single child and throws with its resource name if it is missing.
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

public final class FragmentTouristCardListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, unlike the ConstraintLayout roots of the other bindings here.
   * getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView touristCardRecyclerView;

  private FragmentTouristCardListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView touristCardRecyclerView) {
    this.rootView = rootView;
    this.touristCardRecyclerView = touristCardRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is always the scroll view.
    View root = inflater.inflate(R.layout.fragment_tourist_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristCardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With one child there is only one possible failure, so a thrown error can only name
    // tourist_card_recycler_view.
    missingId: {
      id = R.id.tourist_card_recycler_view;
      RecyclerView touristCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (touristCardRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentTouristCardListBinding((NestedScrollView) rootView, touristCardRecyclerView);
    }
    // Resolves the ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
