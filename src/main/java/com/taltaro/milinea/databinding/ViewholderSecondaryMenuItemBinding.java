/*
 * Holds typed references to a secondary menu row: its root, an icon container, the icon image, a
 * separator view and a title text. inflate creates the tree from the layout resource and hands it
 * to bind. bind looks up the four children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. getRoot returns the same root that bind received.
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

public final class ViewholderSecondaryMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout that wraps menuOptionsIcon. It is looked up as its own child with its own
   * id, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout constraintIcon;

  @NonNull
  public final ImageView menuOptionsIcon;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleMenuText;

  private ViewholderSecondaryMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintIcon, @NonNull ImageView menuOptionsIcon,
      @NonNull View separatorView, @NonNull TextView titleMenuText) {
    this.rootView = rootView;
    this.constraintIcon = constraintIcon;
    this.menuOptionsIcon = menuOptionsIcon;
    this.separatorView = separatorView;
    this.titleMenuText = titleMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSecondaryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and the addView below does the attaching, so a true attachToParent
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.viewholder_secondary_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSecondaryMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The four children are checked in the order below, and the first missing one ends the search.
    // For example, if both separator_view and title_menu_text are absent, only separator_view is
    // reported.
    missingId: {
      id = R.id.constraint_icon;
      ConstraintLayout constraintIcon = ViewBindings.findChildViewById(rootView, id);
      if (constraintIcon == null) {
        break missingId;
      }

      id = R.id.menu_options_icon;
      ImageView menuOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionsIcon == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.title_menu_text;
      TextView titleMenuText = ViewBindings.findChildViewById(rootView, id);
      if (titleMenuText == null) {
        break missingId;
      }

      // Reaching this point means all four lookups returned views. The root is cast, not searched
      // for, so a non-ConstraintLayout root throws a ClassCastException here.
      return new ViewholderSecondaryMenuItemBinding((ConstraintLayout) rootView, constraintIcon,
          menuOptionsIcon, separatorView, titleMenuText);
    }
    // getResourceName turns the int id left from the failed lookup into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
