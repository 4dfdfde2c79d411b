/*
 * Gives typed access to the eight required views of the fragment_new_tourist_card layout. They are
 * a recycler view, a button, two editable text fields and four text views, all under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind checks each id
 * in alphabetical order and constructs the binding only when all eight resolve. A missing view is
 * reported as a NullPointerException carrying its resource name.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentNewTouristCardBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amountButtonsRv;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final TextView creationDate;

  /**
   * Exposed as AppCompatEditText, so the lookup only compiles against that type; bind reads
   * nothing from the field.
   */
  @NonNull
  public final AppCompatEditText dateField;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final TextView errorEmailText;

  @NonNull
  public final TextView selectDuration;

  @NonNull
  public final TextView selectEmail;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentNewTouristCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amountButtonsRv, @NonNull AppCompatButton buyButton,
      @NonNull TextView creationDate, @NonNull AppCompatEditText dateField,
      @NonNull AppCompatEditText emailField, @NonNull TextView errorEmailText,
      @NonNull TextView selectDuration, @NonNull TextView selectEmail) {
    this.rootView = rootView;
    this.amountButtonsRv = amountButtonsRv;
    this.buyButton = buyButton;
    this.creationDate = creationDate;
    this.dateField = dateField;
    this.emailField = emailField;
    this.errorEmailText = errorEmailText;
    this.selectDuration = selectDuration;
    this.selectEmail = selectEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTouristCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTouristCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true the root is added
    // to it below.
    View root = inflater.inflate(R.layout.fragment_new_tourist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTouristCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id set to that lookup's id for the message below;
    // later ids are not checked.
    missingId: {
      id = R.id.amount_buttons_rv;
      RecyclerView amountButtonsRv = ViewBindings.findChildViewById(rootView, id);
      if (amountButtonsRv == null) {
        break missingId;
      }

      id = R.id.buy_button;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.creation_date;
      TextView creationDate = ViewBindings.findChildViewById(rootView, id);
      if (creationDate == null) {
        break missingId;
      }

      id = R.id.date_field;
      AppCompatEditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.email_field;
      AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.error_email_text;
      TextView errorEmailText = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailText == null) {
        break missingId;
      }

      id = R.id.select_duration;
      TextView selectDuration = ViewBindings.findChildViewById(rootView, id);
      if (selectDuration == null) {
        break missingId;
      }

      id = R.id.select_email;
      TextView selectEmail = ViewBindings.findChildViewById(rootView, id);
      if (selectEmail == null) {
        break missingId;
      }

      // Runs only once all eight views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentNewTouristCardBinding((ConstraintLayout) rootView, amountButtonsRv,
          buyButton, creationDate, dateField, emailField, errorEmailText, selectDuration,
          selectEmail);
    }
    // Builds a message such as Missing required view with ID: com.taltaro.milinea:id/buy_button
    // when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
