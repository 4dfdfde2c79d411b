/*
 * Connects the reset_password_activity layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. Every field is final and set once, so a binding object exists only when all
 * seven views were found. The header area is held as its own HeaderMenuBinding, built from the
 * header view that bind finds. A missing view stops bind with a NullPointerException that names
 * that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;

public final class ResetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final TextView errorEmailText;

  /**
   * Holds a nested binding rather than a plain View, so callers reach the header's own children
   * through it.
   */
  @NonNull
  public final HeaderMenuBinding headerMenu;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatButton resetPasswordButton;

  @NonNull
  public final TextView titleText;

  private ResetPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull AppCompatEditText emailField,
      @NonNull TextView errorEmailText, @NonNull HeaderMenuBinding headerMenu,
      @NonNull LoadingView loadingView, @NonNull AppCompatButton resetPasswordButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.emailField = emailField;
    this.errorEmailText = errorEmailText;
    this.headerMenu = headerMenu;
    this.loadingView = loadingView;
    this.resetPasswordButton = resetPasswordButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params during
    // inflation. Attaching, when asked for, is done separately by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reset_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both email_field and
    // title_text are absent, only email_field is reported.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.email_field;
      AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.error_email_text;
      TextView errorEmailText = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailText == null) {
        break missingId;
      }

      id = R.id.header_menu;
      View headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }
      // HeaderMenuBinding.bind runs on the found header view before loading_view is looked up, so
      // the nested binding is built from that subtree of rootView.
      HeaderMenuBinding binding_headerMenu = HeaderMenuBinding.bind(headerMenu);

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      AppCompatButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all
      // seven lookups have succeeded.
      return new ResetPasswordActivityBinding((ConstraintLayout) rootView, contentText, emailField,
          errorEmailText, binding_headerMenu, loadingView, resetPasswordButton, titleText);
    }
    // id still holds the lookup that failed, so the name has the form
    // "com.taltaro.milinea:id/email_field".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
