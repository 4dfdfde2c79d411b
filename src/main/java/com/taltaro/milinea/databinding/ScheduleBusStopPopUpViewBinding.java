/*
 * Binds the schedule_bus_stop_pop_up_view layout: inflate creates the tree, bind fetches eight
 * children by id in field order, and the private constructor stores them with the root. The root
 * view is exposed twice, as getRoot() and as popupAboutNewsletter, because bind casts rootView for
 * that field instead of searching for it. The first child that cannot be found ends bind with a
 * NullPointerException carrying that child's resource name, and no binding is returned.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;
import com.taltaro.milinea.views.widgets.RoundedConstraintLayout;

public final class ScheduleBusStopPopUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final RecyclerView dairyScheduleRecyclerView;

  /**
   * bind looks up each guideline by id like any other child, so the layout must keep a Guideline
   * with end_guideline or every bind call throws.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView legendScheduleRecycler;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Same object as the one getRoot() returns, because bind takes it from rootView itself.
   */
  @NonNull
  public final ConstraintLayout popupAboutNewsletter;

  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final View view3;

  private ScheduleBusStopPopUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeButton, @NonNull RecyclerView dairyScheduleRecyclerView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView legendScheduleRecycler,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout popupAboutNewsletter,
      @NonNull RoundedConstraintLayout roundedContainer, @NonNull Guideline startGuidelineLines,
      @NonNull View view3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dairyScheduleRecyclerView = dairyScheduleRecyclerView;
    this.endGuideline = endGuideline;
    this.legendScheduleRecycler = legendScheduleRecycler;
    this.loadingView = loadingView;
    this.popupAboutNewsletter = popupAboutNewsletter;
    this.roundedContainer = roundedContainer;
    this.startGuidelineLines = startGuidelineLines;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBusStopPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the popup root is inflated detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBusStopPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the addView call below does any attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.schedule_bus_stop_pop_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBusStopPopUpViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first missing view. For example, if close_button is absent, the message
    // names close_button and none of the later seven ids are tried.
    missingId: {
      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dairy_schedule_recycler_view;
      RecyclerView dairyScheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dairyScheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.legend_schedule_recycler;
      RecyclerView legendScheduleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (legendScheduleRecycler == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast here, between the loading_view and rounded_container lookups. A root that
      // is not a ConstraintLayout therefore throws ClassCastException before rounded_container,
      // start_guideline_lines or view3 are checked. No id is set for this step because nothing is
      // searched.
      ConstraintLayout popupAboutNewsletter = (ConstraintLayout) rootView;

      id = R.id.rounded_container;
      RoundedConstraintLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Passing both rootView and popupAboutNewsletter means the binding holds the same view in
      // two fields.
      return new ScheduleBusStopPopUpViewBinding((ConstraintLayout) rootView, closeButton,
          dairyScheduleRecyclerView, endGuideline, legendScheduleRecycler, loadingView,
          popupAboutNewsletter, roundedContainer, startGuidelineLines, view3);
    }
    // Example: if view3 is missing, id is still R.id.view3 and the message ends with
    // "com.taltaro.milinea:id/view3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
