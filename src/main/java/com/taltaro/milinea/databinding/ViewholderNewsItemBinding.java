/*
 * Holds the three child views of a news item row alongside its ConstraintLayout root, resolved
 * once so they can be filled directly. The inflate overloads create the tree from the news item
 * layout and pass it to bind. bind looks up date, detail and title in that order. It either builds
 * the binding or throws, naming the first view it could not find.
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

public final class ViewholderNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final ImageView newsDetail;

  @NonNull
  public final TextView newsTitle;

  private ViewholderNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newsDate,
      @NonNull ImageView newsDetail, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsDate = newsDate;
    this.newsDetail = newsDetail;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here. Attaching happens separately, so
    // bind always receives the inflated root rather than the parent, which inflate would return if
    // attach were true.
    View root = inflater.inflate(R.layout.viewholder_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNewsItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_detail;
      ImageView newsDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsDetail == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // newsDetail is an ImageView, not a text view. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ViewholderNewsItemBinding((ConstraintLayout) rootView, newsDate, newsDetail,
          newsTitle);
    }
    // Only reachable through break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
