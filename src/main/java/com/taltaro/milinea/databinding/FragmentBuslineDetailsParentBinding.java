/*
 * Binds the fragment_busline_details_parent layout to typed fields. These cover a ViewPager2 and a
 * TabLayout, a FrameLayout container, two nested ConstraintLayouts, line name and text views, a
 * clock icon, a divider and six Guideline positioning helpers. inflate builds the view tree and
 * delegates to bind. bind looks up fifteen ids in a fixed order and either returns a binding
 * holding all of them or throws NullPointerException with the first id that came back null. The
 * nested layouts are found from the outer root like any other view, so views inside them are also
 * reachable through the flat field list. getRoot returns the outer ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltaro.milinea.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBuslineDetailsParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final View divider;

  /**
   * Guideline is a ConstraintLayout helper that only anchors other views, yet it is still a
   * required lookup; removing one from the layout makes bind throw even though nothing visible
   * changes.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endGuidelineFrameLines;

  /**
   * Exposed as a bare FrameLayout; this binding only finds the container and does not fill it.
   */
  @NonNull
  public final FrameLayout fragmentMapContainer;

  /**
   * A nested ConstraintLayout distinct from rootView. The three guidelines whose names end in
   * FrameLines are separate fields from startGuidelineLines, middleGuideline and endGuideline, so
   * code must pick the one from the intended group.
   */
  @NonNull
  public final ConstraintLayout frameLines;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView lineText;

  /**
   * The pager is bound by id only; nothing here sets its adapter or links it to tabLayout.
   */
  @NonNull
  public final ViewPager2 linesDetailsPager;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline middleGuidelineFrameLines;

  @NonNull
  public final ConstraintLayout roundIconLayout;

  @NonNull
  public final Guideline startGuidelineFrameLines;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so every instance comes from bind with all fifteen views already checked for null.
   * The parameter order must match the argument order in bind, because several parameters share a
   * type, such as the six Guidelines and the two ConstraintLayouts, and a swap would still
   * compile.
   */
  private FragmentBuslineDetailsParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clockIcon, @NonNull View divider, @NonNull Guideline endGuideline,
      @NonNull Guideline endGuidelineFrameLines, @NonNull FrameLayout fragmentMapContainer,
      @NonNull ConstraintLayout frameLines, @NonNull TextView lineName, @NonNull TextView lineText,
      @NonNull ViewPager2 linesDetailsPager, @NonNull Guideline middleGuideline,
      @NonNull Guideline middleGuidelineFrameLines, @NonNull ConstraintLayout roundIconLayout,
      @NonNull Guideline startGuidelineFrameLines, @NonNull Guideline startGuidelineLines,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.endGuidelineFrameLines = endGuidelineFrameLines;
    this.fragmentMapContainer = fragmentMapContainer;
    this.frameLines = frameLines;
    this.lineName = lineName;
    this.lineText = lineText;
    this.linesDetailsPager = linesDetailsPager;
    this.middleGuideline = middleGuideline;
    this.middleGuidelineFrameLines = middleGuidelineFrameLines;
    this.roundIconLayout = roundIconLayout;
    this.startGuidelineFrameLines = startGuidelineFrameLines;
    this.startGuidelineLines = startGuidelineLines;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuslineDetailsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuslineDetailsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. Attaching happens only in the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_busline_details_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuslineDetailsParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block is left at the first null lookup, with id holding that view's id. For example, if
    // tab_layout alone is missing, all fourteen earlier lookups succeed, the last check breaks
    // out, and the exception names tab_layout.
    missingId: {
      id = R.id.clock_icon;
      // The generic lookup casts its result to the variable's type, so a view that carries this id
      // but has another class throws ClassCastException here instead of breaking out of the block.
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline_frame_lines;
      Guideline endGuidelineFrameLines = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineFrameLines == null) {
        break missingId;
      }

      id = R.id.fragment_map_container;
      FrameLayout fragmentMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapContainer == null) {
        break missingId;
      }

      id = R.id.frame_lines;
      // frameLines is looked up from the outer root, not from roundIconLayout or any other
      // container, so it only has to sit somewhere in the tree under rootView.
      ConstraintLayout frameLines = ViewBindings.findChildViewById(rootView, id);
      if (frameLines == null) {
        break missingId;
      }

      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_text;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.lines_details_pager;
      ViewPager2 linesDetailsPager = ViewBindings.findChildViewById(rootView, id);
      if (linesDetailsPager == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.middle_guideline_frame_lines;
      Guideline middleGuidelineFrameLines = ViewBindings.findChildViewById(rootView, id);
      if (middleGuidelineFrameLines == null) {
        break missingId;
      }

      id = R.id.round_icon_layout;
      ConstraintLayout roundIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundIconLayout == null) {
        break missingId;
      }

      id = R.id.start_guideline_frame_lines;
      Guideline startGuidelineFrameLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineFrameLines == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException even after every child was found.
      return new FragmentBuslineDetailsParentBinding((ConstraintLayout) rootView, clockIcon,
          divider, endGuideline, endGuidelineFrameLines, fragmentMapContainer, frameLines, lineName,
          lineText, linesDetailsPager, middleGuideline, middleGuidelineFrameLines, roundIconLayout,
          startGuidelineFrameLines, startGuidelineLines, tabLayout);
    }
    // Only the break path gets here, so id is always a real id from the layout's id set, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
