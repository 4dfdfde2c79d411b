/*
 * Wraps one inflated ticket-row layout and keeps typed references to its divider, horizontal
 * LinearLayout and two text views. Both inflate overloads inflate the same layout and hand the
 * resulting root to bind. bind looks each child up by id once and fails on the first one that is
 * absent. Callers then read the public fields instead of repeating lookups, and getRoot returns
 * the ConstraintLayout that bind received.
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

public final class ViewholderTouristCardTicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout horizontalLinearLayout;

  @NonNull
  public final TextView ticketStatusText;

  @NonNull
  public final TextView ticketTitleText;

  private ViewholderTouristCardTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout horizontalLinearLayout,
      @NonNull TextView ticketStatusText, @NonNull TextView ticketTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.horizontalLinearLayout = horizontalLinearLayout;
    this.ticketStatusText = ticketStatusText;
    this.ticketTitleText = ticketTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTouristCardTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTouristCardTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent, when given, only supplies layout params, and the
    // attaching happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_tourist_card_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTouristCardTicketItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        // Leaves the block with id still holding this view's id, which the code after the block
        // turns into the error message.
        break missingId;
      }

      id = R.id.horizontal_linear_layout;
      LinearLayout horizontalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLinearLayout == null) {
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

      // Reached only when all four views were found; rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ViewholderTouristCardTicketItemBinding((ConstraintLayout) rootView, divider,
          horizontalLinearLayout, ticketStatusText, ticketTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
