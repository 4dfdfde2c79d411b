/*
 * Binds the travel cards layout, whose ConstraintLayout root holds seventeen required children:
 * six nested ConstraintLayouts, four images and seven text views. Both inflate overloads build the
 * tree and pass its root to bind. bind searches for each id in a fixed order and constructs the
 * binding only after all of them are found. An absent id ends binding with a NullPointerException
 * that names it; otherwise getRoot returns the root stored at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentTravelCardsBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, and typed to match the cast bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardBalanceEuro;

  /**
   * The six ConstraintLayout fields are the only containers among the children. This class
   * attaches no listeners to them, so any click handling belongs to the code that holds the
   * binding.
   */
  @NonNull
  public final ConstraintLayout constraintCardBalance;

  @NonNull
  public final ConstraintLayout constraintCardCenter;

  @NonNull
  public final ConstraintLayout constraintMovements;

  @NonNull
  public final ConstraintLayout constraintTickets;

  @NonNull
  public final ConstraintLayout constraintToUpBalance;

  @NonNull
  public final ConstraintLayout constraintTransfer;

  @NonNull
  public final ImageView imgIconEur;

  @NonNull
  public final ImageView imgIconMovements;

  @NonNull
  public final ImageView imgIconTicketBlue;

  @NonNull
  public final ImageView imgIconTopUpBalance;

  @NonNull
  public final TextView movementsText;

  @NonNull
  public final TextView ticketsText;

  @NonNull
  public final TextView transferText;

  @NonNull
  public final TextView virtualCardName;

  @NonNull
  public final TextView virtualCardNumber;

  /**
   * Private, so bind is the only way to create an instance. Six ConstraintLayout and seven
   * TextView parameters sit side by side, so a swapped argument in bind would compile and still
   * wire the wrong view.
   */
  private FragmentTravelCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardBalance, @NonNull TextView cardBalanceEuro,
      @NonNull ConstraintLayout constraintCardBalance,
      @NonNull ConstraintLayout constraintCardCenter,
      @NonNull ConstraintLayout constraintMovements, @NonNull ConstraintLayout constraintTickets,
      @NonNull ConstraintLayout constraintToUpBalance, @NonNull ConstraintLayout constraintTransfer,
      @NonNull ImageView imgIconEur, @NonNull ImageView imgIconMovements,
      @NonNull ImageView imgIconTicketBlue, @NonNull ImageView imgIconTopUpBalance,
      @NonNull TextView movementsText, @NonNull TextView ticketsText, @NonNull TextView transferText,
      @NonNull TextView virtualCardName, @NonNull TextView virtualCardNumber) {
    this.rootView = rootView;
    this.cardBalance = cardBalance;
    this.cardBalanceEuro = cardBalanceEuro;
    this.constraintCardBalance = constraintCardBalance;
    this.constraintCardCenter = constraintCardCenter;
    this.constraintMovements = constraintMovements;
    this.constraintTickets = constraintTickets;
    this.constraintToUpBalance = constraintToUpBalance;
    this.constraintTransfer = constraintTransfer;
    this.imgIconEur = imgIconEur;
    this.imgIconMovements = imgIconMovements;
    this.imgIconTicketBlue = imgIconTicketBlue;
    this.imgIconTopUpBalance = imgIconTopUpBalance;
    this.movementsText = movementsText;
    this.ticketsText = ticketsText;
    this.transferText = transferText;
    this.virtualCardName = virtualCardName;
    this.virtualCardNumber = virtualCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached, and its layout attributes that need a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself, so the result is the layout root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_travel_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelCardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id always holds the lookup in progress, so a break reports the first absent id in this
    // order. For example, if only virtual_card_number is absent, all sixteen earlier lookups
    // succeed, id holds R.id.virtual_card_number, and the message names it.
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

      id = R.id.constraint_card_balance;
      ConstraintLayout constraintCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardBalance == null) {
        break missingId;
      }

      id = R.id.constraint_card_center;
      ConstraintLayout constraintCardCenter = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardCenter == null) {
        break missingId;
      }

      // This id and a few others below use mixed case, such as constraint_Movements and
      // img_icon_topUpBalance. The R field must match exactly, so renaming the id in the layout
      // makes this reference fail to compile.
      id = R.id.constraint_Movements;
      ConstraintLayout constraintMovements = ViewBindings.findChildViewById(rootView, id);
      if (constraintMovements == null) {
        break missingId;
      }

      id = R.id.constraint_tickets;
      ConstraintLayout constraintTickets = ViewBindings.findChildViewById(rootView, id);
      if (constraintTickets == null) {
        break missingId;
      }

      id = R.id.constraint_ToUpBalance;
      ConstraintLayout constraintToUpBalance = ViewBindings.findChildViewById(rootView, id);
      if (constraintToUpBalance == null) {
        break missingId;
      }

      id = R.id.constraint_transfer;
      ConstraintLayout constraintTransfer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTransfer == null) {
        break missingId;
      }

      id = R.id.img_icon_eur;
      ImageView imgIconEur = ViewBindings.findChildViewById(rootView, id);
      if (imgIconEur == null) {
        break missingId;
      }

      id = R.id.img_icon_Movements;
      ImageView imgIconMovements = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMovements == null) {
        break missingId;
      }

      id = R.id.img_icon_ticket_blue;
      ImageView imgIconTicketBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTicketBlue == null) {
        break missingId;
      }

      id = R.id.img_icon_topUpBalance;
      ImageView imgIconTopUpBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTopUpBalance == null) {
        break missingId;
      }

      id = R.id.movements_text;
      TextView movementsText = ViewBindings.findChildViewById(rootView, id);
      if (movementsText == null) {
        break missingId;
      }

      id = R.id.tickets_text;
      TextView ticketsText = ViewBindings.findChildViewById(rootView, id);
      if (ticketsText == null) {
        break missingId;
      }

      id = R.id.transfer_text;
      TextView transferText = ViewBindings.findChildViewById(rootView, id);
      if (transferText == null) {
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

      // Reached only once all seventeen lookups succeed. The root is cast here, after every child
      // has been found, so a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new FragmentTravelCardsBinding((ConstraintLayout) rootView, cardBalance, cardBalanceEuro,
          constraintCardBalance, constraintCardCenter, constraintMovements, constraintTickets,
          constraintToUpBalance, constraintTransfer, imgIconEur, imgIconMovements, imgIconTicketBlue,
          imgIconTopUpBalance, movementsText, ticketsText, transferText, virtualCardName,
          virtualCardNumber);
    }
    // Runs only after a break. getResourceName supplies the readable name for the message and
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
