/*
 * Binds a schedule item row: a ConstraintLayout root with two TextViews, timeBar and timeText.
 * inflate creates the row from its layout and passes the tree to bind. bind finds timeBar first
 * and timeText second, and builds the binding only when both exist.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class ViewholderScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under time_bar in the layout must be a TextView for the
   * assignment in bind to hold.
   */
  @NonNull
  public final TextView timeBar;

  @NonNull
  public final TextView timeText;

  private ViewholderScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeBar, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeBar = timeBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderScheduleItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.time_bar;
      TextView timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ViewholderScheduleItemBinding((ConstraintLayout) rootView, timeBar, timeText);
    }
    // Only reached through break. If timeBar was found but timeText was not, id names time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
