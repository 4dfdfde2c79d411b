/*
 * Binds the views of the fragment_virtual_card layout to typed public fields, so callers can reach
 * each child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up all twenty-seven required children by resource ID in a fixed order. It builds the
 * object only when every lookup succeeds, and the constructor is private, so every instance has
 * all fields set. getRoot hands back the top element, which bind casts to NestedScrollView, so the
 * layout's root must be of that class.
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

/**
 * Instances come only from bind, so each field refers to a view found under the root that was
 * passed to bind.
 */
public final class FragmentVirtualCardBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot. Its NestedScrollView type comes from
   * the cast in bind, not from any check of the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomHorizontalRight;

  @NonNull
  public final View bottomLeftView;

  @NonNull
  public final View bottomVerticalLeft;

  @NonNull
  public final View bottomVerticalRight;

  /**
   * findChildViewById is generic, so the cast to ConstraintLayout happens at the assignment in
   * bind. If the view with this ID is some other class, bind throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final ConstraintLayout detailsConstraint;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView remainingBalance;

  @NonNull
  public final TextView remainingBalanceText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView simpleTicketAmount;

  @NonNull
  public final TextView simpleTicketText;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final TextView ticketAmountText;

  @NonNull
  public final TextView ticketDatetime;

  @NonNull
  public final TextView ticketDatetimeText;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final TextView ticketNumber;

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
   * The constructor only stores references and does no checks of its own, because bind has already
   * rejected any view that is absent.
   */
  private FragmentVirtualCardBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomHorizontalRight, @NonNull View bottomLeftView,
      @NonNull View bottomVerticalLeft, @NonNull View bottomVerticalRight,
      @NonNull ConstraintLayout constraintPrice, @NonNull ConstraintLayout detailsConstraint,
      @NonNull View divider, @NonNull ImageView leftArrow, @NonNull ImageView qrImage,
      @NonNull TextView remainingBalance, @NonNull TextView remainingBalanceText,
      @NonNull ImageView rightArrow, @NonNull TextView simpleTicketAmount,
      @NonNull TextView simpleTicketText, @NonNull TextView ticketAmount,
      @NonNull TextView ticketAmountText, @NonNull TextView ticketDatetime,
      @NonNull TextView ticketDatetimeText, @NonNull ImageView ticketIcon,
      @NonNull TextView ticketNumber, @NonNull TextView ticketNumberText,
      @NonNull TextView timeLeft, @NonNull View topHorizontalRight, @NonNull View topLeftSide,
      @NonNull View topLeftView, @NonNull View topRightView, @NonNull TextView virtualCardTitle) {
    this.rootView = rootView;
    this.bottomHorizontalRight = bottomHorizontalRight;
    this.bottomLeftView = bottomLeftView;
    this.bottomVerticalLeft = bottomVerticalLeft;
    this.bottomVerticalRight = bottomVerticalRight;
    this.constraintPrice = constraintPrice;
    this.detailsConstraint = detailsConstraint;
    this.divider = divider;
    this.leftArrow = leftArrow;
    this.qrImage = qrImage;
    this.remainingBalance = remainingBalance;
    this.remainingBalanceText = remainingBalanceText;
    this.rightArrow = rightArrow;
    this.simpleTicketAmount = simpleTicketAmount;
    this.simpleTicketText = simpleTicketText;
    this.ticketAmount = ticketAmount;
    this.ticketAmountText = ticketAmountText;
    this.ticketDatetime = ticketDatetime;
    this.ticketDatetimeText = ticketDatetimeText;
    this.ticketIcon = ticketIcon;
    this.ticketNumber = ticketNumber;
    this.ticketNumberText = ticketNumberText;
    this.timeLeft = timeLeft;
    this.topHorizontalRight = topHorizontalRight;
    this.topLeftSide = topLeftSide;
    this.topLeftView = topLeftView;
    this.topRightView = topRightView;
    this.virtualCardTitle = virtualCardTitle;
  }

  /**
   * This returns the same NestedScrollView that was passed to bind, whether the layout came from
   * inflate or was inflated elsewhere.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and it is not added anywhere.
   * The caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the next steps call
   * parent.addView. When it is false, parent only supplies layout params to the inflated root.
   */
  @NonNull
  public static FragmentVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root. With true it would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_virtual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first and binding afterwards does not change the result, because bind only walks
    // the subtree under root.
    return bind(root);
  }

  /**
   * Each required child is checked in turn, and the method fails on the first one that is absent.
   * findChildViewById searches the root's children rather than matching the root itself, so each
   * ID must belong to a descendant of rootView.
   */
  @NonNull
  public static FragmentVirtualCardBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path below.
    // Control reaches the return only when all twenty-seven lookups have found a view. For
    // example, if divider is absent, the block exits with id equal to R.id.divider, and the error
    // names divider even if later views are missing too.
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

      id = R.id.constraint_price;
      ConstraintLayout constraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.details_constraint;
      ConstraintLayout detailsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (detailsConstraint == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.remaining_balance;
      TextView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        // Each later check works the same way. Because the order is fixed, moving a lookup changes
        // which missing view gets reported when several are absent.
        break missingId;
      }

      id = R.id.remaining_balance_text;
      TextView remainingBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalanceText == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.simple_ticket_amount;
      TextView simpleTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (simpleTicketAmount == null) {
        break missingId;
      }

      id = R.id.simple_ticket_text;
      TextView simpleTicketText = ViewBindings.findChildViewById(rootView, id);
      if (simpleTicketText == null) {
        break missingId;
      }

      id = R.id.ticket_amount;
      TextView ticketAmount = ViewBindings.findChildViewById(rootView, id);
      if (ticketAmount == null) {
        break missingId;
      }

      id = R.id.ticket_amount_text;
      TextView ticketAmountText = ViewBindings.findChildViewById(rootView, id);
      if (ticketAmountText == null) {
        break missingId;
      }

      id = R.id.ticket_datetime;
      TextView ticketDatetime = ViewBindings.findChildViewById(rootView, id);
      if (ticketDatetime == null) {
        break missingId;
      }

      id = R.id.ticket_datetime_text;
      TextView ticketDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDatetimeText == null) {
        break missingId;
      }

      id = R.id.ticket_icon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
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

      // The cast runs only after every lookup has succeeded, so a missing child is reported before
      // a wrong root class. A root that is not a NestedScrollView throws ClassCastException here.
      return new FragmentVirtualCardBinding((NestedScrollView) rootView, bottomHorizontalRight,
          bottomLeftView, bottomVerticalLeft, bottomVerticalRight, constraintPrice,
          detailsConstraint, divider, leftArrow, qrImage, remainingBalance, remainingBalanceText,
          rightArrow, simpleTicketAmount, simpleTicketText, ticketAmount, ticketAmountText,
          ticketDatetime, ticketDatetimeText, ticketIcon, ticketNumber, ticketNumberText, timeLeft,
          topHorizontalRight, topLeftSide, topLeftView, topRightView, virtualCardTitle);
    }
    // getResources().getResourceName turns the numeric ID into the package:type/entry form. For a
    // missing divider that gives com.taltaro.milinea:id/divider, which is far easier to read in a
    // crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view surfaces as a NullPointerException carrying that name, never as a null
    // field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
