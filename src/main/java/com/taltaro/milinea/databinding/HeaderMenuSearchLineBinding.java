/*
 * Binds the header_menu_search_line layout and exposes fifteen child views, including an
 * AppCompatEditText, a RecyclerView and a plain View. inflate creates the tree and delegates to
 * bind. bind looks the views up by ID, stops at the first one absent, and otherwise passes all of
 * them to the private constructor. Callers then reach the views through public final fields and
 * the ConstraintLayout root through getRoot.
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

public final class HeaderMenuSearchLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeHeaderButtonLines;

  @NonNull
  public final ImageView gImageLines;

  /**
   * Uses the same ID as the header_menu binding's field of this name; lookups stay under each
   * binding's own root, so the two do not interfere.
   */
  @NonNull
  public final TopRoundedConstraintLayout headerMenuContainerLines;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow;

  @NonNull
  public final TopShadowRoundedConstraintLayout headerMenuShadow2;

  @NonNull
  public final ConstraintLayout layoutWhereChangeLines;

  @NonNull
  public final ConstraintLayout lineListLayout;

  @NonNull
  public final TextView lineResultsText;

  @NonNull
  public final LinearLayoutCompat linearLayoutSearchLines;

  /**
   * Only the reference is bound; any adapter or layout manager for this list has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView linesRv;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView titleHeaderScreenTextLines;

  @NonNull
  public final TextView titleHeaderTextLines;

  /**
   * Typed as plain View, so whatever view class carries this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewBackgroundSearchLine;

  /**
   * The view with this ID must be an AppCompatEditText or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText whereFieldLinesEdittext;

  /**
   * Private, so every instance is built by bind after all fifteen lookups succeeded; arguments are
   * stored as given.
   */
  private HeaderMenuSearchLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeHeaderButtonLines, @NonNull ImageView gImageLines,
      @NonNull TopRoundedConstraintLayout headerMenuContainerLines,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow,
      @NonNull TopShadowRoundedConstraintLayout headerMenuShadow2,
      @NonNull ConstraintLayout layoutWhereChangeLines, @NonNull ConstraintLayout lineListLayout,
      @NonNull TextView lineResultsText, @NonNull LinearLayoutCompat linearLayoutSearchLines,
      @NonNull RecyclerView linesRv, @NonNull Guideline startGuidelineLines,
      @NonNull TextView titleHeaderScreenTextLines, @NonNull TextView titleHeaderTextLines,
      @NonNull View viewBackgroundSearchLine, @NonNull AppCompatEditText whereFieldLinesEdittext) {
    this.rootView = rootView;
    this.closeHeaderButtonLines = closeHeaderButtonLines;
    this.gImageLines = gImageLines;
    this.headerMenuContainerLines = headerMenuContainerLines;
    this.headerMenuShadow = headerMenuShadow;
    this.headerMenuShadow2 = headerMenuShadow2;
    this.layoutWhereChangeLines = layoutWhereChangeLines;
    this.lineListLayout = lineListLayout;
    this.lineResultsText = lineResultsText;
    this.linearLayoutSearchLines = linearLayoutSearchLines;
    this.linesRv = linesRv;
    this.startGuidelineLines = startGuidelineLines;
    this.titleHeaderScreenTextLines = titleHeaderScreenTextLines;
    this.titleHeaderTextLines = titleHeaderTextLines;
    this.viewBackgroundSearchLine = viewBackgroundSearchLine;
    this.whereFieldLinesEdittext = whereFieldLinesEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view handed to bind, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static HeaderMenuSearchLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuSearchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.header_menu_search_line, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it; bind
    // then runs on an already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMenuSearchLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Labeled block: every failed lookup breaks to the throw below with id set to that lookup's
    // ID, so only the first missing view is ever reported.
    missingId: {
      id = R.id.close_header_button_lines;
      ImageView closeHeaderButtonLines = ViewBindings.findChildViewById(rootView, id);
      if (closeHeaderButtonLines == null) {
        break missingId;
      }

      id = R.id.g_image_lines;
      ImageView gImageLines = ViewBindings.findChildViewById(rootView, id);
      if (gImageLines == null) {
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

      id = R.id.layout_where_change_lines;
      ConstraintLayout layoutWhereChangeLines = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhereChangeLines == null) {
        break missingId;
      }

      id = R.id.line_list_layout;
      ConstraintLayout lineListLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineListLayout == null) {
        break missingId;
      }

      id = R.id.line_results_text;
      TextView lineResultsText = ViewBindings.findChildViewById(rootView, id);
      if (lineResultsText == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_lines;
      LinearLayoutCompat linearLayoutSearchLines = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchLines == null) {
        break missingId;
      }

      id = R.id.lines_rv;
      RecyclerView linesRv = ViewBindings.findChildViewById(rootView, id);
      if (linesRv == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.title_header_screen_text_lines;
      TextView titleHeaderScreenTextLines = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderScreenTextLines == null) {
        break missingId;
      }

      id = R.id.title_header_text_lines;
      TextView titleHeaderTextLines = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextLines == null) {
        break missingId;
      }

      id = R.id.view_background_search_line;
      // Lookup against View only, so any found view is accepted; just a null result fails here.
      View viewBackgroundSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundSearchLine == null) {
        break missingId;
      }

      id = R.id.where_field_lines_edittext;
      AppCompatEditText whereFieldLinesEdittext = ViewBindings.findChildViewById(rootView, id);
      if (whereFieldLinesEdittext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all fifteen lookups passed.
      return new HeaderMenuSearchLineBinding((ConstraintLayout) rootView, closeHeaderButtonLines,
          gImageLines, headerMenuContainerLines, headerMenuShadow, headerMenuShadow2,
          layoutWhereChangeLines, lineListLayout, lineResultsText, linearLayoutSearchLines, linesRv,
          startGuidelineLines, titleHeaderScreenTextLines, titleHeaderTextLines,
          viewBackgroundSearchLine, whereFieldLinesEdittext);
    }
    // Reached only from a break; for example, if every view but where_field_lines_edittext exists,
    // id is that last ID and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null, so a returned binding
    // always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
