/*
 * Binds the fragment_virtual_card_dialog layout, whose ConstraintLayout root holds a
 * RealtimeBlurView, a Guideline and a FrameLayout, all required. Both inflate methods end in bind.
 * bind looks up the three children in order and throws on the first one missing, so a constructed
 * instance always has every field set.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class FragmentVirtualCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurredBackground;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout loginFragmentContainer;

  private FragmentVirtualCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredBackground, @NonNull Guideline guideline,
      @NonNull FrameLayout loginFragmentContainer) {
    this.rootView = rootView;
    this.blurredBackground = blurredBackground;
    this.guideline = guideline;
    this.loginFragmentContainer = loginFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent. Attaching
    // happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_virtual_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID that was being looked up, so the message names the first
    // absent view. For example, a layout lacking the guideline reports guideline's name even if
    // loginFragmentContainer is also missing.
    missingId: {
      id = R.id.blurred_background;
      RealtimeBlurView blurredBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurredBackground == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loginFragmentContainer;
      FrameLayout loginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentContainer == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. If the root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view error.
      return new FragmentVirtualCardDialogBinding((ConstraintLayout) rootView, blurredBackground,
          guideline, loginFragmentContainer);
    }
    // getResourceName converts the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
