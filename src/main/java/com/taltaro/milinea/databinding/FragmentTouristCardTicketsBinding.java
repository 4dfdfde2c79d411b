/*
 * Binds a layout whose ConstraintLayout root holds a message text, an icon and a RecyclerView.
 * Both inflate overloads build the tree and pass its root to bind. bind must find all three child
 * ids before it creates an instance; otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class FragmentTouristCardTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageNoAvailableMovements;

  @NonNull
  public final ImageView noAvailableMovementsIcon;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  /**
   * Private; bind passes the three views in the same order its lookups run.
   */
  private FragmentTouristCardTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageNoAvailableMovements, @NonNull ImageView noAvailableMovementsIcon,
      @NonNull RecyclerView ticketsRecyclerView) {
    this.rootView = rootView;
    this.messageNoAvailableMovements = messageNoAvailableMovements;
    this.noAvailableMovementsIcon = noAvailableMovementsIcon;
    this.ticketsRecyclerView = ticketsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristCardTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristCardTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tourist_card_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristCardTicketsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each lookup and the lookups run in a fixed order. For example, if only
    // ticketsRecyclerView is absent, the first two lookups succeed and the message names
    // R.id.ticketsRecyclerView.
    missingId: {
      id = R.id.message_no_available_movements;
      TextView messageNoAvailableMovements = ViewBindings.findChildViewById(rootView, id);
      if (messageNoAvailableMovements == null) {
        break missingId;
      }

      id = R.id.no_available_movements_icon;
      ImageView noAvailableMovementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableMovementsIcon == null) {
        break missingId;
      }

      id = R.id.ticketsRecyclerView;
      // Assigning to a RecyclerView variable casts without a check, so a different widget under
      // this id fails with ClassCastException.
      RecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new FragmentTouristCardTicketsBinding((ConstraintLayout) rootView,
          messageNoAvailableMovements, noAvailableMovementsIcon, ticketsRecyclerView);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, and in that case this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
