/*
 * Binds the fragment_created_tourist_card_dialog layout. It holds a name input and a save button,
 * both AppCompat widgets, two text views, an icon and a LinearLayout container. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves six ids in a fixed order
 * and returns a binding only when all are present, otherwise it throws NullPointerException naming
 * the first missing one. getRoot returns the ConstraintLayout root, so the dialog's content view
 * comes from that method.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentCreatedTouristCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout element with this id must be a LinearLayout; another
   * class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintCardCenter;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView imgIconTopUpBalance;

  /**
   * Declared as AppCompatEditText rather than EditText, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final AppCompatEditText nameField;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView validText;

  /**
   * Private; bind is the only way to build an instance, and it passes arguments in the same order
   * as these parameters.
   */
  private FragmentCreatedTouristCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintCardCenter, @NonNull TextView idText,
      @NonNull ImageView imgIconTopUpBalance, @NonNull AppCompatEditText nameField,
      @NonNull AppCompatButton saveButton, @NonNull TextView validText) {
    this.rootView = rootView;
    this.constraintCardCenter = constraintCardCenter;
    this.idText = idText;
    this.imgIconTopUpBalance = imgIconTopUpBalance;
    this.nameField = nameField;
    this.saveButton = saveButton;
    this.validText = validText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatedTouristCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedTouristCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching can follow only from the flag; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_created_tourist_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedTouristCardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out, id names the missing
    // view. For example, with name_field absent, the first three views are found, the block stops
    // at name_field, and save_button and valid_text are never searched.
    missingId: {
      id = R.id.constraint_card_center;
      LinearLayout constraintCardCenter = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardCenter == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name as written, and the field name is derived from
      // it.
      id = R.id.img_icon_topUpBalance;
      ImageView imgIconTopUpBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTopUpBalance == null) {
        break missingId;
      }

      id = R.id.name_field;
      AppCompatEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.valid_text;
      TextView validText = ViewBindings.findChildViewById(rootView, id);
      if (validText == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreatedTouristCardDialogBinding((ConstraintLayout) rootView,
          constraintCardCenter, idText, imgIconTopUpBalance, nameField, saveButton, validText);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
