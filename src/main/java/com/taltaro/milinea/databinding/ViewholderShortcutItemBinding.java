/*
 * Wraps a shortcut item layout: a background container, a delete area built from a FrameLayout
 * with an inner ConstraintLayout and a minus icon, the shortcut icon and its name. inflate builds
 * the tree and bind resolves six children by id, stopping at the first missing one with a
 * NullPointerException that names it. The root is exposed twice, through getRoot and through
 * optionItemConstraint, and both return the same object.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderShortcutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundConstraint;

  /**
   * The outer delete container is a FrameLayout, unlike deleteConstraintInternal, which is a
   * ConstraintLayout; code that casts either field must use its actual type.
   */
  @NonNull
  public final FrameLayout deleteConstraint;

  @NonNull
  public final ConstraintLayout deleteConstraintInternal;

  @NonNull
  public final ImageView iconMinus;

  @NonNull
  public final ImageView iconShortcutItem;

  @NonNull
  public final TextView nameShortcut;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * arguments rather than looking this view up by id.
   */
  @NonNull
  public final ConstraintLayout optionItemConstraint;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ViewholderShortcutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundConstraint, @NonNull FrameLayout deleteConstraint,
      @NonNull ConstraintLayout deleteConstraintInternal, @NonNull ImageView iconMinus,
      @NonNull ImageView iconShortcutItem, @NonNull TextView nameShortcut,
      @NonNull ConstraintLayout optionItemConstraint) {
    this.rootView = rootView;
    this.backgroundConstraint = backgroundConstraint;
    this.deleteConstraint = deleteConstraint;
    this.deleteConstraintInternal = deleteConstraintInternal;
    this.iconMinus = iconMinus;
    this.iconShortcutItem = iconShortcutItem;
    this.nameShortcut = nameShortcut;
    this.optionItemConstraint = optionItemConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params still come from parent; the manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderShortcutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six ids are checked in the order below. If icon_minus and name_shortcut are both missing,
    // only icon_minus is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.background_constraint;
      ConstraintLayout backgroundConstraint = ViewBindings.findChildViewById(rootView, id);
      if (backgroundConstraint == null) {
        break missingId;
      }

      id = R.id.delete_constraint;
      FrameLayout deleteConstraint = ViewBindings.findChildViewById(rootView, id);
      if (deleteConstraint == null) {
        break missingId;
      }

      id = R.id.delete_constraint_internal;
      ConstraintLayout deleteConstraintInternal = ViewBindings.findChildViewById(rootView, id);
      if (deleteConstraintInternal == null) {
        break missingId;
      }

      id = R.id.icon_minus;
      ImageView iconMinus = ViewBindings.findChildViewById(rootView, id);
      if (iconMinus == null) {
        break missingId;
      }

      id = R.id.icon_shortcut_item;
      ImageView iconShortcutItem = ViewBindings.findChildViewById(rootView, id);
      if (iconShortcutItem == null) {
        break missingId;
      }

      id = R.id.name_shortcut;
      TextView nameShortcut = ViewBindings.findChildViewById(rootView, id);
      if (nameShortcut == null) {
        break missingId;
      }

      // The root itself is reused here, so this field has no missing-id check of its own. A root
      // that is not a ConstraintLayout fails on this cast with a ClassCastException.
      ConstraintLayout optionItemConstraint = (ConstraintLayout) rootView;

      return new ViewholderShortcutItemBinding((ConstraintLayout) rootView, backgroundConstraint,
          deleteConstraint, deleteConstraintInternal, iconMinus, iconShortcutItem, nameShortcut,
          optionItemConstraint);
    }
    // id is whatever was assigned just before the failed lookup. getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
