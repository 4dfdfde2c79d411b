/*
 * Binds the onboarding_activity layout, exposing its background image, a FragmentContainerView and
 * a LoadingView as final, non-null fields. inflate passes the inflated root to bind, which
 * requires a ConstraintLayout root and three children, and throws for the first child found
 * missing. Unlike the pop-up bindings, the root has no public alias field, so getRoot is the only
 * way to reach it.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;

public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * This is only located here; no fragment is added to it in this class.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LoadingView loadingView;

  private OnboardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.fragmentContainerView = fragmentContainerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // It returns a detached root that the caller must attach or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies parent's layout params but still
    // returns the new root itself.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This runs only when all three ids resolve; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new OnboardingActivityBinding((ConstraintLayout) rootView, backgroundImage,
          fragmentContainerView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with background_image present and fragment_container_view absent, id is
    // R.id.fragment_container_view, that name is reported, and loading_view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
