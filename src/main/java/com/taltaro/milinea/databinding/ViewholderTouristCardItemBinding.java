/*
 * Gives typed access to a tourist card item: a card image, id and owner texts, creation and
 * expiration texts, and two ConstraintLayouts, one main container and one colour line. inflate
 * builds the view tree from the layout resource and passes it to bind. bind resolves seven
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * A binding that is returned always has all fields set.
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

public final class ViewholderTouristCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardOwner;

  /**
   * A ConstraintLayout found by its own id among the root's children; it is not the root, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final TextView creationDateText;

  @NonNull
  public final TextView expirationDateValidity;

  /**
   * Typed as a ConstraintLayout rather than a plain View, so code that uses it gets layout methods
   * as well as the view itself.
   */
  @NonNull
  public final ConstraintLayout lineConstraintColor;

  /**
   * Private, so bind is the only caller, and it calls this only after all seven lookups have
   * succeeded.
   */
  private ViewholderTouristCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardId, @NonNull ImageView cardImage, @NonNull TextView cardOwner,
      @NonNull ConstraintLayout constraintMain, @NonNull TextView creationDateText,
      @NonNull TextView expirationDateValidity, @NonNull ConstraintLayout lineConstraintColor) {
    this.rootView = rootView;
    this.cardId = cardId;
    this.cardImage = cardImage;
    this.cardOwner = cardOwner;
    this.constraintMain = constraintMain;
    this.creationDateText = creationDateText;
    this.expirationDateValidity = expirationDateValidity;
    this.lineConstraintColor = lineConstraintColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTouristCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTouristCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added manually below, so attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_tourist_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTouristCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id set to the failing child. For example,
    // with creation_date_text and line_constraint_color both missing, the message names
    // creation_date_text.
    missingId: {
      id = R.id.card_id;
      TextView cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_owner;
      TextView cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      id = R.id.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.creation_date_text;
      TextView creationDateText = ViewBindings.findChildViewById(rootView, id);
      if (creationDateText == null) {
        break missingId;
      }

      id = R.id.expiration_date_validity;
      TextView expirationDateValidity = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateValidity == null) {
        break missingId;
      }

      id = R.id.line_constraint_color;
      ConstraintLayout lineConstraintColor = ViewBindings.findChildViewById(rootView, id);
      if (lineConstraintColor == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-ConstraintLayout root throws a
      // ClassCastException at this point.
      return new ViewholderTouristCardItemBinding((ConstraintLayout) rootView, cardId, cardImage,
          cardOwner, constraintMain, creationDateText, expirationDateValidity, lineConstraintColor);
    }
    // The int id left from the failed lookup is turned into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
