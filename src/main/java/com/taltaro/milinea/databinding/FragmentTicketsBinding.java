/*
 * Wraps the fragment_tickets layout so callers get typed references to its views instead of
 * looking them up by ID. inflate builds the view tree from the layout resource, optionally adds it
 * to a parent, and then passes the root to bind. bind can also be called alone on a tree that
 * already exists; it finds the three required children and stores them. An instance holds only the
 * root and those child references, all fixed at construction.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageNoAvailableTickets;

  @NonNull
  public final ImageView noAvailableMovementsIcon;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  private FragmentTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageNoAvailableTickets, @NonNull ImageView noAvailableMovementsIcon,
      @NonNull RecyclerView ticketsRecyclerView) {
    this.rootView = rootView;
    this.messageNoAvailableTickets = messageNoAvailableTickets;
    this.noAvailableMovementsIcon = noAvailableMovementsIcon;
    this.ticketsRecyclerView = ticketsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the inflated layout root is what gets bound. A
    // non-null parent with attachToParent false still lets the inflater size the root for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID tried last, so a break leaves it naming the missing view. When every
    // lookup succeeds, the method returns from inside the block and never reaches the code after
    // it.
    missingId: {
      id = R.id.message_no_available_tickets;
      TextView messageNoAvailableTickets = ViewBindings.findChildViewById(rootView, id);
      if (messageNoAvailableTickets == null) {
        break missingId;
      }

      id = R.id.no_available_movements_icon;
      ImageView noAvailableMovementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableMovementsIcon == null) {
        break missingId;
      }

      id = R.id.ticketsRecyclerView;
      RecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTicketsBinding((ConstraintLayout) rootView, messageNoAvailableTickets,
          noAvailableMovementsIcon, ticketsRecyclerView);
    }
    // getResourceName gives the full package:type/entry form, so a missing list reports a name
    // ending in :id/ticketsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
