/*
 * Wraps the fragment_tourist_card_dialog layout, whose twelve required children include a frame
 * for nested content, a header, two button/icon pairs and several of the app's own widgets.
 * inflate creates the tree and may attach it to a parent, then defers to bind. bind resolves each
 * child by ID in a fixed order, stops at the first one missing, and throws with that view's
 * resource name. On success it builds an immutable holder whose fields point into the bound tree.
 * getRoot returns the same root view that bind received.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;
import com.taltaro.milinea.views.widgets.TopRoundedConstraintLayout;
import com.taltaro.milinea.views.widgets.TopShadowRoundedConstraintLayout;

public final class FragmentTouristCardDialogBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type. Callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ConstraintLayout header;

  /**
   * A class from the app's widgets package, not a platform one. A view under this ID of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final TopRoundedConstraintLayout headerMenuContainerLines;

  /**
   * headerMenuShadow, headerMenuShadow2 and headerMenuShadow3 are three separate views with the
   * IDs header_menu_shadow, header_menu_shadow_2 and header_menu_shadow_3, all of the same class.
   */
  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow2;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow3;

  @NonNull
  public final LoadingView loadingView;

  /**
   * nobackButton and nobackIcon mirror backButton and backIcon in type but come from their own
   * IDs, so each pair must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout nobackButton;

  @NonNull
  public final ImageView nobackIcon;

  @NonNull
  public final TextView titleHeaderTextLines;

  /**
   * Private, so the only way to get an instance is through bind. bind passes in only views it has
   * already checked are non-null, and the final fields keep a binding tied to one tree.
   */
  private FragmentTouristCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull ImageView backIcon,
      @NonNull FrameLayout fragmentLayout, @NonNull ConstraintLayout header,
      @NonNull TopRoundedConstraintLayout headerMenuContainerLines,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow2,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow3, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout nobackButton, @NonNull ImageView nobackIcon,
      @NonNull TextView titleHeaderTextLines) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.fragmentLayout = fragmentLayout;
    this.header = header;
    this.headerMenuContainerLines = headerMenuContainerLines;
    this.headerMenuShadow = headerMenuShadow;
    this.headerMenuShadow2 = headerMenuShadow2;
    this.headerMenuShadow3 = headerMenuShadow3;
    this.loadingView = loadingView;
    this.nobackButton = nobackButton;
    this.nobackIcon = nobackIcon;
    this.titleHeaderTextLines = titleHeaderTextLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form produces a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater, so this call always returns the layout
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_tourist_card_dialog, parent, false);
    if (attachToParent) {
      // This path assumes parent is non-null; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristCardDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order below fixes which ID appears in the error when several are missing. For
    // example, if both back_icon and loading_view are absent, only back_icon is reported.
    missingId: {
      id = R.id.back_button;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_menu_container_lines;
      // The generic lookup casts the found view to the declared type. A view of another class
      // under this ID causes a ClassCastException instead of the missing-view exception.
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

      id = R.id.loading_view;
      // loadingView is required like every other child; no view in this binding is treated as
      // optional.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noback_button;
      ConstraintLayout nobackButton = ViewBindings.findChildViewById(rootView, id);
      if (nobackButton == null) {
        break missingId;
      }

      id = R.id.noback_icon;
      ImageView nobackIcon = ViewBindings.findChildViewById(rootView, id);
      if (nobackIcon == null) {
        break missingId;
      }

      id = R.id.title_header_text_lines;
      TextView titleHeaderTextLines = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextLines == null) {
        break missingId;
      }

      // Every local here has passed its null check. The only failure left at this step is the cast
      // of the root, which throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTouristCardDialogBinding((ConstraintLayout) rootView, backButton, backIcon,
          fragmentLayout, header, headerMenuContainerLines, headerMenuShadow, headerMenuShadow2,
          headerMenuShadow3, loadingView, nobackButton, nobackIcon, titleHeaderTextLines);
    }
    // Turns the numeric ID into its package:id/entry name, so the message reads as, for example,
    // Missing required view with ID: followed by a name ending in :id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
