/*
 * Inflates the viewholder_line layout and holds references to an ImageView, two TextViews and a
 * plain View under the ConstraintLayout root. Either inflate overload inflates without attaching,
 * adds the root to parent on request and passes it to bind. bind resolves every child by id or
 * throws naming the first absent one.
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

public final class ViewholderLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favStop;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView lineTitleText;

  @NonNull
  public final View separatorView;

  private ViewholderLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favStop,
      @NonNull TextView lineText, @NonNull TextView lineTitleText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.favStop = favStop;
    this.lineText = lineText;
    this.lineTitleText = lineTitleText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_line, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fav_stop;
      ImageView favStop = ViewBindings.findChildViewById(rootView, id);
      if (favStop == null) {
        break missingId;
      }

      id = R.id.line_text;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.line_title_text;
      TextView lineTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleText == null) {
        break missingId;
      }

      // separator_view is also looked up by ViewholderDirectionsBinding; the id constant is
      // shared, and this search stays within this item's rootView.
      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The constructor is private, so bind, reached directly or through inflate, is the only way
      // to obtain a ViewholderLineBinding, and it does so only with all four views present.
      return new ViewholderLineBinding((ConstraintLayout) rootView, favStop, lineText, lineTitleText,
          separatorView);
    }
    // id still holds the lookup that broke out of the block; getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
