package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;
import com.taltaro.milinea.views.widgets.TopRoundedConstraintLayout;
import com.taltaro.milinea.views.widgets.TopShadowRoundedConstraintLayout;

/**
 * A view binding for the {@code fragment_line_traking_dialog} layout.
 */
@SuppressWarnings("UnnecessaryInitCause")
 public final class FragmentLineTrakingDialogBinding implements  ViewBinding  {
   /** The root view in the layout file associated with this view binding instance. */
  @NonNull
 private final ConstraintLayout rootView;

 @NonNull
public final ImageView closeTrakingDialog;

 @NonNull
public final ImageView closeTrakingDialogBackground;

 @NonNull
public final FrameLayout fragmentTrakingContainer;

 @NonNull
public final TopRoundedConstraintLayout headerMenuContainerLines;

 /**
  * The three shadow layouts are distinct views with ids header_menu_shadow, header_menu_shadow_2
  * and header_menu_shadow_3. The numeric suffixes of the fields follow those ids.
  */
 @NonNull
public final TopShadowRoundedConstraintLayout headerMenuShadow;

 @NonNull
public final TopShadowRoundedConstraintLayout headerMenuShadow2;

 @NonNull
public final TopShadowRoundedConstraintLayout headerMenuShadow3;

 @NonNull
public final Button linesTraking;

 @NonNull
public final Button linesTrakingFinish;

 private FragmentLineTrakingDialogBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ImageView closeTrakingDialog,
    @NonNull ImageView closeTrakingDialogBackground,
    @NonNull FrameLayout fragmentTrakingContainer,
    @NonNull TopRoundedConstraintLayout headerMenuContainerLines,
    @NonNull TopShadowRoundedConstraintLayout headerMenuShadow,
    @NonNull TopShadowRoundedConstraintLayout headerMenuShadow2,
    @NonNull TopShadowRoundedConstraintLayout headerMenuShadow3,
    @NonNull Button linesTraking,
    @NonNull Button linesTrakingFinish) {
      this.rootView = rootView;
      this.closeTrakingDialog = closeTrakingDialog;
      this.closeTrakingDialogBackground = closeTrakingDialogBackground;
      this.fragmentTrakingContainer = fragmentTrakingContainer;
      this.headerMenuContainerLines = headerMenuContainerLines;
      this.headerMenuShadow = headerMenuShadow;
      this.headerMenuShadow2 = headerMenuShadow2;
      this.headerMenuShadow3 = headerMenuShadow3;
      this.linesTraking = linesTraking;
      this.linesTrakingFinish = linesTrakingFinish;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  @NonNull
  @UiThread
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the associated layout and initializes the view binding instance.
   * @param inflater The LayoutInflater used to inflate the views.
   * @return A non-null instance of this view binding.
   * @throws RuntimeException if the layout file could not be inflated or if
   * any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  @UiThread
  public static FragmentLineTrakingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the associated layout and initializes the view binding instance.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The parent view that this ViewBinding is associated with.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *                       If false, the views will be inflated with no parent and the root view
   *                       should be explicitly added to the parent.
   * @return A non-null instance of this view binding.
   * @throws RuntimeException if the layout file could not be inflated or if
   * any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  @UiThread
  public static FragmentLineTrakingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so the same root is
    // bound in both cases.
    View root = inflater.inflate(R.layout.fragment_line_traking_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The single-argument inflate always
      // passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided layout and initializes the view binding instance.
   * @param rootView The view passed to bind.
   * @return A non-null instance of this view binding.
   * @throws NullPointerException if rootView was null.
   * @throws RuntimeException if any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  public static FragmentLineTrakingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order and stop at the first absent view. If both
    // close_traking_dialog and lines_traking are missing, only close_traking_dialog is named in
    // the exception.
    missingId: {
      id = R.id.close_traking_dialog;
      ImageView closeTrakingDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeTrakingDialog == null) {
        break missingId;
      }

      id = R.id.close_traking_dialog_background;
      ImageView closeTrakingDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeTrakingDialogBackground == null) {
        break missingId;
      }

      // fragment_traking_container also appears in FragmentLineListTrackingDialogBinding. Each
      // lookup searches only below the rootView it is given, so the two layouts do not interfere.
      id = R.id.fragment_traking_container;
      FrameLayout fragmentTrakingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrakingContainer == null) {
        break missingId;
      }

      id = R.id.header_menu_container_lines;
      // Each typed assignment fails with ClassCastException if the layout puts a different widget
      // type under this id.
      TopRoundedConstraintLayout headerMenuContainerLines = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuContainerLines == null) {
        break missingId;
      }

      id = R.id.header_menu_shadow;
      TopShadowRoundedConstraintLayout headerMenuShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuShadow == null) {
        break missingId;
      }

      id = R.id.header_menu_shadow_2;
      TopShadowRoundedConstraintLayout headerMenuShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuShadow2 == null) {
        break missingId;
      }

      id = R.id.header_menu_shadow_3;
      TopShadowRoundedConstraintLayout headerMenuShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuShadow3 == null) {
        break missingId;
      }

      id = R.id.lines_traking;
      Button linesTraking = ViewBindings.findChildViewById(rootView, id);
      if (linesTraking == null) {
        break missingId;
      }

      id = R.id.lines_traking_finish;
      Button linesTrakingFinish = ViewBindings.findChildViewById(rootView, id);
      if (linesTrakingFinish == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentLineTrakingDialogBinding((ConstraintLayout) rootView, closeTrakingDialog,
          closeTrakingDialogBackground, fragmentTrakingContainer, headerMenuContainerLines,
          headerMenuShadow, headerMenuShadow2, headerMenuShadow3, linesTraking, linesTrakingFinish);
    }
    // Produces a message such as "Missing required view with ID:
    // com.taltaro.milinea:id/lines_traking_finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
