/*
 * Binds a notice row: a ConstraintLayout root holding a nested ConstraintLayout and four TextViews
 * for title, description, line and line name. Callers either inflate through one of the two
 * overloads or pass an existing view to bind. Both paths end in the same id lookups and private
 * constructor, so every public field is non-null once a binding exists.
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

public final class ViewholderNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container, distinct from the root returned by getRoot. bind finds it by
   * R.id.line_constraint before any of the text views.
   */
  @NonNull
  public final ConstraintLayout lineConstraint;

  @NonNull
  public final TextView noticeDescription;

  @NonNull
  public final TextView noticeLine;

  @NonNull
  public final TextView noticeLineName;

  @NonNull
  public final TextView noticeTitle;

  private ViewholderNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lineConstraint, @NonNull TextView noticeDescription,
      @NonNull TextView noticeLine, @NonNull TextView noticeLineName,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.lineConstraint = lineConstraint;
    this.noticeDescription = noticeDescription;
    this.noticeLine = noticeLine;
    this.noticeLineName = noticeLineName;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_notice, parent, false);
    // addView is called on parent, so attachToParent true with a null parent throws a
    // NullPointerException. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNoticeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named.
    int id;
    missingId: {
      id = R.id.line_constraint;
      // This is the first lookup. If the nested container is absent, the method stops here and the
      // message names line_constraint even when later views are also missing.
      ConstraintLayout lineConstraint = ViewBindings.findChildViewById(rootView, id);
      if (lineConstraint == null) {
        break missingId;
      }

      id = R.id.notice_description;
      TextView noticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescription == null) {
        break missingId;
      }

      id = R.id.notice_line;
      TextView noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.notice_line_name;
      TextView noticeLineName = ViewBindings.findChildViewById(rootView, id);
      if (noticeLineName == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      return new ViewholderNoticeBinding((ConstraintLayout) rootView, lineConstraint,
          noticeDescription, noticeLine, noticeLineName, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
