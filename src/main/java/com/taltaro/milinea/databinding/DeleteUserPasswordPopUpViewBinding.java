/*
 * Binds the delete_user_password_pop_up_view layout to final references for ten required children
 * plus the root, which is also stored as popupAboutNewsletter. The children include a password
 * field, an error text and a loading view. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each id in a fixed order and casts the root between the password_field and
 * rounded_container lookups. It then either calls the private constructor or throws naming the
 * first id it could not find.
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

public final class DeleteUserPasswordPopUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatEditText passwordField;

  /**
   * bind puts the root itself here rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout popupAboutNewsletter;

  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View view3;

  private DeleteUserPasswordPopUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeButton, @NonNull AppCompatButton deleteButton,
      @NonNull Guideline endGuideline, @NonNull TextView errorText,
      @NonNull LoadingView loadingView, @NonNull AppCompatEditText passwordField,
      @NonNull ConstraintLayout popupAboutNewsletter,
      @NonNull RoundedConstraintLayout roundedContainer, @NonNull Guideline startGuidelineLines,
      @NonNull TextView subtitleText, @NonNull View view3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.endGuideline = endGuideline;
    this.errorText = errorText;
    this.loadingView = loadingView;
    this.passwordField = passwordField;
    this.popupAboutNewsletter = popupAboutNewsletter;
    this.roundedContainer = roundedContainer;
    this.startGuidelineLines = startGuidelineLines;
    this.subtitleText = subtitleText;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteUserPasswordPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the root's layout_ attributes into params
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteUserPasswordPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the new root, which bind needs. If
    // attachToParent is true the root is then added by addView, so parent must not be null.
    View root = inflater.inflate(R.layout.delete_user_password_pop_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteUserPasswordPopUpViewBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // Every lookup writes id before searching, so on a break id holds the first missing view in
    // this order. Later views are not checked, so a tree missing both error_text and subtitle_text
    // reports error_text.
    missingId: {
      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.password_field;
      // The field's static type is AppCompatEditText, so the view carrying password_field must be
      // that class or a subclass, or the assignment throws ClassCastException.
      AppCompatEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      // There is no lookup here: the cast sets no id and cannot reach the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException here, after six children
      // were found.
      ConstraintLayout popupAboutNewsletter = (ConstraintLayout) rootView;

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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new DeleteUserPasswordPopUpViewBinding((ConstraintLayout) rootView, closeButton,
          deleteButton, endGuideline, errorText, loadingView, passwordField, popupAboutNewsletter,
          roundedContainer, startGuidelineLines, subtitleText, view3);
    }
    // The message uses the package:type/entry name of the id tried last, for example one ending in
    // id/subtitle_text if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
