/*
 * Binds the ticket_detail_pop_up layout: a close button, a loading view, a rounded container, two
 * guidelines, view3, and text views for a ticket's expedition date, journey, number, price, status
 * and utilization date. inflate builds the tree, bind fetches seventeen children by id in field
 * order, and the private constructor stores them with the root in final fields.
 * popupAboutNewsletter is not searched for; it is the root view cast to ConstraintLayout, so it
 * and getRoot() are one object. The first missing child stops bind with a NullPointerException
 * naming its resource, and nothing is returned.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;
import com.taltaro.milinea.views.widgets.RoundedConstraintLayout;

public final class TicketDetailPopUpBinding implements ViewBinding {
  /**
   * The layout root, also exposed as popupAboutNewsletter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout popupAboutNewsletter;

  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final Guideline startGuidelineLines;

  /**
   * Most ticket details have two required text views, one with a Text suffix and one without.
   * ticket_number_text is the only one bound without a partner.
   */
  @NonNull
  public final TextView ticketExpeditionDate;

  @NonNull
  public final TextView ticketExpeditionDateText;

  @NonNull
  public final TextView ticketJourney;

  @NonNull
  public final TextView ticketJourneyText;

  @NonNull
  public final TextView ticketNumberText;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView ticketPriceText;

  @NonNull
  public final TextView ticketStatus;

  @NonNull
  public final TextView ticketStatusText;

  @NonNull
  public final TextView ticketUtilizationDate;

  @NonNull
  public final TextView ticketUtilizationDateText;

  @NonNull
  public final View view3;

  private TicketDetailPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeButton, @NonNull Guideline endGuideline,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout popupAboutNewsletter,
      @NonNull RoundedConstraintLayout roundedContainer, @NonNull Guideline startGuidelineLines,
      @NonNull TextView ticketExpeditionDate, @NonNull TextView ticketExpeditionDateText,
      @NonNull TextView ticketJourney, @NonNull TextView ticketJourneyText,
      @NonNull TextView ticketNumberText, @NonNull TextView ticketPrice,
      @NonNull TextView ticketPriceText, @NonNull TextView ticketStatus,
      @NonNull TextView ticketStatusText, @NonNull TextView ticketUtilizationDate,
      @NonNull TextView ticketUtilizationDateText, @NonNull View view3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.loadingView = loadingView;
    this.popupAboutNewsletter = popupAboutNewsletter;
    this.roundedContainer = roundedContainer;
    this.startGuidelineLines = startGuidelineLines;
    this.ticketExpeditionDate = ticketExpeditionDate;
    this.ticketExpeditionDateText = ticketExpeditionDateText;
    this.ticketJourney = ticketJourney;
    this.ticketJourneyText = ticketJourneyText;
    this.ticketNumberText = ticketNumberText;
    this.ticketPrice = ticketPrice;
    this.ticketPriceText = ticketPriceText;
    this.ticketStatus = ticketStatus;
    this.ticketStatusText = ticketStatusText;
    this.ticketUtilizationDate = ticketUtilizationDate;
    this.ticketUtilizationDateText = ticketUtilizationDateText;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the popup root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only lends layout params; the addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_detail_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seventeen lookups run in this order. For example, if ticket_price and ticket_status are
    // both absent, ticket_price is reported because it is checked first.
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

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast between the loading_view and rounded_container lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException before any ticket text view is checked.
      // No id is set here because nothing is searched.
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

      // From here on, each of the eleven ticket text views is required; removing any of them from
      // the layout makes every bind call throw.
      id = R.id.ticket_expedition_date;
      TextView ticketExpeditionDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketExpeditionDate == null) {
        break missingId;
      }

      id = R.id.ticket_expedition_date_text;
      TextView ticketExpeditionDateText = ViewBindings.findChildViewById(rootView, id);
      if (ticketExpeditionDateText == null) {
        break missingId;
      }

      id = R.id.ticket_journey;
      TextView ticketJourney = ViewBindings.findChildViewById(rootView, id);
      if (ticketJourney == null) {
        break missingId;
      }

      id = R.id.ticket_journey_text;
      TextView ticketJourneyText = ViewBindings.findChildViewById(rootView, id);
      if (ticketJourneyText == null) {
        break missingId;
      }

      id = R.id.ticket_number_text;
      TextView ticketNumberText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberText == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_price_text;
      TextView ticketPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceText == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      TextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.ticket_status_text;
      TextView ticketStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusText == null) {
        break missingId;
      }

      id = R.id.ticket_utilization_date;
      TextView ticketUtilizationDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketUtilizationDate == null) {
        break missingId;
      }

      id = R.id.ticket_utilization_date_text;
      TextView ticketUtilizationDateText = ViewBindings.findChildViewById(rootView, id);
      if (ticketUtilizationDateText == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as popupAboutNewsletter. The argument order must
      // match the constructor's, because most parameters share the TextView type and a swap would
      // still compile.
      return new TicketDetailPopUpBinding((ConstraintLayout) rootView, closeButton, endGuideline,
          loadingView, popupAboutNewsletter, roundedContainer, startGuidelineLines,
          ticketExpeditionDate, ticketExpeditionDateText, ticketJourney, ticketJourneyText,
          ticketNumberText, ticketPrice, ticketPriceText, ticketStatus, ticketStatusText,
          ticketUtilizationDate, ticketUtilizationDateText, view3);
    }
    // Example: if ticket_journey_text is missing, id still holds R.id.ticket_journey_text and the
    // message ends with "com.taltaro.milinea:id/ticket_journey_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
