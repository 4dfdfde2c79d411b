/*
 * Wraps an inflated header_menu_search_route layout and keeps typed references to twenty-five of
 * its descendant views alongside the root ConstraintLayout. The two inflate overloads create the
 * view tree and pass its root to bind. bind resolves every required ID in alphabetical order of
 * the ID names and builds the instance only when all of them are present. If a lookup fails, it
 * stops at that point and throws a NullPointerException carrying that ID's resource name. The
 * fields are final and public, so callers read the views directly once binding succeeds.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.TopRoundedConstraintLayout;
import com.taltaro.milinea.views.widgets.TopShadowRoundedConstraintLayout;

public final class HeaderMenuSearchRouteBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; it is the same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below must be typed to match, or be a supertype of, the class the layout
   * places under its ID, since bind assigns each lookup result directly and a mismatch throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageView closeHeaderButton;

  @NonNull
  public final ConstraintLayout directionsListLayout;

  /**
   * One of two RecyclerView fields, each tied to its own ID, so an adapter or layout manager set
   * on directionsRv does not reach placesRecyclerView.
   */
  @NonNull
  public final RecyclerView directionsRv;

  /**
   * One of four Guideline fields; all of them must exist in the layout even if callers never read
   * them, because bind fails on any absent ID.
   */
  @NonNull
  public final Guideline endGuidelineVertical;

  @NonNull
  public final ConstraintLayout findsListLayout;

  @NonNull
  public final ImageView gImage;

  @NonNull
  public final TopRoundedConstraintLayout headerMenuContainer;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow;

  /**
   * headerMenuShadow, headerMenuShadow2 and headerMenuShadow3 share the type
   * TopShadowRoundedConstraintLayout but are bound to three separate IDs.
   */
  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow2;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow3;

  @NonNull
  public final ImageView iconChange;

  @NonNull
  public final ConstraintLayout layoutWhereChange;

  @NonNull
  public final LinearLayoutCompat linearLayoutSearch;

  /**
   * locationField and whereField are both AppCompatEditText, so the views under location_field and
   * where_field must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText locationField;

  @NonNull
  public final TextView noRoutesText;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final TextView recentsSuggestionsSearchs;

  /**
   * Typed as ImageButton rather than ImageView, so the view at search_button_origin must be an
   * ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton searchButtonOrigin;

  @NonNull
  public final ImageButton searchButtonWhere;

  /**
   * Declared as plain View, so any view class under separator_view passes bind.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuidelineConstraint;

  @NonNull
  public final Guideline startGuidelineVertical;

  @NonNull
  public final TextView titleHeaderText;

  @NonNull
  public final AppCompatEditText whereField;

  /**
   * Private so that the only way to construct an instance is through bind, after every argument
   * has been checked for null.
   */
  private HeaderMenuSearchRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeHeaderButton, @NonNull ConstraintLayout directionsListLayout,
      @NonNull RecyclerView directionsRv, @NonNull Guideline endGuidelineVertical,
      @NonNull ConstraintLayout findsListLayout, @NonNull ImageView gImage,
      @NonNull TopRoundedConstraintLayout headerMenuContainer,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow2,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow3, @NonNull ImageView iconChange,
      @NonNull ConstraintLayout layoutWhereChange,
      @NonNull LinearLayoutCompat linearLayoutSearch, @NonNull AppCompatEditText locationField,
      @NonNull TextView noRoutesText, @NonNull RecyclerView placesRecyclerView,
      @NonNull TextView recentsSuggestionsSearchs, @NonNull ImageButton searchButtonOrigin,
      @NonNull ImageButton searchButtonWhere, @NonNull View separatorView,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuidelineConstraint,
      @NonNull Guideline startGuidelineVertical, @NonNull TextView titleHeaderText,
      @NonNull AppCompatEditText whereField) {
    // Each argument is stored as is; no view is copied or wrapped.
    this.rootView = rootView;
    this.closeHeaderButton = closeHeaderButton;
    this.directionsListLayout = directionsListLayout;
    this.directionsRv = directionsRv;
    this.endGuidelineVertical = endGuidelineVertical;
    this.findsListLayout = findsListLayout;
    this.gImage = gImage;
    this.headerMenuContainer = headerMenuContainer;
    this.headerMenuShadow = headerMenuShadow;
    this.headerMenuShadow2 = headerMenuShadow2;
    this.headerMenuShadow3 = headerMenuShadow3;
    this.iconChange = iconChange;
    this.layoutWhereChange = layoutWhereChange;
    this.linearLayoutSearch = linearLayoutSearch;
    this.locationField = locationField;
    this.noRoutesText = noRoutesText;
    this.placesRecyclerView = placesRecyclerView;
    this.recentsSuggestionsSearchs = recentsSuggestionsSearchs;
    this.searchButtonOrigin = searchButtonOrigin;
    this.searchButtonWhere = searchButtonWhere;
    this.separatorView = separatorView;
    this.startGuideline = startGuideline;
    this.startGuidelineConstraint = startGuidelineConstraint;
    this.startGuidelineVertical = startGuidelineVertical;
    this.titleHeaderText = titleHeaderText;
    this.whereField = whereField;
  }

  /**
   * Returns the outermost view of the inflated layout, the one to attach when no parent was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root carries no container LayoutParams
   * and the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static HeaderMenuSearchRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuSearchRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent; a
    // non-null parent is used only to give root matching LayoutParams.
    View root = inflater.inflate(R.layout.header_menu_search_route, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing ID throws with root already attached
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose descendants carry all twenty-five IDs and whose root is a
   * ConstraintLayout.
   */
  @NonNull
  public static HeaderMenuSearchRouteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error path.
    missingId: {
      id = R.id.close_header_button;
      // findChildViewById searches rootView's descendants and returns null if none has this ID.
      ImageView closeHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (closeHeaderButton == null) {
        break missingId;
      }

      id = R.id.directions_list_layout;
      ConstraintLayout directionsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionsListLayout == null) {
        break missingId;
      }

      id = R.id.directions_rv;
      RecyclerView directionsRv = ViewBindings.findChildViewById(rootView, id);
      if (directionsRv == null) {
        break missingId;
      }

      id = R.id.end_guideline_vertical;
      Guideline endGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineVertical == null) {
        break missingId;
      }

      id = R.id.finds_list_layout;
      ConstraintLayout findsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (findsListLayout == null) {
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

      id = R.id.header_menu_shadow_3;
      TopShadowRoundedConstraintLayout headerMenuShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuShadow3 == null) {
        break missingId;
      }

      id = R.id.icon_change;
      ImageView iconChange = ViewBindings.findChildViewById(rootView, id);
      if (iconChange == null) {
        break missingId;
      }

      id = R.id.layout_where_change;
      ConstraintLayout layoutWhereChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhereChange == null) {
        break missingId;
      }

      id = R.id.linear_layout_search;
      LinearLayoutCompat linearLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearch == null) {
        break missingId;
      }

      id = R.id.location_field;
      AppCompatEditText locationField = ViewBindings.findChildViewById(rootView, id);
      if (locationField == null) {
        break missingId;
      }

      id = R.id.no_routes_text;
      TextView noRoutesText = ViewBindings.findChildViewById(rootView, id);
      if (noRoutesText == null) {
        break missingId;
      }

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recents_suggestions_searchs;
      TextView recentsSuggestionsSearchs = ViewBindings.findChildViewById(rootView, id);
      if (recentsSuggestionsSearchs == null) {
        break missingId;
      }

      id = R.id.search_button_origin;
      ImageButton searchButtonOrigin = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonOrigin == null) {
        break missingId;
      }

      id = R.id.search_button_where;
      ImageButton searchButtonWhere = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonWhere == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline_constraint;
      Guideline startGuidelineConstraint = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineConstraint == null) {
        break missingId;
      }

      id = R.id.start_guideline_vertical;
      Guideline startGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineVertical == null) {
        break missingId;
      }

      id = R.id.title_header_text;
      TextView titleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderText == null) {
        break missingId;
      }

      id = R.id.where_field;
      AppCompatEditText whereField = ViewBindings.findChildViewById(rootView, id);
      if (whereField == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new HeaderMenuSearchRouteBinding((ConstraintLayout) rootView, closeHeaderButton,
          directionsListLayout, directionsRv, endGuidelineVertical, findsListLayout, gImage,
          headerMenuContainer, headerMenuShadow, headerMenuShadow2, headerMenuShadow3, iconChange,
          layoutWhereChange, linearLayoutSearch, locationField, noRoutesText, placesRecyclerView,
          recentsSuggestionsSearchs, searchButtonOrigin, searchButtonWhere, separatorView,
          startGuideline, startGuidelineConstraint, startGuidelineVertical, titleHeaderText,
          whereField);
    }
    // id still holds the ID whose lookup returned null. For example, if only where_field is
    // absent, all twenty-four earlier lookups succeed and the message names where_field. If
    // search_button_origin and where_field are both absent, only search_button_origin is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
