/*
 * Holds typed references to the views of the header_menu layout, so callers can reach them without
 * their own findViewById calls. Either inflate overload builds the tree from R.layout.header_menu
 * and passes its root to bind. bind can also run on a tree inflated elsewhere: it looks up
 * seventeen child views by ID and hands them to the private constructor. The references never
 * change after construction. A layout missing any required ID, or whose root is not a
 * ConstraintLayout, makes bind throw rather than return a partly filled binding.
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
import com.taltaro.milinea.views.widgets.TopRoundedConstraintLayout;
import com.taltaro.milinea.views.widgets.TopShadowRoundedConstraintLayout;

public final class HeaderMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; it is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeTrackingIcon;

  @NonNull
  public final ImageView closeTrakingDialog;

  @NonNull
  public final ConstraintLayout editButton;

  @NonNull
  public final ImageView editIcon;

  /**
   * Bound from header_menu_container_lines, an ID the search-line binding also uses; each binding
   * searches only under its own root, so the shared name causes no clash.
   */
  @NonNull
  public final TopRoundedConstraintLayout headerMenuContainerLines;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow;

  /**
   * headerMenuShadow, headerMenuShadow2 and headerMenuShadow3 are three separate views, bound from
   * header_menu_shadow, header_menu_shadow_2 and header_menu_shadow_3.
   */
  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow2;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow3;

  @NonNull
  public final ImageView logoGuaguas;

  @NonNull
  public final ConstraintLayout searchButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout shareButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleHeaderTextLines;

  @NonNull
  public final TextView titleHeaderTextMiGuagua;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private HeaderMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull ImageView backIcon,
      @NonNull ImageView closeTrackingIcon, @NonNull ImageView closeTrakingDialog,
      @NonNull ConstraintLayout editButton, @NonNull ImageView editIcon,
      @NonNull TopRoundedConstraintLayout headerMenuContainerLines,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow2,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow3, @NonNull ImageView logoGuaguas,
      @NonNull ConstraintLayout searchButton, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout shareButton, @NonNull ImageView shareIcon,
      @NonNull TextView titleHeaderTextLines, @NonNull TextView titleHeaderTextMiGuagua) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.closeTrackingIcon = closeTrackingIcon;
    this.closeTrakingDialog = closeTrakingDialog;
    this.editButton = editButton;
    this.editIcon = editIcon;
    this.headerMenuContainerLines = headerMenuContainerLines;
    this.headerMenuShadow = headerMenuShadow;
    this.headerMenuShadow2 = headerMenuShadow2;
    this.headerMenuShadow3 = headerMenuShadow3;
    this.logoGuaguas = logoGuaguas;
    this.searchButton = searchButton;
    this.searchIcon = searchIcon;
    this.shareButton = shareButton;
    this.shareIcon = shareIcon;
    this.titleHeaderTextLines = titleHeaderTextLines;
    this.titleHeaderTextMiGuagua = titleHeaderTextMiGuagua;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so this is the view a caller adds to a container
    // or sets as content.
    return rootView;
  }

  @NonNull
  public static HeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are not applied against any
    // container, and the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.header_menu, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes after root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, with id
    // still holding the ID that failed; reaching the return means all seventeen views were found.
    missingId: {
      id = R.id.back_button;
      // findChildViewById returns null when no view under rootView has this ID; assigning its
      // generic result to ConstraintLayout adds a cast, so a view of another class throws
      // ClassCastException here.
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.close_tracking_icon;
      ImageView closeTrackingIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeTrackingIcon == null) {
        break missingId;
      }

      id = R.id.close_traking_dialog;
      ImageView closeTrakingDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeTrakingDialog == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ConstraintLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.header_menu_container_lines;
      TopRoundedConstraintLayout headerMenuContainerLines = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuContainerLines == null) {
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

      id = R.id.header_menu_shadow_3;
      TopShadowRoundedConstraintLayout headerMenuShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuShadow3 == null) {
        break missingId;
      }

      id = R.id.logo_guaguas;
      ImageView logoGuaguas = ViewBindings.findChildViewById(rootView, id);
      if (logoGuaguas == null) {
        break missingId;
      }

      id = R.id.search_button;
      ConstraintLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.share_button;
      ConstraintLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.title_header_text_lines;
      TextView titleHeaderTextLines = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextLines == null) {
        break missingId;
      }

      id = R.id.title_header_text_mi_guagua;
      TextView titleHeaderTextMiGuagua = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextMiGuagua == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new HeaderMenuBinding((ConstraintLayout) rootView, backButton, backIcon,
          closeTrackingIcon, closeTrakingDialog, editButton, editIcon, headerMenuContainerLines,
          headerMenuShadow, headerMenuShadow2, headerMenuShadow3, logoGuaguas, searchButton,
          searchIcon, shareButton, shareIcon, titleHeaderTextLines, titleHeaderTextMiGuagua);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/back_button when the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException carrying that name rather than a null return,
    // so callers never get a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
