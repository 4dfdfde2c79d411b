/*
 * Binds the fragment_customizable_menu layout, whose root is a NestedScrollView. The bound views
 * are three RecyclerViews, two AppCompat buttons, an edit icon, two nested ConstraintLayouts, a
 * LinearLayoutCompat, two text views and two Guidelines. The inflate overloads create the tree and
 * hand its root to bind. bind checks thirteen ids in a fixed order and either returns an instance
 * holding all of them or throws NullPointerException with the name of the first one missing.
 * Unlike the ConstraintLayout-rooted bindings, getRoot here returns the scroll view, so callers
 * that scroll or measure the whole menu work on that type.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentCustomizableMenuBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because the layout's root element is one; bind casts to this type,
   * so a layout whose root is anything else cannot be bound.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * activeTrackingButton and trackingButton are separate views with separate ids, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final AppCompatButton activeTrackingButton;

  @NonNull
  public final ConstraintLayout buttonsConstraint;

  @NonNull
  public final ImageView editMenuButton;

  /**
   * Only the view is bound; none of the three RecyclerViews gets a layout manager or adapter here,
   * so the caller has to supply both.
   */
  @NonNull
  public final RecyclerView favBusstopsRecyclerview;

  @NonNull
  public final RecyclerView favLinesRecyclerview;

  @NonNull
  public final TextView favLinesTextview;

  @NonNull
  public final LinearLayoutCompat linearLayoutMenu;

  @NonNull
  public final RecyclerView shortcutRecyclerview;

  /**
   * These Guidelines only position other views, but they are still required lookups, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ConstraintLayout subtitleConstraint;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatButton trackingButton;

  /**
   * Private constructor filled only by bind. Three RecyclerView parameters and two AppCompatButton
   * parameters sit in the list, so a reordering of arguments in bind would compile and silently
   * bind the wrong views to fields.
   */
  private FragmentCustomizableMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton activeTrackingButton, @NonNull ConstraintLayout buttonsConstraint,
      @NonNull ImageView editMenuButton, @NonNull RecyclerView favBusstopsRecyclerview,
      @NonNull RecyclerView favLinesRecyclerview, @NonNull TextView favLinesTextview,
      @NonNull LinearLayoutCompat linearLayoutMenu, @NonNull RecyclerView shortcutRecyclerview,
      @NonNull Guideline startGuideline, @NonNull ConstraintLayout subtitleConstraint,
      @NonNull TextView subtitleText, @NonNull Guideline topGuideline,
      @NonNull AppCompatButton trackingButton) {
    this.rootView = rootView;
    this.activeTrackingButton = activeTrackingButton;
    this.buttonsConstraint = buttonsConstraint;
    this.editMenuButton = editMenuButton;
    this.favBusstopsRecyclerview = favBusstopsRecyclerview;
    this.favLinesRecyclerview = favLinesRecyclerview;
    this.favLinesTextview = favLinesTextview;
    this.linearLayoutMenu = linearLayoutMenu;
    this.shortcutRecyclerview = shortcutRecyclerview;
    this.startGuideline = startGuideline;
    this.subtitleConstraint = subtitleConstraint;
    this.subtitleText = subtitleText;
    this.topGuideline = topGuideline;
    this.trackingButton = trackingButton;
  }

  /**
   * The covariant return type lets callers use NestedScrollView methods without casting the
   * result.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizableMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizableMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attachment is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customizable_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizableMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so a break leaves id holding the missing view. For
    // example, if fav_lines_textview and tracking_button are both absent, the block exits at
    // fav_lines_textview, the sixth check, and only that name is reported.
    missingId: {
      id = R.id.active_tracking_button;
      // The generic lookup casts to the variable's type, so an id bound to a view of another class
      // throws ClassCastException rather than breaking out of the block.
      AppCompatButton activeTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (activeTrackingButton == null) {
        break missingId;
      }

      id = R.id.buttons_constraint;
      ConstraintLayout buttonsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (buttonsConstraint == null) {
        break missingId;
      }

      id = R.id.edit_menu_button;
      ImageView editMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (editMenuButton == null) {
        break missingId;
      }

      // All lookups search under rootView, so views inside the nested ConstraintLayouts or the
      // LinearLayoutCompat are found the same way as direct children of the scroll view.
      id = R.id.fav_busstops_recyclerview;
      RecyclerView favBusstopsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favBusstopsRecyclerview == null) {
        break missingId;
      }

      id = R.id.fav_lines_recyclerview;
      RecyclerView favLinesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favLinesRecyclerview == null) {
        break missingId;
      }

      id = R.id.fav_lines_textview;
      TextView favLinesTextview = ViewBindings.findChildViewById(rootView, id);
      if (favLinesTextview == null) {
        break missingId;
      }

      id = R.id.linear_layout_menu;
      LinearLayoutCompat linearLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenu == null) {
        break missingId;
      }

      id = R.id.shortcut_recyclerview;
      RecyclerView shortcutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRecyclerview == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle_constraint;
      ConstraintLayout subtitleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (subtitleConstraint == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tracking_button;
      AppCompatButton trackingButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view handed to bind is a
      // NestedScrollView, even if all thirteen children were found.
      return new FragmentCustomizableMenuBinding((NestedScrollView) rootView, activeTrackingButton,
          buttonsConstraint, editMenuButton, favBusstopsRecyclerview, favLinesRecyclerview,
          favLinesTextview, linearLayoutMenu, shortcutRecyclerview, startGuideline,
          subtitleConstraint, subtitleText, topGuideline, trackingButton);
    }
    // Only the break path reaches this line, so id always refers to the first view that was not
    // found, and getResourceName gives its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
