/*
 * Binds a single-image item layout: a ConstraintLayout root with one ImageView. With only one
 * required child, bind needs no labeled block. It does one lookup, throws naming the id if that
 * lookup fails, and otherwise wraps both views.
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

public final class ViewholderOcupationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView occupationItem;

  private ViewholderOcupationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView occupationItem) {
    this.rootView = rootView;
    this.occupationItem = occupationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOcupationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOcupationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root, which bind needs. A requested
    // attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.viewholder_ocupation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOcupationItemBinding bind(@NonNull View rootView) {
    int id = R.id.occupation_item;
    ImageView occupationItem = ViewBindings.findChildViewById(rootView, id);
    if (occupationItem == null) {
      // getResourceName turns the numeric id back into its package:type/name form, so the message
      // shows the occupation_item entry rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewholderOcupationItemBinding((ConstraintLayout) rootView, occupationItem);
  }
}
