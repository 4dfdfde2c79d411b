/*
 * Binds the secondary menu layout, a ConstraintLayout root, to five required children: two
 * guidelines, a RecyclerView, a NestedScrollView and a TextView. inflate always inflates detached
 * and then calls bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all five exist. Otherwise it throws with the name of the first missing id.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentSecondaryMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final RecyclerView menuOptionsRecycler;

  /**
   * This NestedScrollView is a child of the root, not the root itself, so it is found by id like
   * the other views, and getRoot still returns the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewLines;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView versionLabelText;

  /**
   * Parameters are positional and two of them share the Guideline type, so swapping
   * bottomGuideline and topGuideline in the call from bind would still compile.
   */
  private FragmentSecondaryMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull RecyclerView menuOptionsRecycler,
      @NonNull NestedScrollView nestedScrollViewLines, @NonNull Guideline topGuideline,
      @NonNull TextView versionLabelText) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.menuOptionsRecycler = menuOptionsRecycler;
    this.nestedScrollViewLines = nestedScrollViewLines;
    this.topGuideline = topGuideline;
    this.versionLabelText = versionLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_secondary_menu, parent, false);
    // Requires a non-null parent when attachToParent is true; the single-argument inflate passes
    // false, so this branch is skipped there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondaryMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // came back null. The order here decides which view is blamed when several are missing.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.menu_options_recycler;
      RecyclerView menuOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_lines;
      NestedScrollView nestedScrollViewLines = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewLines == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.version_label_text;
      TextView versionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (versionLabelText == null) {
        break missingId;
      }

      // Reached only once all five lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSecondaryMenuBinding((ConstraintLayout) rootView, bottomGuideline,
          menuOptionsRecycler, nestedScrollViewLines, topGuideline, versionLabelText);
    }
    // For example, a missing version label is reported as
    // "com.taltaro.milinea:id/version_label_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
