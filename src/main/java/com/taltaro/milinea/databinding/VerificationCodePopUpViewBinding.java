/*
 * Builds typed references to the views of the verification-code pop-up so callers can reach its
 * close, resend and verify controls, the code input, the error and subtitle text and the loading
 * view without repeated lookups. Either inflate overload creates the tree from
 * R.layout.verification_code_pop_up_view and hands the new root to bind. bind resolves each child
 * by id in a fixed order and stops with a NullPointerException naming the first absent id.
 * Otherwise it passes every view to the private constructor. The root must be a ConstraintLayout,
 * and it is exposed twice: through getRoot and through popupAboutNewsletter.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;
import com.taltaro.milinea.views.widgets.RoundedConstraintLayout;

public final class VerificationCodePopUpViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for popupAboutNewsletter, so both fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView errorVerificationCodeText;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Not found by id: bind fills it with the root view itself, so changing it changes what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout popupAboutNewsletter;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatEditText verificationCodeField;

  @NonNull
  public final AppCompatButton verifiyButton;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come from bind, either directly or through the inflate overloads that
   * call it.
   */
  private VerificationCodePopUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeButton, @NonNull Guideline endGuideline,
      @NonNull TextView errorVerificationCodeText, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout popupAboutNewsletter, @NonNull TextView resendButton,
      @NonNull RoundedConstraintLayout roundedContainer, @NonNull Guideline startGuidelineLines,
      @NonNull TextView subtitleText, @NonNull AppCompatEditText verificationCodeField,
      @NonNull AppCompatButton verifiyButton, @NonNull View view3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.errorVerificationCodeText = errorVerificationCodeText;
    this.loadingView = loadingView;
    this.popupAboutNewsletter = popupAboutNewsletter;
    this.resendButton = resendButton;
    this.roundedContainer = roundedContainer;
    this.startGuidelineLines = startGuidelineLines;
    this.subtitleText = subtitleText;
    this.verificationCodeField = verificationCodeField;
    this.verifiyButton = verifiyButton;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodePopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached and gets no layout params from a container;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodePopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so it can still supply layout params while
    // attachment is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.verification_code_pop_up_view, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, so the lookups search inside the new layout.
    return bind(root);
  }

  @NonNull
  public static VerificationCodePopUpViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id; a
    // complete pass returns from inside the block, so the code after it runs only for a missing
    // view.
    missingId: {
      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.error_verification_code_text;
      TextView errorVerificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (errorVerificationCodeText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup because this view is the root itself; a root of another
      // type throws ClassCastException here.
      ConstraintLayout popupAboutNewsletter = (ConstraintLayout) rootView;

      id = R.id.resend_button;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.rounded_container;
      RoundedConstraintLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.verification_code_field;
      AppCompatEditText verificationCodeField = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeField == null) {
        break missingId;
      }

      id = R.id.verifiy_button;
      AppCompatButton verifiyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifiyButton == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached after all eleven lookups found their views, so every field the constructor sets is
      // non-null.
      return new VerificationCodePopUpViewBinding((ConstraintLayout) rootView, closeButton,
          endGuideline, errorVerificationCodeText, loadingView, popupAboutNewsletter, resendButton,
          roundedContainer, startGuidelineLines, subtitleText, verificationCodeField, verifiyButton,
          view3);
    }
    // Turns the numeric id into its resource name so the message names the view, e.g. the resend
    // button is reported by its package-qualified name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
