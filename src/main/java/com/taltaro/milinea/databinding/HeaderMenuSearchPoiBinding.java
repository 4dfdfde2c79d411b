/*
 * Wraps an inflated header_menu_search_poi layout and holds typed references to fifteen of its
 * descendant views plus the root ConstraintLayout. A caller either uses one of the two inflate
 * methods, which hand the new root to bind, or calls bind on a view tree it already has. bind
 * looks up each required ID in alphabetical order of the ID names and throws a
 * NullPointerException naming the first one it cannot find. As a result, an instance exists only
 * when every field has been filled. All fields are final and are set once in the private
 * constructor.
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

public final class HeaderMenuSearchPoiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type must match the class the layout uses for that ID, or be a
   * superclass of it, because bind assigns the looked-up view straight into a variable of this
   * type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ImageView closeHeaderButtonPoi;

  @NonNull
  public final ImageView gImageLines;

  @NonNull
  public final TopRoundedConstraintLayout headerMenuContainerPoi;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow2;

  @NonNull
  public final ConstraintLayout layoutWhereChangePoi;

  @NonNull
  public final LinearLayoutCompat linearLayoutSearchPoi;

  @NonNull
  public final ConstraintLayout poiListLayout;

  @NonNull
  public final TextView poiResultsText;

  @NonNull
  public final RecyclerView poiRv;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView titleHeaderScreenTextPoi;

  @NonNull
  public final TextView titleHeaderTextPoi;

  /**
   * Declared as plain View, so any view class placed under view_background_search_poi satisfies
   * bind.
   */
  @NonNull
  public final View viewBackgroundSearchPoi;

  @NonNull
  public final AppCompatEditText whereFieldPoiEdittext;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private HeaderMenuSearchPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeHeaderButtonPoi, @NonNull ImageView gImageLines,
      @NonNull TopRoundedConstraintLayout headerMenuContainerPoi,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow2,
      @NonNull ConstraintLayout layoutWhereChangePoi,
      @NonNull LinearLayoutCompat linearLayoutSearchPoi, @NonNull ConstraintLayout poiListLayout,
      @NonNull TextView poiResultsText, @NonNull RecyclerView poiRv,
      @NonNull Guideline startGuidelineLines, @NonNull TextView titleHeaderScreenTextPoi,
      @NonNull TextView titleHeaderTextPoi, @NonNull View viewBackgroundSearchPoi,
      @NonNull AppCompatEditText whereFieldPoiEdittext) {
    this.rootView = rootView;
    this.closeHeaderButtonPoi = closeHeaderButtonPoi;
    this.gImageLines = gImageLines;
    this.headerMenuContainerPoi = headerMenuContainerPoi;
    this.headerMenuShadow = headerMenuShadow;
    this.headerMenuShadow2 = headerMenuShadow2;
    this.layoutWhereChangePoi = layoutWhereChangePoi;
    this.linearLayoutSearchPoi = linearLayoutSearchPoi;
    this.poiListLayout = poiListLayout;
    this.poiResultsText = poiResultsText;
    this.poiRv = poiRv;
    this.startGuidelineLines = startGuidelineLines;
    this.titleHeaderScreenTextPoi = titleHeaderScreenTextPoi;
    this.titleHeaderTextPoi = titleHeaderTextPoi;
    this.viewBackgroundSearchPoi = viewBackgroundSearchPoi;
    this.whereFieldPoiEdittext = whereFieldPoiEdittext;
  }

  /**
   * Returns the outermost view of the layout, which is the view to attach to a hierarchy when the
   * binding was inflated without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HeaderMenuSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not the parent; a
    // non-null parent still supplies the LayoutParams for root.
    View root = inflater.inflate(R.layout.header_menu_search_poi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderMenuSearchPoiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // return.
    missingId: {
      id = R.id.close_header_button_poi;
      // findChildViewById searches among rootView's descendants and returns null when no view
      // carries this ID.
      ImageView closeHeaderButtonPoi = ViewBindings.findChildViewById(rootView, id);
      if (closeHeaderButtonPoi == null) {
        break missingId;
      }

      id = R.id.g_image_lines;
      ImageView gImageLines = ViewBindings.findChildViewById(rootView, id);
      if (gImageLines == null) {
        break missingId;
      }

      id = R.id.header_menu_container_poi;
      TopRoundedConstraintLayout headerMenuContainerPoi = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuContainerPoi == null) {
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

      id = R.id.layout_where_change_poi;
      ConstraintLayout layoutWhereChangePoi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhereChangePoi == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_poi;
      LinearLayoutCompat linearLayoutSearchPoi = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchPoi == null) {
        break missingId;
      }

      id = R.id.poi_list_layout;
      ConstraintLayout poiListLayout = ViewBindings.findChildViewById(rootView, id);
      if (poiListLayout == null) {
        break missingId;
      }

      id = R.id.poi_results_text;
      TextView poiResultsText = ViewBindings.findChildViewById(rootView, id);
      if (poiResultsText == null) {
        break missingId;
      }

      id = R.id.poi_rv;
      RecyclerView poiRv = ViewBindings.findChildViewById(rootView, id);
      if (poiRv == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.title_header_screen_text_poi;
      TextView titleHeaderScreenTextPoi = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderScreenTextPoi == null) {
        break missingId;
      }

      id = R.id.title_header_text_poi;
      TextView titleHeaderTextPoi = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextPoi == null) {
        break missingId;
      }

      id = R.id.view_background_search_poi;
      View viewBackgroundSearchPoi = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundSearchPoi == null) {
        break missingId;
      }

      id = R.id.where_field_poi_edittext;
      AppCompatEditText whereFieldPoiEdittext = ViewBindings.findChildViewById(rootView, id);
      if (whereFieldPoiEdittext == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new HeaderMenuSearchPoiBinding((ConstraintLayout) rootView, closeHeaderButtonPoi,
          gImageLines, headerMenuContainerPoi, headerMenuShadow, headerMenuShadow2,
          layoutWhereChangePoi, linearLayoutSearchPoi, poiListLayout, poiResultsText, poiRv,
          startGuidelineLines, titleHeaderScreenTextPoi, titleHeaderTextPoi, viewBackgroundSearchPoi,
          whereFieldPoiEdittext);
    }
    // id still holds the ID whose lookup came back null. For example, if both g_image_lines and
    // poi_rv are absent, the checks stop at g_image_lines, the second one, and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
