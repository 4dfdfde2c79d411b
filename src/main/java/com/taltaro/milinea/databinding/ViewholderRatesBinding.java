/*
 * Binds a rate row with eight child views under a ConstraintLayout root: a nested
 * ConstraintLayout, a divider, a ShapeableImageView and five TextViews. Both inflate overloads end
 * in bind, which looks the eight views up in a fixed order and stops at the first failure. A
 * binding therefore either has every field set or is never created.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewholderRatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rateDesciption;

  /**
   * A Material ShapeableImageView, so callers can change its shape appearance as well as its
   * image.
   */
  @NonNull
  public final ShapeableImageView rateImage;

  @NonNull
  public final TextView rateMinOrMaxPrice;

  @NonNull
  public final TextView ratePrice;

  @NonNull
  public final TextView rateTittle;

  @NonNull
  public final TextView rateTravels;

  private ViewholderRatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintImg, @NonNull View divider,
      @NonNull TextView rateDesciption, @NonNull ShapeableImageView rateImage,
      @NonNull TextView rateMinOrMaxPrice, @NonNull TextView ratePrice,
      @NonNull TextView rateTittle, @NonNull TextView rateTravels) {
    this.rootView = rootView;
    this.constraintImg = constraintImg;
    this.divider = divider;
    this.rateDesciption = rateDesciption;
    this.rateImage = rateImage;
    this.rateMinOrMaxPrice = rateMinOrMaxPrice;
    this.ratePrice = ratePrice;
    this.rateTittle = rateTittle;
    this.rateTravels = rateTravels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the inflated root. If a parent is supplied, it only
    // shapes the root's layout params until the addView below.
    View root = inflater.inflate(R.layout.viewholder_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRatesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.constraint_img;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      // divider is looked up second, after constraint_img. A missing constraint_img is reported
      // even if divider is also missing.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rate_desciption;
      TextView rateDesciption = ViewBindings.findChildViewById(rootView, id);
      if (rateDesciption == null) {
        break missingId;
      }

      id = R.id.rate_image;
      ShapeableImageView rateImage = ViewBindings.findChildViewById(rootView, id);
      if (rateImage == null) {
        break missingId;
      }

      id = R.id.rate_min_or_max_price;
      TextView rateMinOrMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (rateMinOrMaxPrice == null) {
        break missingId;
      }

      id = R.id.rate_price;
      TextView ratePrice = ViewBindings.findChildViewById(rootView, id);
      if (ratePrice == null) {
        break missingId;
      }

      id = R.id.rate_tittle;
      TextView rateTittle = ViewBindings.findChildViewById(rootView, id);
      if (rateTittle == null) {
        break missingId;
      }

      id = R.id.rate_travels;
      TextView rateTravels = ViewBindings.findChildViewById(rootView, id);
      if (rateTravels == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The arguments follow the
      // constructor's parameter order, which matches the lookup order.
      return new ViewholderRatesBinding((ConstraintLayout) rootView, constraintImg, divider,
          rateDesciption, rateImage, rateMinOrMaxPrice, ratePrice, rateTittle, rateTravels);
    }
    // Example: if the first six lookups succeed and rate_tittle returns null, id equals
    // R.id.rate_tittle and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
