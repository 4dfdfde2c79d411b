/*
 * Wraps the fragment_top_up layout, exposing its list, two text views, divider and button as typed
 * final fields. The call order is inflate, which creates the tree and may attach it, then bind on
 * the new root. bind checks all five required children in a fixed order and builds the instance
 * only when every one is present. Callers that already hold the view tree use bind directly and
 * skip inflation.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentTopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amountButtonsRv;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView topUpAmount;

  @NonNull
  public final Button topUpButton;

  private FragmentTopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amountButtonsRv, @NonNull TextView cardTitle, @NonNull View divider,
      @NonNull TextView topUpAmount, @NonNull Button topUpButton) {
    this.rootView = rootView;
    this.amountButtonsRv = amountButtonsRv;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.topUpAmount = topUpAmount;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: there is no parent to attach to or to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passed. Attaching happens in a separate step
    // so that inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block works as an early exit. Any null lookup jumps past the constructor call
    // to the error path, and id still holds the ID that failed.
    missingId: {
      id = R.id.amount_buttons_rv;
      RecyclerView amountButtonsRv = ViewBindings.findChildViewById(rootView, id);
      if (amountButtonsRv == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The field name topUpAmount comes from the ID topUp_Amount with the underscore removed and
      // the following letter capitalised.
      id = R.id.topUp_Amount;
      TextView topUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (topUpAmount == null) {
        break missingId;
      }

      id = R.id.top_up_button;
      // The lookup is generic, so if the view under this ID is not a Button, the implicit cast
      // throws ClassCastException at this assignment and not a missing-view error.
      Button topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so no field of the binding is ever
      // null.
      return new FragmentTopUpBinding((ConstraintLayout) rootView, amountButtonsRv, cardTitle,
          divider, topUpAmount, topUpButton);
    }
    // Only the first missing view is reported; views later in the order are not checked once one
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
