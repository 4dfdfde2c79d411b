/*
 * Holds direct references to the views of the tourist card QR layout, so callers can reach them
 * without searching again. Both inflate overloads build the layout's view tree and pass its root
 * to bind. bind resolves eighteen child ids one at a time and constructs an instance only if every
 * one is found. The first id it cannot find ends binding with a NullPointerException that names
 * it, so no public field of a constructed instance is ever null. The root must be a
 * NestedScrollView, and getRoot returns it unchanged.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentTouristCardQrBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as NestedScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once in the constructor from a view that bind has already
   * found. The plain View fields give callers only the base View API.
   */
  @NonNull
  public final View bottomHorizontalRight;

  @NonNull
  public final View bottomLeftView;

  @NonNull
  public final View bottomVerticalLeft;

  @NonNull
  public final View bottomVerticalRight;

  @NonNull
  public final ConstraintLayout detailsConstraint;

  @NonNull
  public final TextView expeditionDate;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView ticketDatetimeText;

  @NonNull
  public final TextView ticketNumberText;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final View topHorizontalRight;

  @NonNull
  public final View topLeftSide;

  @NonNull
  public final View topLeftView;

  @NonNull
  public final View topRightView;

  @NonNull
  public final TextView virtualCardTitle;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return statement. Many parameters share a type, so swapping two of them would still
   * compile but would wire the wrong view to a field.
   */
  private FragmentTouristCardQrBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomHorizontalRight, @NonNull View bottomLeftView,
      @NonNull View bottomVerticalLeft, @NonNull View bottomVerticalRight,
      @NonNull ConstraintLayout detailsConstraint, @NonNull TextView expeditionDate,
      @NonNull TextView expirationDate, @NonNull ImageView leftArrow, @NonNull ImageView qrImage,
      @NonNull ImageView rightArrow, @NonNull TextView ticketDatetimeText,
      @NonNull TextView ticketNumberText, @NonNull TextView timeLeft,
      @NonNull View topHorizontalRight, @NonNull View topLeftSide, @NonNull View topLeftView,
      @NonNull View topRightView, @NonNull TextView virtualCardTitle) {
    this.rootView = rootView;
    this.bottomHorizontalRight = bottomHorizontalRight;
    this.bottomLeftView = bottomLeftView;
    this.bottomVerticalLeft = bottomVerticalLeft;
    this.bottomVerticalRight = bottomVerticalRight;
    this.detailsConstraint = detailsConstraint;
    this.expeditionDate = expeditionDate;
    this.expirationDate = expirationDate;
    this.leftArrow = leftArrow;
    this.qrImage = qrImage;
    this.rightArrow = rightArrow;
    this.ticketDatetimeText = ticketDatetimeText;
    this.ticketNumberText = ticketNumberText;
    this.timeLeft = timeLeft;
    this.topHorizontalRight = topHorizontalRight;
    this.topLeftSide = topLeftSide;
    this.topLeftView = topLeftView;
    this.topRightView = topRightView;
    this.virtualCardTitle = virtualCardTitle;
  }

  /**
   * Returns the root stored at construction, which is the top of the tree that holds every public
   * field.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that depend on a parent are not applied and the
   * root is attached nowhere, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentTouristCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is left to
    // the next step, so the view returned here is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tourist_card_qr, parent, false);
    // When attachToParent is true, parent must be non-null: addView is called on it directly, and
    // a null parent throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a NestedScrollView that holds
   * all eighteen ids.
   */
  @NonNull
  public static FragmentTouristCardQrBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before it searches, so a break leaves id at the lookup that failed.
    // Lookups run in a fixed order, and only the first absent id is reported even when several are
    // absent. For example, if qr_image is absent, the eight lookups before it succeed, id holds
    // R.id.qr_image, and the exception names that resource.
    missingId: {
      id = R.id.bottom_horizontal_right;
      View bottomHorizontalRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalRight == null) {
        break missingId;
      }

      id = R.id.bottom_left_view;
      View bottomLeftView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftView == null) {
        break missingId;
      }

      id = R.id.bottom_vertical_left;
      View bottomVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalLeft == null) {
        break missingId;
      }

      id = R.id.bottom_vertical_right;
      View bottomVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalRight == null) {
        break missingId;
      }

      id = R.id.details_constraint;
      // The found view is assigned to a ConstraintLayout variable with no type check first. If
      // this id belongs to another widget class, binding fails with a ClassCastException instead
      // of the missing-view error.
      ConstraintLayout detailsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (detailsConstraint == null) {
        break missingId;
      }

      id = R.id.expedition_date;
      TextView expeditionDate = ViewBindings.findChildViewById(rootView, id);
      if (expeditionDate == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.ticket_datetime_text;
      TextView ticketDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDatetimeText == null) {
        break missingId;
      }

      id = R.id.ticket_number_text;
      TextView ticketNumberText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberText == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.top_horizontal_right;
      View topHorizontalRight = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalRight == null) {
        break missingId;
      }

      id = R.id.top_left_side;
      View topLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (topLeftSide == null) {
        break missingId;
      }

      id = R.id.top_left_view;
      View topLeftView = ViewBindings.findChildViewById(rootView, id);
      if (topLeftView == null) {
        break missingId;
      }

      id = R.id.top_right_view;
      View topRightView = ViewBindings.findChildViewById(rootView, id);
      if (topRightView == null) {
        break missingId;
      }

      id = R.id.virtual_card_title;
      TextView virtualCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast last, so a root of
      // another type throws ClassCastException only after every child has been found.
      return new FragmentTouristCardQrBinding((NestedScrollView) rootView, bottomHorizontalRight,
          bottomLeftView, bottomVerticalLeft, bottomVerticalRight, detailsConstraint,
          expeditionDate, expirationDate, leftArrow, qrImage, rightArrow, ticketDatetimeText,
          ticketNumberText, timeLeft, topHorizontalRight, topLeftSide, topLeftView, topRightView,
          virtualCardTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and it throws Resources.NotFoundException itself if the root's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
