package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

/**
 * A view binding for the {@code fragment_favorite_stops} layout.
 */
@SuppressWarnings("UnnecessaryInitCause")
 public final class FragmentFavoriteStopsBinding implements  ViewBinding  {
   /** The root view in the layout file associated with this view binding instance. */
  @NonNull
 private final ConstraintLayout rootView;

 @NonNull
public final RecyclerView allStopsRecyclerView;

 /**
  * This is the same ConstraintLayout instance that rootView holds and getRoot() returns, because
  * both are set from the single view passed to bind.
  */
 @NonNull
public final ConstraintLayout root;

 @NonNull
public final Guideline startGuidelineStops;

 private FragmentFavoriteStopsBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull RecyclerView allStopsRecyclerView,
    @NonNull ConstraintLayout root,
    @NonNull Guideline startGuidelineStops) {
      this.rootView = rootView;
      this.allStopsRecyclerView = allStopsRecyclerView;
      this.root = root;
      this.startGuidelineStops = startGuidelineStops;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  @NonNull
  @UiThread
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the associated layout and initializes the view binding instance.
   * @param inflater The LayoutInflater used to inflate the views.
   * @return A non-null instance of this view binding.
   * @throws RuntimeException if the layout file could not be inflated or if
   * any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  @UiThread
  public static FragmentFavoriteStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated layout and initializes the view binding instance.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The parent view that this ViewBinding is associated with.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *                       If false, the views will be inflated with no parent and the root view
   *                       should be explicitly added to the parent.
   * @return A non-null instance of this view binding.
   * @throws RuntimeException if the layout file could not be inflated or if
   * any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  @UiThread
  public static FragmentFavoriteStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. Either way the
    // root handed to bind is the top of the inflated layout.
    View root = inflater.inflate(R.layout.fragment_favorite_stops, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided layout and initializes the view binding instance.
   * @param rootView The view passed to bind.
   * @return A non-null instance of this view binding.
   * @throws NullPointerException if rootView was null.
   * @throws RuntimeException if any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  public static FragmentFavoriteStopsBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out to the throw below, with id naming the view that failed.
    missingId: {
      id = R.id.all_stops_recycler_view;
      RecyclerView allStopsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allStopsRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after the recycler view is found. A missing all_stops_recycler_view is
      // therefore reported as a NullPointerException before a wrong root type can surface as a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start_guideline_stops;
      Guideline startGuidelineStops = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineStops == null) {
        break missingId;
      }

      // rootView and root receive the same object here.
      return new FragmentFavoriteStopsBinding((ConstraintLayout) rootView, allStopsRecyclerView,
          root, startGuidelineStops);
    }
    // Produces a message such as "Missing required view with ID:
    // com.taltaro.milinea:id/start_guideline_stops".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
