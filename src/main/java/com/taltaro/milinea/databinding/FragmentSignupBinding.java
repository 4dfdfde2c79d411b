/*
 * Binds the signup layout, whose root is a ScrollView, to sixteen required children. These are two
 * checkboxes, three edit fields, one button, three guidelines and seven TextViews. inflate
 * inflates the layout detached and passes it to bind. bind checks each child in a fixed order and
 * then calls the private constructor. A missing child ends binding with an exception that names
 * its id. The resulting instance holds only these references.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The two checkboxes and their label TextViews are separate views, each looked up and required
   * on its own, so removing a label from the layout breaks bind even if its checkbox remains.
   */
  @NonNull
  public final AppCompatCheckBox checkReceive;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  @NonNull
  public final TextView checkboxReceiveText;

  @NonNull
  public final TextView checkboxTermsText;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final Guideline endGuideline;

  /**
   * The error TextViews are ordinary required children; bind fails if either one is absent from
   * the layout.
   */
  @NonNull
  public final TextView errorEmailText;

  @NonNull
  public final TextView errorPasswordText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView passwordAccessText;

  @NonNull
  public final AppCompatEditText passwordField;

  @NonNull
  public final AppCompatEditText phoneFieldRegister;

  @NonNull
  public final TextView phoneFieldRegisterTitle;

  @NonNull
  public final AppCompatButton signupButton;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private and positional, with TextView and AppCompatEditText parameters interleaved, so a
   * misordered argument in the call from bind would still compile and bind the wrong view.
   */
  private FragmentSignupBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox checkReceive, @NonNull AppCompatCheckBox checkTerms,
      @NonNull TextView checkboxReceiveText, @NonNull TextView checkboxTermsText,
      @NonNull AppCompatEditText emailField, @NonNull Guideline endGuideline,
      @NonNull TextView errorEmailText, @NonNull TextView errorPasswordText,
      @NonNull TextView loginText, @NonNull TextView passwordAccessText,
      @NonNull AppCompatEditText passwordField, @NonNull AppCompatEditText phoneFieldRegister,
      @NonNull TextView phoneFieldRegisterTitle, @NonNull AppCompatButton signupButton,
      @NonNull Guideline startGuidelineLines, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.checkReceive = checkReceive;
    this.checkTerms = checkTerms;
    this.checkboxReceiveText = checkboxReceiveText;
    this.checkboxTermsText = checkboxTermsText;
    this.emailField = emailField;
    this.endGuideline = endGuideline;
    this.errorEmailText = errorEmailText;
    this.errorPasswordText = errorPasswordText;
    this.loginText = loginText;
    this.passwordAccessText = passwordAccessText;
    this.passwordField = passwordField;
    this.phoneFieldRegister = phoneFieldRegister;
    this.phoneFieldRegisterTitle = phoneFieldRegisterTitle;
    this.signupButton = signupButton;
    this.startGuidelineLines = startGuidelineLines;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The covariant return type gives callers the ScrollView without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if check_receive exists but check_terms is missing, the first lookup passes and
    // id is then set to the check_terms id. The second lookup returns null, and the break leaves
    // id at that value, so the message names check_terms rather than check_receive.
    missingId: {
      id = R.id.check_receive;
      AppCompatCheckBox checkReceive = ViewBindings.findChildViewById(rootView, id);
      if (checkReceive == null) {
        break missingId;
      }

      id = R.id.check_terms;
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.checkbox_receive_text;
      TextView checkboxReceiveText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxReceiveText == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_text;
      TextView checkboxTermsText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsText == null) {
        break missingId;
      }

      id = R.id.email_field;
      AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.error_email_text;
      TextView errorEmailText = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailText == null) {
        break missingId;
      }

      id = R.id.error_password_text;
      TextView errorPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (errorPasswordText == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.password_access_text;
      TextView passwordAccessText = ViewBindings.findChildViewById(rootView, id);
      if (passwordAccessText == null) {
        break missingId;
      }

      id = R.id.password_field;
      AppCompatEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.phone_field_register;
      AppCompatEditText phoneFieldRegister = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldRegister == null) {
        break missingId;
      }

      id = R.id.phone_field_register_title;
      TextView phoneFieldRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldRegisterTitle == null) {
        break missingId;
      }

      id = R.id.signup_button;
      AppCompatButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // All sixteen lookups succeeded here; the cast throws ClassCastException if the root is not
      // a ScrollView.
      return new FragmentSignupBinding((ScrollView) rootView, checkReceive, checkTerms,
          checkboxReceiveText, checkboxTermsText, emailField, endGuideline, errorEmailText,
          errorPasswordText, loginText, passwordAccessText, passwordField, phoneFieldRegister,
          phoneFieldRegisterTitle, signupButton, startGuidelineLines, topGuideline);
    }
    // For example, a missing password field is reported as
    // "com.taltaro.milinea:id/password_field".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
