/*
 * Wraps the fragment_tourist_card_not_logged layout, giving typed access to a text view, two
 * containers, an image and an AppCompatButton. inflate inflates the resource detached, attaches it
 * to the parent when asked, and passes the root to bind. bind resolves the five IDs in order and
 * stops at the first missing one with a NullPointerException naming it. A successful bind returns
 * a binding whose final fields all refer to views inside the given root.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentTouristCardNotLoggedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardFragmentText;

  /**
   * Despite the name, this is a LinearLayout. The same ID is bound as a ConstraintLayout in
   * fragment_tourist_card_info, so each layout must use the type its own binding declares.
   */
  @NonNull
  public final LinearLayout constraintCardCenter;

  @NonNull
  public final ConstraintLayout constraintGetTouristCard;

  /**
   * Shares its ID with the image in fragment_tourist_card_info. The lookup searches only this
   * binding's root, so the two never mix.
   */
  @NonNull
  public final ImageView imgIconTopUpBalance;

  /**
   * Declared as AppCompatButton, so the view under login_button must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton loginButton;

  private FragmentTouristCardNotLoggedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardFragmentText, @NonNull LinearLayout constraintCardCenter,
      @NonNull ConstraintLayout constraintGetTouristCard, @NonNull ImageView imgIconTopUpBalance,
      @NonNull AppCompatButton loginButton) {
    this.rootView = rootView;
    this.cardFragmentText = cardFragmentText;
    this.constraintCardCenter = constraintCardCenter;
    this.constraintGetTouristCard = constraintGetTouristCard;
    this.imgIconTopUpBalance = imgIconTopUpBalance;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristCardNotLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent: no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristCardNotLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded here, so the root passed to bind is the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_tourist_card_not_logged, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristCardNotLoggedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the ID being checked. A null lookup breaks out with id still naming that view,
    // which is what the error message reports.
    missingId: {
      id = R.id.card_fragment_text;
      TextView cardFragmentText = ViewBindings.findChildViewById(rootView, id);
      if (cardFragmentText == null) {
        break missingId;
      }

      id = R.id.constraint_card_center;
      LinearLayout constraintCardCenter = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardCenter == null) {
        break missingId;
      }

      id = R.id.constraint_get_tourist_card;
      ConstraintLayout constraintGetTouristCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintGetTouristCard == null) {
        break missingId;
      }

      id = R.id.img_icon_topUpBalance;
      ImageView imgIconTopUpBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTopUpBalance == null) {
        break missingId;
      }

      id = R.id.login_button;
      // Checked last. If an earlier view is missing, this button is never looked up and is not
      // mentioned in the error.
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // All five views are non-null here. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root class.
      return new FragmentTouristCardNotLoggedBinding((ConstraintLayout) rootView, cardFragmentText,
          constraintCardCenter, constraintGetTouristCard, imgIconTopUpBalance, loginButton);
    }
    // For example, a layout without login_button produces a message whose name ends in
    // :id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
