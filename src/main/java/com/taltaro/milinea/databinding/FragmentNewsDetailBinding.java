/*
 * Binds the fragment_news_detail layout to typed references. inflate builds the view tree and
 * passes its root to bind, which finds a divider and three text views by id and wraps them with
 * the NestedScrollView root in one object. bind is the only way to make an instance, so each field
 * is non-null once the object exists; a missing view raises an exception naming its id instead of
 * producing a partly filled binding.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, whose return type narrows
   * the interface's View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView newsDesciptionDetail;

  @NonNull
  public final TextView newsTitleDetail;

  @NonNull
  public final TextView newsTitlePubdate;

  /**
   * Private, so instances come only from bind, which checks each reference against null before
   * calling this.
   */
  private FragmentNewsDetailBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull TextView newsDesciptionDetail, @NonNull TextView newsTitleDetail,
      @NonNull TextView newsTitlePubdate) {
    this.rootView = rootView;
    this.divider = divider;
    this.newsDesciptionDetail = newsDesciptionDetail;
    this.newsTitleDetail = newsTitleDetail;
    this.newsTitlePubdate = newsTitlePubdate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build the root's layout params
    // from it, while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order. If both news_title_detail and news_title_pubdate are
    // absent, id still holds news_title_detail at the break, so that is the name reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.news_desciption_detail;
      TextView newsDesciptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsDesciptionDetail == null) {
        break missingId;
      }

      id = R.id.news_title_detail;
      TextView newsTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleDetail == null) {
        break missingId;
      }

      id = R.id.news_title_pubdate;
      TextView newsTitlePubdate = ViewBindings.findChildViewById(rootView, id);
      if (newsTitlePubdate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentNewsDetailBinding((NestedScrollView) rootView, divider,
          newsDesciptionDetail, newsTitleDetail, newsTitlePubdate);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
