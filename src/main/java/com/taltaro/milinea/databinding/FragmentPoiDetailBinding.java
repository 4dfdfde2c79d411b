/*
 * Binds the fragment_poi_detail layout to typed fields: a NestedScrollView root holding a divider,
 * an image view and nine text views. inflate builds the tree and passes its root to bind, which
 * resolves all eleven ids in field order. It returns a holder with every field set, or throws
 * naming the first id it could not find. Callers reach the views through the public final fields
 * and show the result through getRoot.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentPoiDetailBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so any element with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Located by the id imageView, as written in the layout, unlike the snake_case ids of the other
   * views.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView poiAddressDetail;

  @NonNull
  public final TextView poiDescriptionDetail;

  @NonNull
  public final TextView poiEmailDetail;

  @NonNull
  public final TextView poiHoursDetail;

  @NonNull
  public final TextView poiPhoneDetail;

  @NonNull
  public final TextView poiPriceDetail;

  @NonNull
  public final TextView poiTitleDetail;

  @NonNull
  public final TextView poiTypeDetail;

  @NonNull
  public final TextView poiWebDetail;

  /**
   * Private, so bind is the only source of instances and each argument has passed its null check.
   */
  private FragmentPoiDetailBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull ImageView imageView, @NonNull TextView poiAddressDetail,
      @NonNull TextView poiDescriptionDetail, @NonNull TextView poiEmailDetail,
      @NonNull TextView poiHoursDetail, @NonNull TextView poiPhoneDetail,
      @NonNull TextView poiPriceDetail, @NonNull TextView poiTitleDetail,
      @NonNull TextView poiTypeDetail, @NonNull TextView poiWebDetail) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView = imageView;
    this.poiAddressDetail = poiAddressDetail;
    this.poiDescriptionDetail = poiDescriptionDetail;
    this.poiEmailDetail = poiEmailDetail;
    this.poiHoursDetail = poiHoursDetail;
    this.poiPhoneDetail = poiPhoneDetail;
    this.poiPriceDetail = poiPriceDetail;
    this.poiTitleDetail = poiTitleDetail;
    this.poiTypeDetail = poiTypeDetail;
    this.poiWebDetail = poiWebDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when requested, so the explicit addView below is the only attach and
    // the view is not added twice.
    View root = inflater.inflate(R.layout.fragment_poi_detail, parent, false);
    // parent is marked nullable, but addView is called on it here, so attachToParent true requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoiDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run in field order. If only poi_web_detail is absent, the ten lookups before
    // it succeed before the break, and id then holds poi_web_detail. If poi_email_detail is also
    // absent, the break comes at email instead, which is named first.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.poi_address_detail;
      TextView poiAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressDetail == null) {
        break missingId;
      }

      id = R.id.poi_description_detail;
      TextView poiDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.poi_email_detail;
      TextView poiEmailDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiEmailDetail == null) {
        break missingId;
      }

      id = R.id.poi_hours_detail;
      TextView poiHoursDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiHoursDetail == null) {
        break missingId;
      }

      id = R.id.poi_phone_detail;
      TextView poiPhoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiPhoneDetail == null) {
        break missingId;
      }

      id = R.id.poi_price_detail;
      TextView poiPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiPriceDetail == null) {
        break missingId;
      }

      id = R.id.poi_title_detail;
      TextView poiTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiTitleDetail == null) {
        break missingId;
      }

      id = R.id.poi_type_detail;
      TextView poiTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiTypeDetail == null) {
        break missingId;
      }

      id = R.id.poi_web_detail;
      TextView poiWebDetail = ViewBindings.findChildViewById(rootView, id);
      if (poiWebDetail == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView as the layout's top element; any other type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentPoiDetailBinding((NestedScrollView) rootView, divider, imageView,
          poiAddressDetail, poiDescriptionDetail, poiEmailDetail, poiHoursDetail, poiPhoneDetail,
          poiPriceDetail, poiTitleDetail, poiTypeDetail, poiWebDetail);
    }
    // Reached only after a break; id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
