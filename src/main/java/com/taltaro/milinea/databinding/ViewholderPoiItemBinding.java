/*
 * Binds a card whose root is a RoundedConstraintLayout and exposes poiImage and poiTitle. The
 * inflate overloads and bind share one flow: inflate creates the tree, and bind finds the image,
 * then the title, by id. bind wraps them with the root, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.RoundedConstraintLayout;

public final class ViewholderPoiItemBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final TextView poiTitle;

  private ViewholderPoiItemBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ImageView poiImage, @NonNull TextView poiTitle) {
    this.rootView = rootView;
    this.poiImage = poiImage;
    this.poiTitle = poiTitle;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    // Returns the rounded root type rather than a plain ConstraintLayout, so callers get its own
    // API without a cast.
    return rootView;
  }

  @NonNull
  public static ViewholderPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so root is the card itself. Attaching, if asked
    // for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPoiItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.poi_image;
      ImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }

      id = R.id.poi_title;
      TextView poiTitle = ViewBindings.findChildViewById(rootView, id);
      if (poiTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RoundedConstraintLayout; any other
      // root type throws a ClassCastException here.
      return new ViewholderPoiItemBinding((RoundedConstraintLayout) rootView, poiImage, poiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
