/*
 * Binds the bottom_menu layout to a holder of six typed view references so callers can skip their
 * own lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required id in a fixed order, then either calls the private constructor or throws naming the
 * first id it did not find.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.CustomButtonMenuView;
import com.taltaro.milinea.views.widgets.MenuBottomConstraintLayout;

public final class BottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonMenuView bondsButton;

  @NonNull
  public final CustomButtonMenuView linesButton;

  @NonNull
  public final CustomButtonMenuView mapButton;

  @NonNull
  public final MenuBottomConstraintLayout menuBottomContainer;

  @NonNull
  public final CustomButtonMenuView moreButton;

  @NonNull
  public final AppCompatButton ticketButton;

  private BottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonMenuView bondsButton, @NonNull CustomButtonMenuView linesButton,
      @NonNull CustomButtonMenuView mapButton, @NonNull MenuBottomConstraintLayout menuBottomContainer,
      @NonNull CustomButtonMenuView moreButton, @NonNull AppCompatButton ticketButton) {
    this.rootView = rootView;
    this.bondsButton = bondsButton;
    this.linesButton = linesButton;
    this.mapButton = mapButton;
    this.menuBottomContainer = menuBottomContainer;
    this.moreButton = moreButton;
    this.ticketButton = ticketButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true returns the parent
    // rather than the new root that bind needs. A true attachToParent requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. If bonds_button
    // is found but lines_button is not, the block exits with id equal to R.id.lines_button, and
    // the later ids are never tried.
    missingId: {
      id = R.id.bonds_button;
      CustomButtonMenuView bondsButton = ViewBindings.findChildViewById(rootView, id);
      if (bondsButton == null) {
        break missingId;
      }

      id = R.id.lines_button;
      CustomButtonMenuView linesButton = ViewBindings.findChildViewById(rootView, id);
      if (linesButton == null) {
        break missingId;
      }

      id = R.id.map_button;
      CustomButtonMenuView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.menu_bottom_container;
      MenuBottomConstraintLayout menuBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomContainer == null) {
        break missingId;
      }

      id = R.id.more_button;
      CustomButtonMenuView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.ticket_button;
      AppCompatButton ticketButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new BottomMenuBinding((ConstraintLayout) rootView, bondsButton, linesButton, mapButton,
          menuBottomContainer, moreButton, ticketButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
