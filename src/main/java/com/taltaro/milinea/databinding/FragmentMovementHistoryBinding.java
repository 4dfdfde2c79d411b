/*
 * Gives typed access to the eight required views of the fragment_movement_history layout. Those
 * are text views for the card balance and the card name and number, a recycler view for movements,
 * an empty-state message and icon, and a nested ConstraintLayout. The inflate overloads build the
 * tree and call bind. bind finds each id under the root in alphabetical order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class FragmentMovementHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as ConstraintLayout because bind casts the inflated root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardBalanceEuro;

  @NonNull
  public final TextView messageNoAvailableMovements;

  @NonNull
  public final RecyclerView movementsRecyclerView;

  @NonNull
  public final ImageView noAvailableMovementsIcon;

  @NonNull
  public final TextView virtualCardName;

  @NonNull
  public final TextView virtualCardNumber;

  /**
   * A ConstraintLayout separate from the root; bind finds it by its own id among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout yourBalanceConstraint;

  /**
   * Reached only from bind after all eight lookups returned non-null views, which keeps the
   * NonNull contract of every field.
   */
  private FragmentMovementHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardBalance, @NonNull TextView cardBalanceEuro,
      @NonNull TextView messageNoAvailableMovements, @NonNull RecyclerView movementsRecyclerView,
      @NonNull ImageView noAvailableMovementsIcon, @NonNull TextView virtualCardName,
      @NonNull TextView virtualCardNumber, @NonNull ConstraintLayout yourBalanceConstraint) {
    this.rootView = rootView;
    this.cardBalance = cardBalance;
    this.cardBalanceEuro = cardBalanceEuro;
    this.messageNoAvailableMovements = messageNoAvailableMovements;
    this.movementsRecyclerView = movementsRecyclerView;
    this.noAvailableMovementsIcon = noAvailableMovementsIcon;
    this.virtualCardName = virtualCardName;
    this.virtualCardNumber = virtualCardNumber;
    this.yourBalanceConstraint = yourBalanceConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_movement_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovementHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's id; falling through to the
    // return means every view was found.
    missingId: {
      id = R.id.card_balance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.card_balance_euro;
      TextView cardBalanceEuro = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceEuro == null) {
        break missingId;
      }

      id = R.id.message_no_available_movements;
      TextView messageNoAvailableMovements = ViewBindings.findChildViewById(rootView, id);
      if (messageNoAvailableMovements == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others, and is reported as written, for example
      // com.taltaro.milinea:id/movementsRecyclerView.
      id = R.id.movementsRecyclerView;
      RecyclerView movementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_available_movements_icon;
      ImageView noAvailableMovementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableMovementsIcon == null) {
        break missingId;
      }

      id = R.id.virtual_card_name;
      TextView virtualCardName = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardName == null) {
        break missingId;
      }

      id = R.id.virtual_card_number;
      TextView virtualCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardNumber == null) {
        break missingId;
      }

      id = R.id.your_balance_constraint;
      ConstraintLayout yourBalanceConstraint = ViewBindings.findChildViewById(rootView, id);
      if (yourBalanceConstraint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMovementHistoryBinding((ConstraintLayout) rootView, cardBalance,
          cardBalanceEuro, messageNoAvailableMovements, movementsRecyclerView,
          noAvailableMovementsIcon, virtualCardName, virtualCardNumber, yourBalanceConstraint);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
