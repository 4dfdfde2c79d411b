/*
 * Binds the delete_tourist_card_pop_up_view layout to final references for its nine required
 * children and the root. The root is exposed both through getRoot and as popupAboutNewsletter.
 * Both inflate overloads build the tree and pass it to bind. bind looks up ids in a fixed order
 * and casts the root midway. It then either calls the private constructor or throws naming the
 * first missing id.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.LoadingView;
import com.taltaro.milinea.views.widgets.RoundedConstraintLayout;

public final class DeleteTouristCardPopUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is not a child: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout popupAboutNewsletter;

  @NonNull
  public final RoundedConstraintLayout roundedContainer;

  @NonNull
  public final Guideline startGuidelineLines;

  @NonNull
  public final TextView sureDeleteText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final View view3;

  private DeleteTouristCardPopUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull AppCompatTextView closeButton,
      @NonNull Guideline endGuideline, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout popupAboutNewsletter,
      @NonNull RoundedConstraintLayout roundedContainer, @NonNull Guideline startGuidelineLines,
      @NonNull TextView sureDeleteText, @NonNull TextView sureText, @NonNull View view3) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.loadingView = loadingView;
    this.popupAboutNewsletter = popupAboutNewsletter;
    this.roundedContainer = roundedContainer;
    this.startGuidelineLines = startGuidelineLines;
    this.sureDeleteText = sureDeleteText;
    this.sureText = sureText;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteTouristCardPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteTouristCardPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root for bind. Attaching is done
    // separately by addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.delete_tourist_card_pop_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteTouristCardPopUpViewBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // Lookups run in field order and stop at the first null, so a tree lacking both close_button
    // and view3 reports only close_button. The id reported is whichever was set last before the
    // break.
    missingId: {
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // The root cast sets no id and cannot break out. A root that is not a ConstraintLayout
      // throws ClassCastException here, after accept_button, close_button, end_guideline and
      // loading_view were already found.
      ConstraintLayout popupAboutNewsletter = (ConstraintLayout) rootView;

      id = R.id.rounded_container;
      RoundedConstraintLayout roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      // Guidelines are ordinary views in the tree, so they are found by id and required like any
      // other child.
      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      id = R.id.sure_delete_text;
      TextView sureDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (sureDeleteText == null) {
        break missingId;
      }

      id = R.id.sure_text;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new DeleteTouristCardPopUpViewBinding((ConstraintLayout) rootView, acceptButton,
          closeButton, endGuideline, loadingView, popupAboutNewsletter, roundedContainer,
          startGuidelineLines, sureDeleteText, sureText, view3);
    }
    // getResourceName turns the last id tried into its package:type/entry name, for example one
    // ending in id/sure_text when only sure_text is absent. The message is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
