package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

/**
 * A view binding for the {@code fragment_login} layout.
 */
@SuppressWarnings("UnnecessaryInitCause")
 public final class FragmentLoginBinding implements  ViewBinding  {
   /** The root view in the layout file associated with this view binding instance. */
  @NonNull
 private final ScrollView rootView;

 @NonNull
public final AppCompatButton buyText;

 @NonNull
public final LinearLayout buyTextImage;

 @NonNull
public final AppCompatEditText emailField;

 @NonNull
public final Guideline endGuideline;

 @NonNull
public final TextView errorEmailText;

 @NonNull
public final TextView errorPasswordText;

 @NonNull
public final AppCompatButton faceidButton;

 /**
  * Typed as TextView, so any TextView subclass under this id is accepted. A widget that is not a
  * TextView fails with ClassCastException during bind.
  */
 @NonNull
public final TextView forgotPasswordButton;

 @NonNull
public final AppCompatButton loginButton;

 @NonNull
public final TextView loginText;

 @NonNull
public final TextView noAccountText;

 @NonNull
public final AppCompatEditText passwordField;

 @NonNull
public final AppCompatButton signUpButton;

 /**
  * The id start_guideline_lines is also used in fragment_lines. Lookups are confined to each
  * root's descendants, so the two layouts do not clash.
  */
 @NonNull
public final Guideline startGuidelineLines;

 @NonNull
public final Guideline topGuideline;

 private FragmentLoginBinding(
    @NonNull ScrollView rootView,
    @NonNull AppCompatButton buyText,
    @NonNull LinearLayout buyTextImage,
    @NonNull AppCompatEditText emailField,
    @NonNull Guideline endGuideline,
    @NonNull TextView errorEmailText,
    @NonNull TextView errorPasswordText,
    @NonNull AppCompatButton faceidButton,
    @NonNull TextView forgotPasswordButton,
    @NonNull AppCompatButton loginButton,
    @NonNull TextView loginText,
    @NonNull TextView noAccountText,
    @NonNull AppCompatEditText passwordField,
    @NonNull AppCompatButton signUpButton,
    @NonNull Guideline startGuidelineLines,
    @NonNull Guideline topGuideline) {
      this.rootView = rootView;
      this.buyText = buyText;
      this.buyTextImage = buyTextImage;
      this.emailField = emailField;
      this.endGuideline = endGuideline;
      this.errorEmailText = errorEmailText;
      this.errorPasswordText = errorPasswordText;
      this.faceidButton = faceidButton;
      this.forgotPasswordButton = forgotPasswordButton;
      this.loginButton = loginButton;
      this.loginText = loginText;
      this.noAccountText = noAccountText;
      this.passwordField = passwordField;
      this.signUpButton = signUpButton;
      this.startGuidelineLines = startGuidelineLines;
      this.topGuideline = topGuideline;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  @NonNull
  @UiThread
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the associated layout and initializes the view binding instance.
   * @param inflater The LayoutInflater used to inflate the views.
   * @return A non-null instance of this view binding.
   * @throws RuntimeException if the layout file could not be inflated or if
   * any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  @UiThread
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated layout and initializes the view binding instance.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The parent view that this ViewBinding is associated with.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *                       If false, the views will be inflated with no parent and the root view
   *                       should be explicitly added to the parent.
   * @return A non-null instance of this view binding.
   * @throws RuntimeException if the layout file could not be inflated or if
   * any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  @UiThread
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done explicitly below, so the same
    // root is bound in both cases.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The single-argument inflate always
      // passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided layout and initializes the view binding instance.
   * @param rootView The view passed to bind.
   * @return A non-null instance of this view binding.
   * @throws NullPointerException if rootView was null.
   * @throws RuntimeException if any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups run in field order and stop at the first absent view. If both
    // email_field and password_field are missing, only email_field is reported.
    missingId: {
      id = R.id.buy_text;
      // Each typed assignment fails with ClassCastException if the layout holds a different widget
      // type under this id. That failure surfaces as a different exception from the missing-view
      // case below.
      AppCompatButton buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.buy_text_image;
      LinearLayout buyTextImage = ViewBindings.findChildViewById(rootView, id);
      if (buyTextImage == null) {
        break missingId;
      }

      id = R.id.email_field;
      // The email and password fields must be AppCompatEditText or a subclass of it.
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

      id = R.id.faceid_button;
      // faceid_button is required like every other view. A layout variant without it fails to bind
      // here.
      AppCompatButton faceidButton = ViewBindings.findChildViewById(rootView, id);
      if (faceidButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.no_account_text;
      TextView noAccountText = ViewBindings.findChildViewById(rootView, id);
      if (noAccountText == null) {
        break missingId;
      }

      id = R.id.password_field;
      AppCompatEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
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

      // Throws ClassCastException unless rootView is a ScrollView.
      return new FragmentLoginBinding((ScrollView) rootView, buyText, buyTextImage, emailField,
          endGuideline, errorEmailText, errorPasswordText, faceidButton, forgotPasswordButton,
          loginButton, loginText, noAccountText, passwordField, signUpButton, startGuidelineLines,
          topGuideline);
    }
    // Produces a message such as "Missing required view with ID:
    // com.taltaro.milinea:id/password_field".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
