/*
 * Binds the custom_button_save_search layout to final references for its icon, subtitle, title and
 * root. Both inflate overloads pass the new tree to bind. bind looks up the three child ids in
 * order and either builds the holder or throws naming the first id it missed.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class CustomButtonSaveSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconButton;

  /**
   * bind fills this with the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout rootButton;

  @NonNull
  public final TextView subtitleButtonText;

  @NonNull
  public final TextView titleButtonText;

  private CustomButtonSaveSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconButton, @NonNull ConstraintLayout rootButton,
      @NonNull TextView subtitleButtonText, @NonNull TextView titleButtonText) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.rootButton = rootButton;
    this.subtitleButtonText = subtitleButtonText;
    this.titleButtonText = titleButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_button_save_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonSaveSearchBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.icon_button;
      ImageView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      // The root is cast without a lookup, so no id is set. A root that is not a ConstraintLayout
      // throws ClassCastException here, after icon_button was found.
      ConstraintLayout rootButton = (ConstraintLayout) rootView;

      // subtitle is checked before title, so a tree missing both reports only
      // subtitle_button_text.
      id = R.id.subtitle_button_text;
      TextView subtitleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleButtonText == null) {
        break missingId;
      }

      id = R.id.title_button_text;
      TextView titleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (titleButtonText == null) {
        break missingId;
      }

      return new CustomButtonSaveSearchBinding((ConstraintLayout) rootView, iconButton, rootButton,
          subtitleButtonText, titleButtonText);
    }
    // The thrown NullPointerException carries the package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
