/*
 * Inflates the viewholder_map_filter_options_item layout and binds an ImageView and a TextView
 * found by id, plus optionItemConstraint, which is the root itself. bind looks up the two children
 * in order, throws naming the first absent one, and otherwise builds the binding. Callers reach
 * the root either through getRoot() or through optionItemConstraint.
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

public final class ViewholderMapFilterOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFilterOption;

  @NonNull
  public final TextView nameFilterOption;

  @NonNull
  public final ConstraintLayout optionItemConstraint;

  private ViewholderMapFilterOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFilterOption, @NonNull TextView nameFilterOption,
      @NonNull ConstraintLayout optionItemConstraint) {
    this.rootView = rootView;
    this.iconFilterOption = iconFilterOption;
    this.nameFilterOption = nameFilterOption;
    this.optionItemConstraint = optionItemConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMapFilterOptionsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMapFilterOptionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for parent and returns the root itself, which bind
    // then uses both as the root and as optionItemConstraint.
    View root = inflater.inflate(R.layout.viewholder_map_filter_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMapFilterOptionsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon_filter_option;
      ImageView iconFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (iconFilterOption == null) {
        break missingId;
      }

      id = R.id.name_filter_option;
      TextView nameFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterOption == null) {
        break missingId;
      }

      // The root is reused as optionItemConstraint without a lookup, since findChildViewById
      // searches only below rootView; this field and getRoot() therefore return the same object.
      ConstraintLayout optionItemConstraint = (ConstraintLayout) rootView;

      return new ViewholderMapFilterOptionsItemBinding((ConstraintLayout) rootView, iconFilterOption,
          nameFilterOption, optionItemConstraint);
    }
    // Only icon_filter_option or name_filter_option can reach this point, because
    // optionItemConstraint involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
