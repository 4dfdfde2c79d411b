/*
 * Binds the header_menu_search_stop layout to typed fields, so callers reach its sixteen child
 * views without their own findViewById calls. A caller either inflates the layout through one of
 * the inflate overloads, which hand the new root to bind, or passes an existing root straight to
 * bind. bind resolves each child id in a fixed order, stops at the first one that is absent and
 * reports it by resource name in a NullPointerException. Only when all sixteen lookups succeed
 * does it call the private constructor, so every instance has every field set, and none of them
 * changes afterwards.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, since the constructor is private; each public field is one child
 * of the root, read directly by callers.
 */
public final class HeaderMenuSearchStopBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeHeaderButtonStops;

  @NonNull
  public final ImageView gImageStops;

  @NonNull
  public final TopRoundedConstraintLayout headerMenuContainerStops;

  /**
   * The three shadow fields share one view class but map to three ids, header_menu_shadow,
   * header_menu_shadow_2 and header_menu_shadow_3, and each is required on its own.
   */
  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow2;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow3;

  @NonNull
  public final ConstraintLayout layoutWhereChangeStops;

  @NonNull
  public final LinearLayoutCompat linearLayoutSearchStops;

  /**
   * Although a guideline only positions other views, it is looked up and required like the rest,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline startGuidelineStops;

  @NonNull
  public final ConstraintLayout stopListLayout;

  @NonNull
  public final TextView stopsResultsText;

  /**
   * Only located here; no adapter or layout manager is set, so the caller must supply them before
   * items appear.
   */
  @NonNull
  public final RecyclerView stopsRv;

  @NonNull
  public final TextView titleHeaderScreenTextStops;

  @NonNull
  public final TextView titleHeaderTextStops;

  @NonNull
  public final View viewBackgroundSearchStop;

  @NonNull
  public final AppCompatEditText whereFieldStopsEdittext;

  private HeaderMenuSearchStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeHeaderButtonStops, @NonNull ImageView gImageStops,
      @NonNull TopRoundedConstraintLayout headerMenuContainerStops,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow2,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow3,
      @NonNull ConstraintLayout layoutWhereChangeStops,
      @NonNull LinearLayoutCompat linearLayoutSearchStops, @NonNull Guideline startGuidelineStops,
      @NonNull ConstraintLayout stopListLayout, @NonNull TextView stopsResultsText,
      @NonNull RecyclerView stopsRv, @NonNull TextView titleHeaderScreenTextStops,
      @NonNull TextView titleHeaderTextStops, @NonNull View viewBackgroundSearchStop,
      @NonNull AppCompatEditText whereFieldStopsEdittext) {
    this.rootView = rootView;
    this.closeHeaderButtonStops = closeHeaderButtonStops;
    this.gImageStops = gImageStops;
    this.headerMenuContainerStops = headerMenuContainerStops;
    this.headerMenuShadow = headerMenuShadow;
    this.headerMenuShadow2 = headerMenuShadow2;
    this.headerMenuShadow3 = headerMenuShadow3;
    this.layoutWhereChangeStops = layoutWhereChangeStops;
    this.linearLayoutSearchStops = linearLayoutSearchStops;
    this.startGuidelineStops = startGuidelineStops;
    this.stopListLayout = stopListLayout;
    this.stopsResultsText = stopsResultsText;
    this.stopsRv = stopsRv;
    this.titleHeaderScreenTextStops = titleHeaderScreenTextStops;
    this.titleHeaderTextStops = titleHeaderTextStops;
    this.viewBackgroundSearchStop = viewBackgroundSearchStop;
    this.whereFieldStopsEdittext = whereFieldStopsEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout params written on the XML root are dropped and the view
   * gets default ones when a caller later adds it to a container.
   */
  @NonNull
  public static HeaderMenuSearchStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuSearchStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds layout params for the root from its attributes,
    // but attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.header_menu_search_stop, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child id is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; a root that is not a ConstraintLayout fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static HeaderMenuSearchStopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in field order, so if both stops_rv and where_field_stops_edittext were
    // absent, the exception would name only stops_rv, because its check comes first.
    missingId: {
      id = R.id.close_header_button_stops;
      // The lookup searches the descendants of rootView and returns the match already typed; a
      // view of another class under this id throws ClassCastException at this assignment instead
      // of reaching the missing-id exception.
      ImageView closeHeaderButtonStops = ViewBindings.findChildViewById(rootView, id);
      if (closeHeaderButtonStops == null) {
        break missingId;
      }

      id = R.id.g_image_stops;
      ImageView gImageStops = ViewBindings.findChildViewById(rootView, id);
      if (gImageStops == null) {
        break missingId;
      }

      id = R.id.header_menu_container_stops;
      TopRoundedConstraintLayout headerMenuContainerStops = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuContainerStops == null) {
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

      id = R.id.layout_where_change_stops;
      ConstraintLayout layoutWhereChangeStops = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhereChangeStops == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_stops;
      LinearLayoutCompat linearLayoutSearchStops = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchStops == null) {
        break missingId;
      }

      id = R.id.start_guideline_stops;
      Guideline startGuidelineStops = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineStops == null) {
        break missingId;
      }

      id = R.id.stop_list_layout;
      ConstraintLayout stopListLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopListLayout == null) {
        break missingId;
      }

      id = R.id.stops_results_text;
      TextView stopsResultsText = ViewBindings.findChildViewById(rootView, id);
      if (stopsResultsText == null) {
        break missingId;
      }

      id = R.id.stops_rv;
      RecyclerView stopsRv = ViewBindings.findChildViewById(rootView, id);
      if (stopsRv == null) {
        break missingId;
      }

      id = R.id.title_header_screen_text_stops;
      TextView titleHeaderScreenTextStops = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderScreenTextStops == null) {
        break missingId;
      }

      id = R.id.title_header_text_stops;
      TextView titleHeaderTextStops = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextStops == null) {
        break missingId;
      }

      id = R.id.view_background_search_stop;
      View viewBackgroundSearchStop = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundSearchStop == null) {
        break missingId;
      }

      id = R.id.where_field_stops_edittext;
      AppCompatEditText whereFieldStopsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (whereFieldStopsEdittext == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast of rootView is the last check
      // and throws ClassCastException if the root is not a ConstraintLayout.
      return new HeaderMenuSearchStopBinding((ConstraintLayout) rootView, closeHeaderButtonStops,
          gImageStops, headerMenuContainerStops, headerMenuShadow, headerMenuShadow2,
          headerMenuShadow3, layoutWhereChangeStops, linearLayoutSearchStops, startGuidelineStops,
          stopListLayout, stopsResultsText, stopsRv, titleHeaderScreenTextStops,
          titleHeaderTextStops, viewBackgroundSearchStop, whereFieldStopsEdittext);
    }
    // id still holds the value assigned just before the break, which is the lookup that returned
    // null. getResourceName turns it into package:type/entry form, for example
    // com.taltaro.milinea:id/stops_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers receive either a fully filled binding or this
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
