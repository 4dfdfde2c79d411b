/*
 * Wraps the fragment_tourist_card_info layout and gives typed access to fourteen required
 * children: text views, image views and ConstraintLayout containers. inflate inflates the resource
 * without letting the inflater attach it, attaches it itself on request, then calls bind. bind
 * checks each ID in alphabetical order of the field names, breaks out at the first null, and
 * otherwise builds the binding. It throws with the resource name of the missing view instead of
 * returning a partial binding.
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

public final class FragmentTouristCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final ConstraintLayout constraintCardBalance;

  /**
   * The ID constraint_card_center is also used in fragment_tourist_card_not_logged, where it is
   * bound as a LinearLayout. Here it must be a ConstraintLayout, or the lookup's cast fails.
   */
  @NonNull
  public final ConstraintLayout constraintCardCenter;

  @NonNull
  public final ConstraintLayout constraintDelete;

  /**
   * Field names are the IDs in camel case with their letters' case kept: constraint_Movements
   * becomes constraintMovements, and constraint_ToUpBalance becomes constraintToUpBalance.
   */
  @NonNull
  public final ConstraintLayout constraintMovements;

  @NonNull
  public final ConstraintLayout constraintToUpBalance;

  @NonNull
  public final ImageView deleteCard;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView imgIconMovements;

  /**
   * img_icon_topUpBalance maps to imgIconTopUpBalance. The same ID is bound in
   * fragment_tourist_card_not_logged, but each binding searches only its own root.
   */
  @NonNull
  public final ImageView imgIconTopUpBalance;

  @NonNull
  public final TextView movementsText;

  @NonNull
  public final TextView validUntilText;

  @NonNull
  public final TextView virtualCardName;

  @NonNull
  public final TextView virtualCardNumber;

  /**
   * Reached only from bind after all fourteen lookups succeed. The argument order must match the
   * field order, because several parameters share a type and a swap would still compile.
   */
  private FragmentTouristCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardBalance, @NonNull ConstraintLayout constraintCardBalance,
      @NonNull ConstraintLayout constraintCardCenter, @NonNull ConstraintLayout constraintDelete,
      @NonNull ConstraintLayout constraintMovements,
      @NonNull ConstraintLayout constraintToUpBalance, @NonNull ImageView deleteCard,
      @NonNull TextView deleteText, @NonNull ImageView imgIconMovements,
      @NonNull ImageView imgIconTopUpBalance, @NonNull TextView movementsText,
      @NonNull TextView validUntilText, @NonNull TextView virtualCardName,
      @NonNull TextView virtualCardNumber) {
    this.rootView = rootView;
    this.cardBalance = cardBalance;
    this.constraintCardBalance = constraintCardBalance;
    this.constraintCardCenter = constraintCardCenter;
    this.constraintDelete = constraintDelete;
    this.constraintMovements = constraintMovements;
    this.constraintToUpBalance = constraintToUpBalance;
    this.deleteCard = deleteCard;
    this.deleteText = deleteText;
    this.imgIconMovements = imgIconMovements;
    this.imgIconTopUpBalance = imgIconTopUpBalance;
    this.movementsText = movementsText;
    this.validUntilText = validUntilText;
    this.virtualCardName = virtualCardName;
    this.virtualCardNumber = virtualCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller then owns adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root without adding it.
    View root = inflater.inflate(R.layout.fragment_tourist_card_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristCardInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup first writes its ID into id. A failed check breaks out of the block, so the
    // code after it can report exactly which required view is absent.
    missingId: {
      id = R.id.card_balance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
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

      id = R.id.constraint_delete;
      ConstraintLayout constraintDelete = ViewBindings.findChildViewById(rootView, id);
      if (constraintDelete == null) {
        break missingId;
      }

      // The ID keeps its capital M. A layout entry spelled constraint_movements would be a
      // different ID and would fail this check.
      id = R.id.constraint_Movements;
      ConstraintLayout constraintMovements = ViewBindings.findChildViewById(rootView, id);
      if (constraintMovements == null) {
        break missingId;
      }

      id = R.id.constraint_ToUpBalance;
      ConstraintLayout constraintToUpBalance = ViewBindings.findChildViewById(rootView, id);
      if (constraintToUpBalance == null) {
        break missingId;
      }

      id = R.id.delete_card;
      ImageView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.img_icon_Movements;
      ImageView imgIconMovements = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMovements == null) {
        break missingId;
      }

      // A missing image here stops the scan, so movements_text and the IDs after it are not looked
      // up.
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

      id = R.id.valid_until_text;
      TextView validUntilText = ViewBindings.findChildViewById(rootView, id);
      if (validUntilText == null) {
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

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here
      // even though all children were found.
      return new FragmentTouristCardInfoBinding((ConstraintLayout) rootView, cardBalance,
          constraintCardBalance, constraintCardCenter, constraintDelete, constraintMovements,
          constraintToUpBalance, deleteCard, deleteText, imgIconMovements, imgIconTopUpBalance,
          movementsText, validUntilText, virtualCardName, virtualCardNumber);
    }
    // Builds the message from the resource name, for example one ending in :id/card_balance if
    // that view is absent, and throws NullPointerException so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
