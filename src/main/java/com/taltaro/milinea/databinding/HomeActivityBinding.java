/*
 * Binds the home_activity layout into a tree of bindings: two FrameLayout containers and a
 * LoadingView are held as views, while seven included layouts are each found by id and handed to
 * their own binding class's bind. Control runs from inflate, or from a caller holding an existing
 * root, into bind, which checks the ids in a fixed order and builds the object only when every
 * lookup and every nested bind succeeds. A nested bind that fails throws its own
 * NullPointerException, naming the id missing inside that included layout, and the checks after it
 * never run.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, built from the child found under bottom_menu.
   */
  @NonNull
  public final BottomMenuBinding bottomMenu;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentDialogContainer;

  @NonNull
  public final HeaderMenuBinding headerMenu;

  @NonNull
  public final HeaderMenuMapFilterBinding headerMenuMapFilter;

  /**
   * The field and id are named header_search_menu while the type is HeaderMenuSearchRouteBinding;
   * the type alone decides which bind runs on the included view.
   */
  @NonNull
  public final HeaderMenuSearchRouteBinding headerSearchMenu;

  @NonNull
  public final HeaderMenuSearchLineBinding headerSearchMenuLines;

  @NonNull
  public final HeaderMenuSearchPoiBinding headerSearchMenuPoi;

  /**
   * Built by HeaderMenuSearchStopBinding.bind on the child under header_search_menu_stops, so that
   * child must be a ConstraintLayout holding all sixteen views that bind requires.
   */
  @NonNull
  public final HeaderMenuSearchStopBinding headerSearchMenuStops;

  /**
   * A custom widget found directly by id; unlike the included layouts, no nested bind runs on it.
   */
  @NonNull
  public final LoadingView loadingView;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomMenuBinding bottomMenu, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout fragmentDialogContainer, @NonNull HeaderMenuBinding headerMenu,
      @NonNull HeaderMenuMapFilterBinding headerMenuMapFilter,
      @NonNull HeaderMenuSearchRouteBinding headerSearchMenu,
      @NonNull HeaderMenuSearchLineBinding headerSearchMenuLines,
      @NonNull HeaderMenuSearchPoiBinding headerSearchMenuPoi,
      @NonNull HeaderMenuSearchStopBinding headerSearchMenuStops, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.fragmentContainer = fragmentContainer;
    this.fragmentDialogContainer = fragmentDialogContainer;
    this.headerMenu = headerMenu;
    this.headerMenuMapFilter = headerMenuMapFilter;
    this.headerSearchMenu = headerSearchMenu;
    this.headerSearchMenuLines = headerSearchMenuLines;
    this.headerSearchMenuPoi = headerSearchMenuPoi;
    this.headerSearchMenuStops = headerSearchMenuStops;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each nested bind runs right after its own lookup, so a view missing inside the bottom_menu
    // layout is reported before a missing fragment_container.
    missingId: {
      id = R.id.bottom_menu;
      // Looked up as a plain View because only presence is checked here; the typed lookups happen
      // inside the nested bind.
      View bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }
      // A failure inside this call leaves the method directly, not through the break, so the
      // message names the inner id rather than bottom_menu.
      BottomMenuBinding binding_bottomMenu = BottomMenuBinding.bind(bottomMenu);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_container;
      FrameLayout fragmentDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogContainer == null) {
        break missingId;
      }

      id = R.id.header_menu;
      View headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }
      HeaderMenuBinding binding_headerMenu = HeaderMenuBinding.bind(headerMenu);

      id = R.id.header_menu_map_filter;
      View headerMenuMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuMapFilter == null) {
        break missingId;
      }
      HeaderMenuMapFilterBinding binding_headerMenuMapFilter = HeaderMenuMapFilterBinding.bind(headerMenuMapFilter);

      id = R.id.header_search_menu;
      View headerSearchMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchMenu == null) {
        break missingId;
      }
      HeaderMenuSearchRouteBinding binding_headerSearchMenu = HeaderMenuSearchRouteBinding.bind(headerSearchMenu);

      id = R.id.header_search_menu_lines;
      View headerSearchMenuLines = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchMenuLines == null) {
        break missingId;
      }
      HeaderMenuSearchLineBinding binding_headerSearchMenuLines = HeaderMenuSearchLineBinding.bind(headerSearchMenuLines);

      id = R.id.header_search_menu_poi;
      View headerSearchMenuPoi = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchMenuPoi == null) {
        break missingId;
      }
      HeaderMenuSearchPoiBinding binding_headerSearchMenuPoi = HeaderMenuSearchPoiBinding.bind(headerSearchMenuPoi);

      id = R.id.header_search_menu_stops;
      View headerSearchMenuStops = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchMenuStops == null) {
        break missingId;
      }
      HeaderMenuSearchStopBinding binding_headerSearchMenuStops = HeaderMenuSearchStopBinding.bind(headerSearchMenuStops);

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw views found for them.
      return new HomeActivityBinding((ConstraintLayout) rootView, binding_bottomMenu,
          fragmentContainer, fragmentDialogContainer, binding_headerMenu, binding_headerMenuMapFilter,
          binding_headerSearchMenu, binding_headerSearchMenuLines, binding_headerSearchMenuPoi,
          binding_headerSearchMenuStops, loadingView);
    }
    // Only lookups made in this method end up here; ids missing inside an included layout have
    // already been reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
