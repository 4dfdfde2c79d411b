/*
 * Binds the notification_permission_pop_up_view layout. The inflate overloads inflate it and pass
 * the root to bind, which checks six children by id in a fixed order and stops at the first absent
 * one with a NullPointerException that names it. The root must be a ConstraintLayout, and it
 * serves both as rootView for getRoot and as the locationPermissionPopup field. All references are
 * set once, in the private constructor.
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

public final class NotificationPermissionPopUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final ImageView icon;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout locationPermissionPopup;

  /**
   * It is typed as a plain ConstraintLayout, so the lookup accepts any ConstraintLayout subclass
   * placed under this id.
   */
  @NonNull
  public final ConstraintLayout roundedContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view3;

  private NotificationPermissionPopUpViewBinding(@NonNull ConstraintLayout rootView,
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
  public static NotificationPermissionPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached, and the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent-suited layout params,
    // and it returns the inflated view rather than parent.
    View root = inflater.inflate(R.layout.notification_permission_pop_up_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionPopUpViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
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

      // The root fills this field without a lookup, so no null check or id update is needed.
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is reached only after all six lookups resolved; both casts of rootView yield one
      // object.
      return new NotificationPermissionPopUpViewBinding((ConstraintLayout) rootView, acceptButton,
          icon, locationPermissionPopup, roundedContainer, subtitleText, titleText, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if accept_button resolves but icon does not, id is R.id.icon and the message ends
    // with :id/icon, and rounded_container onward are never examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
