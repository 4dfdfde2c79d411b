/*
 * Binds the splash_activity layout: inflate creates the view tree, and bind finds the header
 * container and the two logo images by id before the private constructor stores them beside the
 * ConstraintLayout root. The lookups must succeed in turn. The first failure throws a
 * NullPointerException naming the missing id, so a binding with absent views never exists.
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
import com.taltaro.milinea.views.widgets.BottomRoundedConstraintLayout;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The found view is assigned to this type, so the layout element with
   * header_menu_container_lines must be a BottomRoundedConstraintLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final BottomRoundedConstraintLayout headerMenuContainerLines;

  @NonNull
  public final ImageView logoPlanImg;

  @NonNull
  public final ImageView logoUeImg;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomRoundedConstraintLayout headerMenuContainerLines, @NonNull ImageView logoPlanImg,
      @NonNull ImageView logoUeImg) {
    this.rootView = rootView;
    this.headerMenuContainerLines = headerMenuContainerLines;
    this.logoPlanImg = logoPlanImg;
    this.logoUeImg = logoUeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is header container, then logo_plan_img, then logo_ue_img. If both logos are
    // absent, only logo_plan_img is reported.
    missingId: {
      id = R.id.header_menu_container_lines;
      BottomRoundedConstraintLayout headerMenuContainerLines = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuContainerLines == null) {
        break missingId;
      }

      id = R.id.logo_plan_img;
      ImageView logoPlanImg = ViewBindings.findChildViewById(rootView, id);
      if (logoPlanImg == null) {
        break missingId;
      }

      id = R.id.logo_ue_img;
      ImageView logoUeImg = ViewBindings.findChildViewById(rootView, id);
      if (logoUeImg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast then requires a
      // ConstraintLayout.
      return new SplashActivityBinding((ConstraintLayout) rootView, headerMenuContainerLines,
          logoPlanImg, logoUeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
