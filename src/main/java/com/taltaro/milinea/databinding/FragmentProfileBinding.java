/*
 * Wraps the inflated profile layout, whose root is a ConstraintLayout, and exposes twenty required
 * child views as typed final fields. Callers either call inflate, which inflates the layout and
 * passes the result to bind, or call bind on a view they already inflated. bind looks up every
 * child in a fixed order. It then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Once built, an instance only holds references and
 * adds no listeners or other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText addressField;

  @NonNull
  public final TextView addressProfileText;

  @NonNull
  public final AppCompatButton changePasswordButton;

  /**
   * Typed as TextView, not a button class, so click handling goes through the generic View
   * listener methods.
   */
  @NonNull
  public final TextView closeSesionButton;

  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final AppCompatEditText dniField;

  @NonNull
  public final TextView dniProfileText;

  /**
   * The Guideline fields are ConstraintLayout positioning helpers; they are exposed like any other
   * child and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatEditText identifierField;

  @NonNull
  public final TextView identifierProfileText;

  @NonNull
  public final AppCompatEditText nameField;

  @NonNull
  public final TextView nameProfileText;

  @NonNull
  public final AppCompatEditText phoneField;

  @NonNull
  public final TextView phoneProfileText;

  @NonNull
  public final AppCompatEditText postalCodeField;

  @NonNull
  public final TextView postalCodeProfileText;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final AppCompatEditText surnameField;

  @NonNull
  public final TextView surnameProfileText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so bind is the only way to get an instance. Arguments are passed by position from the
   * call at the end of bind. Many parameters share a type, so swapping two of them would compile
   * and bind the wrong view.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText addressField, @NonNull TextView addressProfileText,
      @NonNull AppCompatButton changePasswordButton, @NonNull TextView closeSesionButton,
      @NonNull TextView deleteAccountButton, @NonNull AppCompatEditText dniField,
      @NonNull TextView dniProfileText, @NonNull Guideline endGuideline,
      @NonNull AppCompatEditText identifierField, @NonNull TextView identifierProfileText,
      @NonNull AppCompatEditText nameField, @NonNull TextView nameProfileText,
      @NonNull AppCompatEditText phoneField, @NonNull TextView phoneProfileText,
      @NonNull AppCompatEditText postalCodeField, @NonNull TextView postalCodeProfileText,
      @NonNull Guideline startGuidelineLines, @NonNull AppCompatEditText surnameField,
      @NonNull TextView surnameProfileText, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.addressProfileText = addressProfileText;
    this.changePasswordButton = changePasswordButton;
    this.closeSesionButton = closeSesionButton;
    this.deleteAccountButton = deleteAccountButton;
    this.dniField = dniField;
    this.dniProfileText = dniProfileText;
    this.endGuideline = endGuideline;
    this.identifierField = identifierField;
    this.identifierProfileText = identifierProfileText;
    this.nameField = nameField;
    this.nameProfileText = nameProfileText;
    this.phoneField = phoneField;
    this.phoneProfileText = phoneProfileText;
    this.postalCodeField = postalCodeField;
    this.postalCodeProfileText = postalCodeProfileText;
    this.startGuidelineLines = startGuidelineLines;
    this.surnameField = surnameField;
    this.surnameProfileText = surnameProfileText;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes in the XML are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent; the parent is still passed so the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand instead. This needs a non-null parent whenever attachToParent is
    // true; otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required id fails at inflation
    // time with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that failed. Only the first missing view in this order is reported, even if
    // several are absent.
    missingId: {
      id = R.id.address_field;
      // findChildViewById searches the children of rootView and yields null when no view matches;
      // a null result is the only way out of this block before the constructor call.
      AppCompatEditText addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.address_profile_text;
      TextView addressProfileText = ViewBindings.findChildViewById(rootView, id);
      if (addressProfileText == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      AppCompatButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.close_sesion_button;
      TextView closeSesionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSesionButton == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      TextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.dni_field;
      AppCompatEditText dniField = ViewBindings.findChildViewById(rootView, id);
      if (dniField == null) {
        break missingId;
      }

      id = R.id.dni_profile_text;
      TextView dniProfileText = ViewBindings.findChildViewById(rootView, id);
      if (dniProfileText == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.identifier_field;
      AppCompatEditText identifierField = ViewBindings.findChildViewById(rootView, id);
      if (identifierField == null) {
        break missingId;
      }

      id = R.id.identifier_profile_text;
      TextView identifierProfileText = ViewBindings.findChildViewById(rootView, id);
      if (identifierProfileText == null) {
        break missingId;
      }

      id = R.id.name_field;
      AppCompatEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.name_profile_text;
      TextView nameProfileText = ViewBindings.findChildViewById(rootView, id);
      if (nameProfileText == null) {
        break missingId;
      }

      id = R.id.phone_field;
      AppCompatEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_profile_text;
      TextView phoneProfileText = ViewBindings.findChildViewById(rootView, id);
      if (phoneProfileText == null) {
        break missingId;
      }

      id = R.id.postal_code_field;
      AppCompatEditText postalCodeField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeField == null) {
        break missingId;
      }

      id = R.id.postal_code_profile_text;
      TextView postalCodeProfileText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeProfileText == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.surname_field;
      AppCompatEditText surnameField = ViewBindings.findChildViewById(rootView, id);
      if (surnameField == null) {
        break missingId;
      }

      id = R.id.surname_profile_text;
      TextView surnameProfileText = ViewBindings.findChildViewById(rootView, id);
      if (surnameProfileText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and it runs only after every child was found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, addressField,
          addressProfileText, changePasswordButton, closeSesionButton, deleteAccountButton,
          dniField, dniProfileText, endGuideline, identifierField, identifierProfileText, nameField,
          nameProfileText, phoneField, phoneProfileText, postalCodeField, postalCodeProfileText,
          startGuidelineLines, surnameField, surnameProfileText, topGuideline);
    }
    // The name has the form package:type/entry, for example "com.taltaro.milinea:id/dni_field"
    // when the dni field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through both inflate overloads without a
    // throws clause, carrying the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
