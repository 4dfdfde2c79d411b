/*
 * Wraps one inflated movement row and exposes its ConstraintLayout root plus six child views as
 * final fields, so callers read them without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind can also be called directly on an existing tree. bind finds
 * every child by id and builds the holder through the private constructor. Once built, a binding
 * never changes, and any failed lookup stops construction with an exception naming the id that
 * could not be found.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderMovementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView movementAmount;

  @NonNull
  public final TextView movementDate;

  @NonNull
  public final ImageView movementImg;

  @NonNull
  public final TextView movementName;

  /**
   * This is a separate view from movementName. bind resolves it last, from R.id.movement_name2, so
   * this lookup runs only when the other five were found.
   */
  @NonNull
  public final TextView movementName2;

  private ViewholderMovementBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView movementAmount, @NonNull TextView movementDate,
      @NonNull ImageView movementImg, @NonNull TextView movementName,
      @NonNull TextView movementName2) {
    this.rootView = rootView;
    this.divider = divider;
    this.movementAmount = movementAmount;
    this.movementDate = movementDate;
    this.movementImg = movementImg;
    this.movementName = movementName;
    this.movementName2 = movementName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so inflate returns the layout's own root, which
    // bind needs. The parent still supplies layout params for the root, and attaching is done
    // below with addView. That means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMovementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.movement_amount;
      TextView movementAmount = ViewBindings.findChildViewById(rootView, id);
      if (movementAmount == null) {
        break missingId;
      }

      id = R.id.movement_date;
      TextView movementDate = ViewBindings.findChildViewById(rootView, id);
      if (movementDate == null) {
        break missingId;
      }

      id = R.id.movement_img;
      ImageView movementImg = ViewBindings.findChildViewById(rootView, id);
      if (movementImg == null) {
        break missingId;
      }

      id = R.id.movement_name;
      TextView movementName = ViewBindings.findChildViewById(rootView, id);
      if (movementName == null) {
        break missingId;
      }

      id = R.id.movement_name2;
      TextView movementName2 = ViewBindings.findChildViewById(rootView, id);
      if (movementName2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new ViewholderMovementBinding((ConstraintLayout) rootView, divider, movementAmount,
          movementDate, movementImg, movementName, movementName2);
    }
    // Reached through any break, with id still holding the lookup that failed. For example, with
    // divider present but movement_amount absent, the message names the movement_amount entry,
    // which is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
