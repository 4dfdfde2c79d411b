/*
 * Inflates the viewholder_fav_lines_menu_item layout and keeps typed references to five of its
 * child views: a FrameLayout, a nested ConstraintLayout, an ImageView and two TextViews. Both
 * inflate overloads defer to bind, which looks up the children by id in field order and throws on
 * the first one absent, naming it. Once built, the fields point to fixed views for the life of the
 * binding.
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

public final class ViewholderFavLinesMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout deleteConstraint;

  @NonNull
  public final ConstraintLayout deleteConstraintInternal;

  @NonNull
  public final ImageView iconMinus;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView minusIcon;

  private ViewholderFavLinesMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deleteConstraint,
      @NonNull ConstraintLayout deleteConstraintInternal, @NonNull ImageView iconMinus,
      @NonNull TextView lineText, @NonNull TextView minusIcon) {
    this.rootView = rootView;
    this.deleteConstraint = deleteConstraint;
    this.deleteConstraintInternal = deleteConstraintInternal;
    this.iconMinus = iconMinus;
    this.lineText = lineText;
    this.minusIcon = minusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFavLinesMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFavLinesMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params and returns
    // the root, not parent, so bind receives the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.viewholder_fav_lines_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFavLinesMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups cover all of this root's descendants, so delete_constraint_internal is found
      // whether or not it sits inside delete_constraint.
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

      // R.id.line_text is the same id constant that other layouts such as viewholder_line use;
      // searching only under this rootView limits the lookup to this item's own view.
      id = R.id.line_text;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.minus_icon;
      TextView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      return new ViewholderFavLinesMenuItemBinding((ConstraintLayout) rootView, deleteConstraint,
          deleteConstraintInternal, iconMinus, lineText, minusIcon);
    }
    // The id left from the failed step is resolved to its resource name, so the exception names
    // the view, for example line_text, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
