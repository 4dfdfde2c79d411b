/*
 * Maps the fragment_on_boarding_second layout onto typed fields: a ScrollView root with two
 * AppCompatButtons, two Guidelines, an ImageView and two text views. inflate creates the tree and
 * hands its root to bind, which resolves all seven ids in a fixed order. Either every field is set
 * or an exception reports the first missing id, so no holder exists with a null view.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentOnBoardingSecondBinding implements ViewBinding {
  /**
   * Root kept private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonBack;

  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other views, yet bind still
   * requires it and fails if the id is absent.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView secondOnboardingHeaderText;

  @NonNull
  public final ImageView secondOnboardingImage;

  @NonNull
  public final TextView secondOnboardingSubtitleText;

  @NonNull
  public final Guideline startGuidelineLines;

  /**
   * Private, so bind is the sole creator and every argument has already passed a null check.
   */
  private FragmentOnBoardingSecondBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonBack, @NonNull AppCompatButton buttonNext,
      @NonNull Guideline endGuideline, @NonNull TextView secondOnboardingHeaderText,
      @NonNull ImageView secondOnboardingImage, @NonNull TextView secondOnboardingSubtitleText,
      @NonNull Guideline startGuidelineLines) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.endGuideline = endGuideline;
    this.secondOnboardingHeaderText = secondOnboardingHeaderText;
    this.secondOnboardingImage = secondOnboardingImage;
    this.secondOnboardingSubtitleText = secondOnboardingSubtitleText;
    this.startGuidelineLines = startGuidelineLines;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false; the caller places getRoot in a container
   * itself.
   */
  @NonNull
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attaching waits for the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_on_boarding_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in order: button_back, button_next, end_guideline, then the text, image and
    // start_guideline_lines ids. If only end_guideline is absent, the first two lookups succeed,
    // the third breaks, and end_guideline is named.
    missingId: {
      id = R.id.button_back;
      AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.second_onboarding_header_text;
      TextView secondOnboardingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (secondOnboardingHeaderText == null) {
        break missingId;
      }

      id = R.id.second_onboarding_image;
      ImageView secondOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (secondOnboardingImage == null) {
        break missingId;
      }

      id = R.id.second_onboarding_subtitle_text;
      TextView secondOnboardingSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondOnboardingSubtitleText == null) {
        break missingId;
      }

      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      // The cast requires a ScrollView as the layout's top element; another root type throws
      // ClassCastException here.
      return new FragmentOnBoardingSecondBinding((ScrollView) rootView, buttonBack, buttonNext,
          endGuideline, secondOnboardingHeaderText, secondOnboardingImage,
          secondOnboardingSubtitleText, startGuidelineLines);
    }
    // Reached only through a break; id holds the failed lookup's value, turned into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
