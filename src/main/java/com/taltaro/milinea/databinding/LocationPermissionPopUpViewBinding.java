/*
 * Binds the location_permission_pop_up_view layout: an accept button, an icon, two text views, an
 * inner container and a plain view are found by id, and the root itself fills one more field. bind
 * checks them in a fixed order, throws a NullPointerException naming the first missing id, and
 * builds the object only when all six lookups succeed.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class LocationPermissionPopUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under accept_button must be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final ImageView icon;

  /**
   * Always the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout locationPermissionPopup;

  /**
   * An inner container found by id, distinct from the root even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout roundedContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view3;

  private LocationPermissionPopUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull ImageView icon,
      @NonNull ConstraintLayout locationPermissionPopup,
      @NonNull ConstraintLayout roundedContainer, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull View view3) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.icon = icon;
    this.locationPermissionPopup = locationPermissionPopup;
    this.roundedContainer = roundedContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_permission_pop_up_view, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionPopUpViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Not looked up: the field is filled by casting rootView, so nothing can break out at this
      // step, but a root that is not a ConstraintLayout throws ClassCastException here, before any
      // later id is checked.
      ConstraintLayout locationPermissionPopup = (ConstraintLayout) rootView;

      id = R.id.rounded_container;
      ConstraintLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Any View class is accepted under view3; only its presence is checked.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as locationPermissionPopup.
      return new LocationPermissionPopUpViewBinding((ConstraintLayout) rootView, acceptButton, icon,
          locationPermissionPopup, roundedContainer, subtitleText, titleText, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
