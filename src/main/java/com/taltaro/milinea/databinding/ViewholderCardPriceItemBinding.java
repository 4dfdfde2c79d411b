/*
 * Binds the card price item layout, inflated from R.layout.viewholder_card_price_item, to its
 * single top-up amount text view. inflate passes the new root to bind, which looks that view up by
 * id. If it is missing, bind throws a NullPointerException naming its id; otherwise it returns a
 * binding holding the text view and the ConstraintLayout root.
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

public final class ViewholderCardPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topupAmountButtonText;

  /**
   * Private; bind calls it after the single lookup succeeds.
   */
  private ViewholderCardPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topupAmountButtonText) {
    this.rootView = rootView;
    this.topupAmountButtonText = topupAmountButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCardPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCardPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_card_price_item, parent, false);
    // True requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCardPriceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With one lookup, a break here always means topup_amount_button_text was not found.
    missingId: {
      id = R.id.topup_amount_button_text;
      TextView topupAmountButtonText = ViewBindings.findChildViewById(rootView, id);
      if (topupAmountButtonText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewholderCardPriceItemBinding((ConstraintLayout) rootView, topupAmountButtonText);
    }
    // Turns the id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
