/*
 * Holds typed references to a ticket row: a divider, a horizontal LinearLayout, and title, date,
 * price and status texts under a ConstraintLayout root. Calls go from inflate to bind to the
 * private constructor. bind finds the six children by id and throws a NullPointerException naming
 * the first missing one, so any binding that is returned has every field set.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A LinearLayout, not a ConstraintLayout; whatever it holds is not bound separately here, apart
   * from the children that have their own fields.
   */
  @NonNull
  public final LinearLayout horizontalLinearLayout;

  @NonNull
  public final TextView ticketDateText;

  @NonNull
  public final TextView ticketPriceText;

  @NonNull
  public final TextView ticketStatusText;

  @NonNull
  public final TextView ticketTitleText;

  /**
   * Private, so the only path here is through bind after all six lookups return non-null views.
   */
  private ViewholderTicketBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout horizontalLinearLayout, @NonNull TextView ticketDateText,
      @NonNull TextView ticketPriceText, @NonNull TextView ticketStatusText,
      @NonNull TextView ticketTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.horizontalLinearLayout = horizontalLinearLayout;
    this.ticketDateText = ticketDateText;
    this.ticketPriceText = ticketPriceText;
    this.ticketStatusText = ticketStatusText;
    this.ticketTitleText = ticketTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false and the addView below does the attaching, so the parent supplies
    // layout params either way. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.viewholder_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six ids are checked in the order below. If ticket_price_text and ticket_status_text are both
    // missing, the exception names ticket_price_text, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.horizontal_linear_layout;
      LinearLayout horizontalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLinearLayout == null) {
        break missingId;
      }

      id = R.id.ticket_date_text;
      TextView ticketDateText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateText == null) {
        break missingId;
      }

      id = R.id.ticket_price_text;
      TextView ticketPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceText == null) {
        break missingId;
      }

      id = R.id.ticket_status_text;
      TextView ticketStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusText == null) {
        break missingId;
      }

      id = R.id.ticket_title_text;
      TextView ticketTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ViewholderTicketBinding((ConstraintLayout) rootView, divider,
          horizontalLinearLayout, ticketDateText, ticketPriceText, ticketStatusText,
          ticketTitleText);
    }
    // id holds the value assigned just before the failed lookup, and getResourceName turns it into
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
