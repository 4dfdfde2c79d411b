/*
 * Binds the pick_node_variant_pop_up_view layout, exposing a ViewPager2, a TabLayout, a
 * SwitchMaterial, a pick button, a close control, texts, guidelines, a LoadingView and a
 * RoundedConstraintLayout container. The inflate overloads inflate the layout and pass its root to
 * bind, which resolves twelve children by id in order. bind throws a NullPointerException naming
 * the first missing id, so a partial binding is never built. The root must be a ConstraintLayout
 * and is exposed both by getRoot and as popupAboutNewsletter. This class only gathers references;
 * it sets no adapter, listener or switch state.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;
import com.taltaro.milinea.views.widgets.RoundedConstraintLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

public final class PickNodeVariantPopUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final Guideline endGuideline;

  /**
   * This is only located here; any adapter, and any pairing with tabLayoutDialog, is left to the
   * code that uses the binding.
   */
  @NonNull
  public final ViewPager2 linesDetailsPagerDialog;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Its checked state is neither read nor set in this class.
   */
  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final AppCompatButton pickNodeVariantButton;

  /**
   * This is the root view itself, so it is identical to the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout popupAboutNewsletter;

  /**
   * The lookup casts to this custom class, so a different container class under rounded_container
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final TextView selectTrackingVariantText;

  @NonNull
  public final TextView selectTrackingWayText;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TabLayout tabLayoutDialog;

  @NonNull
  public final View view3;

  /**
   * bind calls this only once all twelve lookups returned non-null views.
   */
  private PickNodeVariantPopUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeButton, @NonNull Guideline endGuideline,
      @NonNull ViewPager2 linesDetailsPagerDialog, @NonNull LoadingView loadingView,
      @NonNull SwitchMaterial notificationSwitch, @NonNull AppCompatButton pickNodeVariantButton,
      @NonNull ConstraintLayout popupAboutNewsletter,
      @NonNull RoundedConstraintLayout roundedContainer,
      @NonNull TextView selectTrackingVariantText, @NonNull TextView selectTrackingWayText,
      @NonNull Guideline startGuidelineLines, @NonNull TabLayout tabLayoutDialog,
      @NonNull View view3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.linesDetailsPagerDialog = linesDetailsPagerDialog;
    this.loadingView = loadingView;
    this.notificationSwitch = notificationSwitch;
    this.pickNodeVariantButton = pickNodeVariantButton;
    this.popupAboutNewsletter = popupAboutNewsletter;
    this.roundedContainer = roundedContainer;
    this.selectTrackingVariantText = selectTrackingVariantText;
    this.selectTrackingWayText = selectTrackingWayText;
    this.startGuidelineLines = startGuidelineLines;
    this.tabLayoutDialog = tabLayoutDialog;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickNodeVariantPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickNodeVariantPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated view rather than parent, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.pick_node_variant_pop_up_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickNodeVariantPopUpViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // id is set before every lookup, so on a break it still names the view that was not found.
    missingId: {
      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.lines_details_pager_dialog;
      // The result type comes from this variable, so a non-ViewPager2 view with this id throws
      // ClassCastException rather than being reported missing.
      ViewPager2 linesDetailsPagerDialog = ViewBindings.findChildViewById(rootView, id);
      if (linesDetailsPagerDialog == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.pick_node_variant_button;
      AppCompatButton pickNodeVariantButton = ViewBindings.findChildViewById(rootView, id);
      if (pickNodeVariantButton == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so id keeps its previous value and no break is
      // possible.
      ConstraintLayout popupAboutNewsletter = (ConstraintLayout) rootView;

      id = R.id.rounded_container;
      RoundedConstraintLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.select_tracking_variant_text;
      TextView selectTrackingVariantText = ViewBindings.findChildViewById(rootView, id);
      if (selectTrackingVariantText == null) {
        break missingId;
      }

      id = R.id.select_tracking_way_text;
      TextView selectTrackingWayText = ViewBindings.findChildViewById(rootView, id);
      if (selectTrackingWayText == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.tab_layout_dialog;
      TabLayout tabLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDialog == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 is typed as plain View, so any view class with this id passes.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded; the cast yields the same object as
      // popupAboutNewsletter.
      return new PickNodeVariantPopUpViewBinding((ConstraintLayout) rootView, closeButton,
          endGuideline, linesDetailsPagerDialog, loadingView, notificationSwitch,
          pickNodeVariantButton, popupAboutNewsletter, roundedContainer, selectTrackingVariantText,
          selectTrackingWayText, startGuidelineLines, tabLayoutDialog, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the ten ids up to start_guideline_lines resolve but tab_layout_dialog does not,
    // id is R.id.tab_layout_dialog, the message ends with :id/tab_layout_dialog, and view3 is
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
