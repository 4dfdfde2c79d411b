/*
 * Binds the fragment_webview_dialog layout, whose ConstraintLayout root holds a close Button and a
 * WebView. Both inflate methods pass through bind, which throws a NullPointerException naming the
 * first child it cannot find. Only a root with both children yields an instance, so neither field
 * is ever null.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentWebviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeWebviewButton;

  @NonNull
  public final WebView webviewTopUp;

  private FragmentWebviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeWebviewButton, @NonNull WebView webviewTopUp) {
    this.rootView = rootView;
    this.closeWebviewButton = closeWebviewButton;
    this.webviewTopUp = webviewTopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. If attachToParent is true, parent must be
    // non-null for the following addView.
    View root = inflater.inflate(R.layout.fragment_webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that exact ID. For instance, if the button
    // is absent, the message names close_webview_button, even if the WebView is missing as well.
    missingId: {
      id = R.id.close_webview_button;
      Button closeWebviewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeWebviewButton == null) {
        break missingId;
      }

      id = R.id.webview_topUp;
      WebView webviewTopUp = ViewBindings.findChildViewById(rootView, id);
      if (webviewTopUp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWebviewDialogBinding((ConstraintLayout) rootView, closeWebviewButton,
          webviewTopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
