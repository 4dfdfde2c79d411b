/*
 * Gives typed access to the views of the fragment_login_dialog layout: a back button and icon, a
 * blur backdrop, a close icon, a guideline, a loading view and a frame container. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each of the seven
 * required child ids in a fixed order and builds the binding only when all are found. The first id
 * that is not found is turned into its resource name and thrown as a NullPointerException, so a
 * layout that drops or renames a view fails at binding time rather than on first use.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;
import com.github.mmin18.widget.RealtimeBlurView;

public final class FragmentLoginDialogBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RealtimeBlurView blurredBackground;

  @NonNull
  public final ImageView closeButtonIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout loginFragmentContainer;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private FragmentLoginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull ImageView backIcon,
      @NonNull RealtimeBlurView blurredBackground, @NonNull ImageView closeButtonIcon,
      @NonNull Guideline guideline, @NonNull LoadingView loadingView,
      @NonNull FrameLayout loginFragmentContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.blurredBackground = blurredBackground;
    this.closeButtonIcon = closeButtonIcon;
    this.guideline = guideline;
    this.loadingView = loadingView;
    this.loginFragmentContainer = loginFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done by hand below, and the same root view is returned in both cases.
    View root = inflater.inflate(R.layout.fragment_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that
    // failed; reaching the return means all seven views were found.
    missingId: {
      id = R.id.back_button;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.blurred_background;
      RealtimeBlurView blurredBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurredBackground == null) {
        break missingId;
      }

      id = R.id.close_button_icon;
      ImageView closeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loginFragmentContainer;
      FrameLayout loginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLoginDialogBinding((ConstraintLayout) rootView, backButton, backIcon,
          blurredBackground, closeButtonIcon, guideline, loadingView, loginFragmentContainer);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.taltaro.milinea:id/back_icon when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
