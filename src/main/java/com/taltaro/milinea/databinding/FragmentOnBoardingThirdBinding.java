/*
 * Provides typed references into the fragment_on_boarding_third layout: a ScrollView root with
 * three AppCompatButtons and three text views. Both inflate overloads build the tree and end in
 * bind, which resolves the six ids in order and returns a holder only when all are present.
 * Otherwise it throws with the first missing id.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentOnBoardingThirdBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton loginText;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView notNowButton;

  @NonNull
  public final AppCompatButton registerButton;

  /**
   * Field and id both use thir as written; renaming one without the other breaks the lookup.
   */
  @NonNull
  public final TextView thirOnboardingBodyText;

  @NonNull
  public final TextView thirOnboardingHeaderText;

  /**
   * Private, so instances come only from bind with every view already checked against null.
   */
  private FragmentOnBoardingThirdBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonBack, @NonNull AppCompatButton loginText,
      @NonNull TextView notNowButton, @NonNull AppCompatButton registerButton,
      @NonNull TextView thirOnboardingBodyText, @NonNull TextView thirOnboardingHeaderText) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.loginText = loginText;
    this.notNowButton = notNowButton;
    this.registerButton = registerButton;
    this.thirOnboardingBodyText = thirOnboardingBodyText;
    this.thirOnboardingHeaderText = thirOnboardingHeaderText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_third, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingThirdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the report. If login_text and register_button are both absent, id holds
    // login_text at the break, so that name is reported and later ids go unchecked.
    missingId: {
      id = R.id.button_back;
      AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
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

      id = R.id.register_button;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.thir_onboarding_body_text;
      TextView thirOnboardingBodyText = ViewBindings.findChildViewById(rootView, id);
      if (thirOnboardingBodyText == null) {
        break missingId;
      }

      id = R.id.thir_onboarding_header_text;
      TextView thirOnboardingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (thirOnboardingHeaderText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ScrollView; otherwise ClassCastException
      // replaces the missing-view exception.
      return new FragmentOnBoardingThirdBinding((ScrollView) rootView, buttonBack, loginText,
          notNowButton, registerButton, thirOnboardingBodyText, thirOnboardingHeaderText);
    }
    // getResourceName converts the int id to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
