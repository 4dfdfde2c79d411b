/*
 * Binds the options_pop_up layout: a title, a body text, two option buttons, two guidelines, a
 * LoadingView, a RoundedConstraintLayout container and view3. inflate hands the inflated root to
 * bind, which looks up nine children by id in order and throws a NullPointerException naming the
 * first one missing. The root must be a ConstraintLayout; it backs both getRoot and the
 * popupAboutNewsletter field. The binding stores references only and attaches no listeners or text
 * to the buttons.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;
import com.taltaro.milinea.views.widgets.RoundedConstraintLayout;

public final class OptionsPopUpBinding implements ViewBinding {
  /**
   * The same object as popupAboutNewsletter, and bind casts it, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatButton option1Button;

  @NonNull
  public final AppCompatButton option2Button;

  /**
   * This is the root view reused rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout popupAboutNewsletter;

  /**
   * The lookup casts the found view to this custom type, so a plain ConstraintLayout under
   * rounded_container would throw ClassCastException.
   */
  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view3;

  /**
   * bind calls this only after every lookup succeeded, so no argument is null.
   */
  private OptionsPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull Guideline endGuideline, @NonNull LoadingView loadingView,
      @NonNull AppCompatButton option1Button, @NonNull AppCompatButton option2Button,
      @NonNull ConstraintLayout popupAboutNewsletter,
      @NonNull RoundedConstraintLayout roundedContainer, @NonNull Guideline startGuidelineLines,
      @NonNull TextView titleText, @NonNull View view3) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.endGuideline = endGuideline;
    this.loadingView = loadingView;
    this.option1Button = option1Button;
    this.option2Button = option2Button;
    this.popupAboutNewsletter = popupAboutNewsletter;
    this.roundedContainer = roundedContainer;
    this.startGuidelineLines = startGuidelineLines;
    this.titleText = titleText;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // root returns unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated view rather than parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.options_pop_up, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsPopUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // Each step assigns id before looking up, so the id of any failed lookup survives the break.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.option1_button;
      AppCompatButton option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.option2_button;
      AppCompatButton option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      // No lookup and no id change here, because nothing at this step can break.
      ConstraintLayout popupAboutNewsletter = (ConstraintLayout) rootView;

      id = R.id.rounded_container;
      RoundedConstraintLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 is typed as plain View, so any view class with this id is accepted.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is reached only after all nine lookups return non-null.
      return new OptionsPopUpBinding((ConstraintLayout) rootView, bodyText, endGuideline,
          loadingView, option1Button, option2Button, popupAboutNewsletter, roundedContainer,
          startGuidelineLines, titleText, view3);
    }
    // Only the first missing id in check order is reported, e.g.
    // "com.taltaro.milinea:id/body_text" when body_text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if option2_button is the first absent id, body_text through option1_button have
    // passed and rounded_container onward are never examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
