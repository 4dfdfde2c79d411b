/*
 * Binds the views of the fragment_balance layout to typed final fields, so callers reach the
 * amount text, the card-code input, the button, the two dividers and the title without repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each required id under that root and either returns a fully populated instance or throws, naming
 * the first id it could not find. An instance holds only references to views that already exist,
 * and getRoot hands back the ConstraintLayout root for use as the fragment's content.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final Button balanceButton;

  @NonNull
  public final EditText balanceCardCode;

  @NonNull
  public final View balanceDividerAmount;

  @NonNull
  public final View balanceDividerCardCode;

  @NonNull
  public final TextView cardTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it calls this constructor.
   */
  private FragmentBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceAmount, @NonNull Button balanceButton,
      @NonNull EditText balanceCardCode, @NonNull View balanceDividerAmount,
      @NonNull View balanceDividerCardCode, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceButton = balanceButton;
    this.balanceCardCode = balanceCardCode;
    this.balanceDividerAmount = balanceDividerAmount;
    this.balanceDividerCardCode = balanceDividerCardCode;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can size layout params
    // from the parent without adding the view yet. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and stop at the first null. For example, if balance_amount
    // is found but balance_button is not, id still holds R.id.balance_button, the last four
    // lookups are skipped, and the exception names the button's resource.
    missingId: {
      id = R.id.balance_amount;
      // The generic lookup casts its result to the declared type, so a view with this id but of
      // another class fails here with ClassCastException rather than returning null.
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balance_button;
      Button balanceButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceButton == null) {
        break missingId;
      }

      id = R.id.balance_card_code;
      EditText balanceCardCode = ViewBindings.findChildViewById(rootView, id);
      if (balanceCardCode == null) {
        break missingId;
      }

      id = R.id.balance_divider_amount;
      View balanceDividerAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceDividerAmount == null) {
        break missingId;
      }

      id = R.id.balance_divider_card_code;
      View balanceDividerCardCode = ViewBindings.findChildViewById(rootView, id);
      if (balanceDividerCardCode == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // with ClassCastException even when all six children were found.
      return new FragmentBalanceBinding((ConstraintLayout) rootView, balanceAmount, balanceButton,
          balanceCardCode, balanceDividerAmount, balanceDividerCardCode, cardTitle);
    }
    // This line is reached only through a break, so id is always the one whose lookup returned
    // null; getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
