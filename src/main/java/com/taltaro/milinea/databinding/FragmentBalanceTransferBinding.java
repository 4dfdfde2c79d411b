/*
 * Binds the fragment_balance_transfer layout: a card-code input, a transfer amount input with its
 * label, a transfer button, an error message text, a title and two dividers. Both inflate
 * overloads build the view tree and then call bind on its root. bind looks up the eight ids in
 * turn and returns a binding only when every one resolves; otherwise it throws a
 * NullPointerException that names the first missing id. Callers read the public fields directly
 * and use getRoot as the fragment's view. The binding keeps no state beyond these final
 * references.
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

/**
 * All fields are set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class FragmentBalanceTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText balanceCardCode;

  @NonNull
  public final View balanceDividerAmount;

  @NonNull
  public final View balanceDividerCardCode;

  @NonNull
  public final EditText balanceTransferAmount;

  @NonNull
  public final Button balanceTransferButton;

  @NonNull
  public final TextView cardTitle;

  /**
   * codeErrorMessage is found like every other field, so it must exist in the layout whether or
   * not it is ever shown.
   */
  @NonNull
  public final TextView codeErrorMessage;

  @NonNull
  public final TextView transferAmountText;

  private FragmentBalanceTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText balanceCardCode, @NonNull View balanceDividerAmount,
      @NonNull View balanceDividerCardCode, @NonNull EditText balanceTransferAmount,
      @NonNull Button balanceTransferButton, @NonNull TextView cardTitle,
      @NonNull TextView codeErrorMessage, @NonNull TextView transferAmountText) {
    this.rootView = rootView;
    this.balanceCardCode = balanceCardCode;
    this.balanceDividerAmount = balanceDividerAmount;
    this.balanceDividerCardCode = balanceDividerCardCode;
    this.balanceTransferAmount = balanceTransferAmount;
    this.balanceTransferButton = balanceTransferButton;
    this.cardTitle = cardTitle;
    this.codeErrorMessage = codeErrorMessage;
    this.transferAmountText = transferAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root. The root is added only
    // through the explicit addView below, and only when attachToParent is true; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_balance_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order here decides which id is reported when several are absent. If both
    // balance_transfer_amount and code_error_message are missing, only the first is named, because
    // the block is left at its null check before code_error_message is looked up.
    missingId: {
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

      id = R.id.balance_transfer_amount;
      // Each result is cast to the declared widget type, so an id that points at a view of another
      // class throws ClassCastException here instead of breaking out of the block.
      EditText balanceTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferAmount == null) {
        break missingId;
      }

      id = R.id.balance_transfer_button;
      Button balanceTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferButton == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.code_error_message;
      TextView codeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorMessage == null) {
        break missingId;
      }

      id = R.id.transfer_amount_text;
      TextView transferAmountText = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountText == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout; passing bind
      // some other view that happens to contain these ids fails here.
      return new FragmentBalanceTransferBinding((ConstraintLayout) rootView, balanceCardCode,
          balanceDividerAmount, balanceDividerCardCode, balanceTransferAmount,
          balanceTransferButton, cardTitle, codeErrorMessage, transferAmountText);
    }
    // The variable shares its name with the block label, but labels and locals live in separate
    // namespaces, so this is a plain String holding the name of the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
