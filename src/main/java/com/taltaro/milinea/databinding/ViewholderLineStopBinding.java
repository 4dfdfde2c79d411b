/*
 * Wraps the viewholder_line_stop layout's ConstraintLayout root with no child view fields, giving
 * it the same inflate, bind and getRoot entry points as the other item bindings.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltaro.milinea.R;

public final class ViewholderLineStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewholderLineStopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLineStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLineStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_line_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLineStopBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check left is on rootView itself, which throws with the
    // message rootView when null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ViewholderLineStopBinding((ConstraintLayout) rootView);
  }
}
