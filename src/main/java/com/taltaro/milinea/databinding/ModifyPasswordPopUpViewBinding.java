/*
 * Gives typed, non-null access to every named child of the modify_password_pop_up_view layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind finds each child by
 * id, throws on the first one that is absent, and otherwise hands them all to the private
 * constructor. The root must be a ConstraintLayout: it is held as rootView, returned by getRoot
 * and also exposed as popupAboutNewsletter, so those three are one object. After construction
 * every field is final, and no further lookups happen.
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

public final class ModifyPasswordPopUpViewBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so a layout whose root is any other class throws
   * ClassCastException and no binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView errorLastPasswordText;

  @NonNull
  public final TextView errorNewPasswordText;

  @NonNull
  public final TextView errorVerifyNewPasswordText;

  @NonNull
  public final AppCompatEditText lastPasswordField;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatEditText newPasswordField;

  @NonNull
  public final TextView newPasswordText;

  /**
   * This is not a looked-up child but the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout popupAboutNewsletter;

  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText verifyNewPasswordField;

  @NonNull
  public final TextView verifyNewPasswordText;

  @NonNull
  public final View view3;

  private ModifyPasswordPopUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeButton, @NonNull Guideline endGuideline,
      @NonNull TextView errorLastPasswordText, @NonNull TextView errorNewPasswordText,
      @NonNull TextView errorVerifyNewPasswordText, @NonNull AppCompatEditText lastPasswordField,
      @NonNull LoadingView loadingView, @NonNull AppCompatEditText newPasswordField,
      @NonNull TextView newPasswordText, @NonNull ConstraintLayout popupAboutNewsletter,
      @NonNull RoundedConstraintLayout roundedContainer, @NonNull AppCompatButton sendButton,
      @NonNull Guideline startGuidelineLines, @NonNull TextView titleText,
      @NonNull AppCompatEditText verifyNewPasswordField, @NonNull TextView verifyNewPasswordText,
      @NonNull View view3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.errorLastPasswordText = errorLastPasswordText;
    this.errorNewPasswordText = errorNewPasswordText;
    this.errorVerifyNewPasswordText = errorVerifyNewPasswordText;
    this.lastPasswordField = lastPasswordField;
    this.loadingView = loadingView;
    this.newPasswordField = newPasswordField;
    this.newPasswordText = newPasswordText;
    this.popupAboutNewsletter = popupAboutNewsletter;
    this.roundedContainer = roundedContainer;
    this.sendButton = sendButton;
    this.startGuidelineLines = startGuidelineLines;
    this.titleText = titleText;
    this.verifyNewPasswordField = verifyNewPasswordField;
    this.verifyNewPasswordText = verifyNewPasswordText;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no container to build layout params
   * from, and the root comes back detached.
   */
  @NonNull
  public static ModifyPasswordPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent makes the
   * addView call throw NullPointerException.
   */
  @NonNull
  public static ModifyPasswordPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still builds layout params that suit parent, but
    // returns the inflated root rather than parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.modify_password_pop_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception comes with root already
    // added to parent.
    return bind(root);
  }

  /**
   * This also works on a view inflated elsewhere, if its root is a ConstraintLayout. Each result
   * type is fixed by the variable it is assigned to, so a child with the right id but an
   * incompatible class throws ClassCastException instead of being reported missing.
   */
  @NonNull
  public static ModifyPasswordPopUpViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // id is declared outside the labelled block and reassigned before each lookup, so after a
    // break it holds exactly the id that failed.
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

      id = R.id.error_last_password_text;
      TextView errorLastPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (errorLastPasswordText == null) {
        break missingId;
      }

      id = R.id.error_new_password_text;
      TextView errorNewPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (errorNewPasswordText == null) {
        break missingId;
      }

      id = R.id.error_verify_new_password_text;
      TextView errorVerifyNewPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (errorVerifyNewPasswordText == null) {
        break missingId;
      }

      id = R.id.last_password_field;
      AppCompatEditText lastPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (lastPasswordField == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.new_password_field;
      AppCompatEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.new_password_text;
      TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed, since nothing can break at this step.
      ConstraintLayout popupAboutNewsletter = (ConstraintLayout) rootView;

      id = R.id.rounded_container;
      RoundedConstraintLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verify_new_password_field;
      AppCompatEditText verifyNewPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (verifyNewPasswordField == null) {
        break missingId;
      }

      id = R.id.verify_new_password_text;
      TextView verifyNewPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (verifyNewPasswordText == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded; the root cast here gives the same
      // object as popupAboutNewsletter.
      return new ModifyPasswordPopUpViewBinding((ConstraintLayout) rootView, closeButton,
          endGuideline, errorLastPasswordText, errorNewPasswordText, errorVerifyNewPasswordText,
          lastPasswordField, loadingView, newPasswordField, newPasswordText,
          popupAboutNewsletter, roundedContainer, sendButton, startGuidelineLines, titleText,
          verifyNewPasswordField, verifyNewPasswordText, view3);
    }
    // Only the first missing id, in the order checked above, is reported. getResourceName yields
    // package:type/entry, e.g. "com.taltaro.milinea:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if close_button through new_password_text and rounded_container resolve but
    // send_button does not, id is R.id.send_button and later ids such as title_text are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
