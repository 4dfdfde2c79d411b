/*
 * Gives typed access to a stop row: a header with title and stop texts, a favourite icon, delete
 * controls, two separators, a spacer, a no-lines text and a nested RecyclerView. inflate builds
 * the view tree and passes it to bind. bind checks thirteen ids in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first absent one. The binding only holds
 * the views; nothing here sets text, visibility, or the RecyclerView's adapter or layout manager.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout deleteConstraint;

  @NonNull
  public final ConstraintLayout deleteConstraintInternal;

  @NonNull
  public final ImageView favStop;

  @NonNull
  public final ConstraintLayout header;

  /**
   * An ImageView, with a different id and type from minusIcon below, which is a TextView. The two
   * names are easy to confuse.
   */
  @NonNull
  public final ImageView iconMinus;

  @NonNull
  public final TextView minusIcon;

  @NonNull
  public final View separatorView;

  /**
   * A separate view from separatorView with its own id; each is looked up and checked on its own
   * in bind.
   */
  @NonNull
  public final View separatorVisible;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView stopText;

  @NonNull
  public final TextView textNoLines;

  @NonNull
  public final TextView titleStopText;

  /**
   * Held only as a reference here; it shows nothing until an adapter and layout manager are
   * attached to it elsewhere.
   */
  @NonNull
  public final RecyclerView variantsRecyclerView;

  /**
   * Private, so every instance comes from bind, which calls this only once all thirteen lookups
   * have returned views.
   */
  private ViewholderStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deleteConstraint, @NonNull ConstraintLayout deleteConstraintInternal,
      @NonNull ImageView favStop, @NonNull ConstraintLayout header, @NonNull ImageView iconMinus,
      @NonNull TextView minusIcon, @NonNull View separatorView, @NonNull View separatorVisible,
      @NonNull Space spacer, @NonNull TextView stopText, @NonNull TextView textNoLines,
      @NonNull TextView titleStopText, @NonNull RecyclerView variantsRecyclerView) {
    this.rootView = rootView;
    this.deleteConstraint = deleteConstraint;
    this.deleteConstraintInternal = deleteConstraintInternal;
    this.favStop = favStop;
    this.header = header;
    this.iconMinus = iconMinus;
    this.minusIcon = minusIcon;
    this.separatorView = separatorView;
    this.separatorVisible = separatorVisible;
    this.spacer = spacer;
    this.stopText = stopText;
    this.textNoLines = textNoLines;
    this.titleStopText = titleStopText;
    this.variantsRecyclerView = variantsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added manually afterwards, so attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id set to the failing child. The order matters
    // for reporting: with both spacer and stop_text missing, the exception names spacer.
    missingId: {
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

      id = R.id.fav_stop;
      ImageView favStop = ViewBindings.findChildViewById(rootView, id);
      if (favStop == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_minus;
      ImageView iconMinus = ViewBindings.findChildViewById(rootView, id);
      if (iconMinus == null) {
        break missingId;
      }

      id = R.id.minus_icon;
      TextView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.separator_visible;
      View separatorVisible = ViewBindings.findChildViewById(rootView, id);
      if (separatorVisible == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.stop_text;
      TextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      id = R.id.text_no_lines;
      TextView textNoLines = ViewBindings.findChildViewById(rootView, id);
      if (textNoLines == null) {
        break missingId;
      }

      id = R.id.title_stop_text;
      TextView titleStopText = ViewBindings.findChildViewById(rootView, id);
      if (titleStopText == null) {
        break missingId;
      }

      id = R.id.variants_recycler_view;
      RecyclerView variantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variantsRecyclerView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. Only the root is cast, and it must be a
      // ConstraintLayout or this line throws a ClassCastException.
      return new ViewholderStopBinding((ConstraintLayout) rootView, deleteConstraint,
          deleteConstraintInternal, favStop, header, iconMinus, minusIcon, separatorView,
          separatorVisible, spacer, stopText, textNoLines, titleStopText, variantsRecyclerView);
    }
    // The int id from the failed lookup is turned into its resource name so the exception text
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
