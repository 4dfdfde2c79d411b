/*
 * Gives typed access to the fragment_on_boarding_first layout: a ConstraintLayout root holding
 * three AppCompatButtons, three text views, three linear layouts and a nested ConstraintLayout.
 * Both inflate overloads end in bind, which checks all ten ids in turn. It either returns a fully
 * populated holder or throws, naming the first id not found. The holder keeps no state beyond
 * these final references.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentOnBoardingFirstBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout, not a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLinearLayout;

  @NonNull
  public final AppCompatButton buyText;

  @NonNull
  public final LinearLayout buyTextImage;

  /**
   * Found by the id card_tourist_Card, whose mixed case must match the layout exactly for the
   * lookup to succeed.
   */
  @NonNull
  public final ConstraintLayout cardTouristCard;

  @NonNull
  public final TextView firstOnboardingHeaderText;

  @NonNull
  public final TextView guaguasText;

  @NonNull
  public final AppCompatButton loginText;

  /**
   * Typed as TextView, so code using this field sees only TextView methods.
   */
  @NonNull
  public final TextView notNowButton;

  @NonNull
  public final AppCompatButton signUpText;

  @NonNull
  public final LinearLayout textLinearLayout;

  /**
   * Private, so the only route to an instance is bind, which passes each reference only after its
   * null check.
   */
  private FragmentOnBoardingFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLinearLayout, @NonNull AppCompatButton buyText,
      @NonNull LinearLayout buyTextImage, @NonNull ConstraintLayout cardTouristCard,
      @NonNull TextView firstOnboardingHeaderText, @NonNull TextView guaguasText,
      @NonNull AppCompatButton loginText, @NonNull TextView notNowButton,
      @NonNull AppCompatButton signUpText, @NonNull LinearLayout textLinearLayout) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.buyText = buyText;
    this.buyTextImage = buyTextImage;
    this.cardTouristCard = cardTouristCard;
    this.firstOnboardingHeaderText = firstOnboardingHeaderText;
    this.guaguasText = guaguasText;
    this.loginText = loginText;
    this.notNowButton = notNowButton;
    this.signUpText = signUpText;
    this.textLinearLayout = textLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root comes back detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when the caller asks for it; the optional addView below does
    // the attaching, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_on_boarding_first, parent, false);
    // parent is marked nullable, but this branch calls addView on it, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ten lookups run in field order. For example, if buy_text and login_text are both absent,
    // the break happens at buy_text, the second check, and login_text is never looked up.
    missingId: {
      id = R.id.buttons_linear_layout;
      LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.buy_text;
      AppCompatButton buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.buy_text_image;
      LinearLayout buyTextImage = ViewBindings.findChildViewById(rootView, id);
      if (buyTextImage == null) {
        break missingId;
      }

      id = R.id.card_tourist_Card;
      ConstraintLayout cardTouristCard = ViewBindings.findChildViewById(rootView, id);
      if (cardTouristCard == null) {
        break missingId;
      }

      id = R.id.first_onboarding_header_text;
      TextView firstOnboardingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (firstOnboardingHeaderText == null) {
        break missingId;
      }

      id = R.id.guaguas_text;
      TextView guaguasText = ViewBindings.findChildViewById(rootView, id);
      if (guaguasText == null) {
        break missingId;
      }

      id = R.id.login_text;
      AppCompatButton loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.sign_up_text;
      AppCompatButton signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.text_linear_layout;
      LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentOnBoardingFirstBinding((ConstraintLayout) rootView, buttonsLinearLayout,
          buyText, buyTextImage, cardTouristCard, firstOnboardingHeaderText, guaguasText, loginText,
          notNowButton, signUpText, textLinearLayout);
    }
    // id still holds whichever lookup failed last, which becomes a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
