/*
 * Binds the fragment_webview_dialog_tourist_card layout, whose ConstraintLayout root must contain
 * a WebView with ID webview_topUp. Both inflate methods end in bind. bind either returns a binding
 * holding that WebView or throws a NullPointerException naming the missing ID.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentWebviewDialogTouristCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewTopUp;

  private FragmentWebviewDialogTouristCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webviewTopUp) {
    this.rootView = rootView;
    this.webviewTopUp = webviewTopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewDialogTouristCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewDialogTouristCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root itself is returned. If attachToParent is true, parent must be
    // non-null, because it is added to parent on the next line.
    View root = inflater.inflate(R.layout.fragment_webview_dialog_tourist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewDialogTouristCardBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break here means the WebView is absent, and id always
    // equals R.id.webview_topUp.
    missingId: {
      id = R.id.webview_topUp;
      WebView webviewTopUp = ViewBindings.findChildViewById(rootView, id);
      if (webviewTopUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new FragmentWebviewDialogTouristCardBinding((ConstraintLayout) rootView, webviewTopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
