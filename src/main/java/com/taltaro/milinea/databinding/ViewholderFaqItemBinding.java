/*
 * Inflates the viewholder_faq_item layout and holds typed references to its six required child
 * views: two TextViews, two plain Views, a nested ConstraintLayout and an ImageView. Inflation and
 * binding follow one path, with bind checking every child in field order and throwing as soon as
 * one is absent. After a successful bind the references never change, so callers can keep the
 * binding with the item and update the views through its fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderFaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final View dividerAnswer;

  @NonNull
  public final View dividerItem;

  @NonNull
  public final ConstraintLayout faqItem;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView showAnswerIcon;

  private ViewholderFaqItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull View dividerAnswer, @NonNull View dividerItem, @NonNull ConstraintLayout faqItem,
      @NonNull TextView question, @NonNull ImageView showAnswerIcon) {
    this.rootView = rootView;
    this.answer = answer;
    this.dividerAnswer = dividerAnswer;
    this.dividerItem = dividerItem;
    this.faqItem = faqItem;
    this.question = question;
    this.showAnswerIcon = showAnswerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching sizes the root for that container, yet the call
    // returns the root itself for bind to cast.
    View root = inflater.inflate(R.layout.viewholder_faq_item, parent, false);
    // parent must be non-null on this branch because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFaqItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.divider_answer;
      View dividerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (dividerAnswer == null) {
        break missingId;
      }

      id = R.id.divider_item;
      View dividerItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerItem == null) {
        break missingId;
      }

      // faq_item is searched among the root's descendants, not matched against the root itself, so
      // it must be a child view with that id; the root is reached separately through getRoot().
      id = R.id.faq_item;
      ConstraintLayout faqItem = ViewBindings.findChildViewById(rootView, id);
      if (faqItem == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.show_answer_icon;
      ImageView showAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (showAnswerIcon == null) {
        break missingId;
      }

      return new ViewholderFaqItemBinding((ConstraintLayout) rootView, answer, dividerAnswer,
          dividerItem, faqItem, question, showAnswerIcon);
    }
    // Reached only through a break, when id holds the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
