/*
 * Gives typed access to the views of the header_menu_map_filter layout, among them a RecyclerView
 * and a Guideline. inflate builds the tree from that layout and passes its root to bind. bind
 * resolves eight child views by ID in a fixed order and returns a binding only if all of them are
 * present. The root must be a ConstraintLayout, and a missing ID ends in a NullPointerException
 * that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.TopRoundedConstraintLayout;
import com.taltaro.milinea.views.widgets.TopShadowRoundedConstraintLayout;

public final class HeaderMenuMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeHeaderButton;

  @NonNull
  public final ImageView gImage;

  @NonNull
  public final TopRoundedConstraintLayout headerMenuContainer;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow2;

  /**
   * Only the reference is bound here; this class sets no adapter or layout manager, so the caller
   * must attach both before items can appear.
   */
  @NonNull
  public final RecyclerView mapFilterOptionsRecyclerview;

  /**
   * Bound like any other view, so it counts as required: a layout without start_guideline makes
   * every bind fail.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleHeaderText;

  /**
   * Stores the eight checked references plus the root; reached only from bind.
   */
  private HeaderMenuMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeHeaderButton, @NonNull ImageView gImage,
      @NonNull TopRoundedConstraintLayout headerMenuContainer,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow2,
      @NonNull RecyclerView mapFilterOptionsRecyclerview, @NonNull Guideline startGuideline,
      @NonNull TextView titleHeaderText) {
    this.rootView = rootView;
    this.closeHeaderButton = closeHeaderButton;
    this.gImage = gImage;
    this.headerMenuContainer = headerMenuContainer;
    this.headerMenuShadow = headerMenuShadow;
    this.headerMenuShadow2 = headerMenuShadow2;
    this.mapFilterOptionsRecyclerview = mapFilterOptionsRecyclerview;
    this.startGuideline = startGuideline;
    this.titleHeaderText = titleHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMenuMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_menu_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMenuMapFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Each null lookup breaks to the throw after this block with id set to the failing ID, so the
    // return is reached only when all eight views exist.
    missingId: {
      id = R.id.close_header_button;
      ImageView closeHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (closeHeaderButton == null) {
        break missingId;
      }

      id = R.id.g_image;
      ImageView gImage = ViewBindings.findChildViewById(rootView, id);
      if (gImage == null) {
        break missingId;
      }

      id = R.id.header_menu_container;
      TopRoundedConstraintLayout headerMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuContainer == null) {
        break missingId;
      }

      id = R.id.header_menu_shadow;
      TopShadowRoundedConstraintLayout headerMenuShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuShadow == null) {
        break missingId;
      }

      id = R.id.header_menu_shadow_2;
      TopShadowRoundedConstraintLayout headerMenuShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuShadow2 == null) {
        break missingId;
      }

      id = R.id.map_filter_options_recyclerview;
      RecyclerView mapFilterOptionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterOptionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title_header_text;
      TextView titleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new HeaderMenuMapFilterBinding((ConstraintLayout) rootView, closeHeaderButton, gImage,
          headerMenuContainer, headerMenuShadow, headerMenuShadow2, mapFilterOptionsRecyclerview,
          startGuideline, titleHeaderText);
    }
    // id holds the failing lookup; if the first lookup succeeds and g_image is absent, the second
    // lookup breaks out and the message names g_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
