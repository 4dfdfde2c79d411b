/*
 * Binds the legend item layout into one object holding its root ConstraintLayout and two
 * TextViews. Either inflate overload builds the view tree and passes it to bind, which finds each
 * child by id and then calls the private constructor. Code that already has an inflated view can
 * call bind directly. All fields are final, so a binding always refers to the tree it was built
 * from.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderScheduleLegendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView legendVariantColor;

  @NonNull
  public final TextView legendVariantName;

  private ViewholderScheduleLegendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView legendVariantColor, @NonNull TextView legendVariantName) {
    this.rootView = rootView;
    this.legendVariantColor = legendVariantColor;
    this.legendVariantName = legendVariantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderScheduleLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderScheduleLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the parent only supplies layout
    // params. It is then added by hand, which means passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_schedule_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderScheduleLegendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so leaving this block early leaves id set to the
    // child that was not found.
    missingId: {
      id = R.id.legend_variant_color;
      TextView legendVariantColor = ViewBindings.findChildViewById(rootView, id);
      if (legendVariantColor == null) {
        break missingId;
      }

      id = R.id.legend_variant_name;
      TextView legendVariantName = ViewBindings.findChildViewById(rootView, id);
      if (legendVariantName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here instead of the missing-view message.
      return new ViewholderScheduleLegendItemBinding((ConstraintLayout) rootView,
          legendVariantColor, legendVariantName);
    }
    // id still holds the last id tried. For example, if legend_variant_color is found but
    // legend_variant_name is not, the message names legend_variant_name, turned by getResourceName
    // into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
