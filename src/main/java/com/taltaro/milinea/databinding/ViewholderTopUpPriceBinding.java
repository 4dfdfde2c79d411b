/*
 * Binds the top-up price item layout into an object holding its ConstraintLayout root and two
 * TextViews. inflate builds the tree and calls bind, which looks up both children by id and throws
 * a NullPointerException naming the first one missing. Every binding that is returned has both
 * fields set.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderTopUpPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topupAmountButtonText;

  @NonNull
  public final TextView topupAmountEuro;

  private ViewholderTopUpPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topupAmountButtonText, @NonNull TextView topupAmountEuro) {
    this.rootView = rootView;
    this.topupAmountButtonText = topupAmountButtonText;
    this.topupAmountEuro = topupAmountEuro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTopUpPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTopUpPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the addView below does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_top_up_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTopUpPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // topup_amount_button_text is checked first. If both ids are missing, only that one is
    // reported.
    missingId: {
      id = R.id.topup_amount_button_text;
      TextView topupAmountButtonText = ViewBindings.findChildViewById(rootView, id);
      if (topupAmountButtonText == null) {
        break missingId;
      }

      id = R.id.topup_amount_euro;
      TextView topupAmountEuro = ViewBindings.findChildViewById(rootView, id);
      if (topupAmountEuro == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // rather than the missing-view message.
      return new ViewholderTopUpPriceBinding((ConstraintLayout) rootView, topupAmountButtonText,
          topupAmountEuro);
    }
    // getResourceName turns the int id left by the failed lookup into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
