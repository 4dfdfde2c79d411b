package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

/**
 * A view binding for the {@code fragment_line_list_tracking_dialog} layout.
 */
@SuppressWarnings("UnnecessaryInitCause")
 public final class FragmentLineListTrackingDialogBinding implements  ViewBinding  {
   /** The root view in the layout file associated with this view binding instance. */
  @NonNull
 private final ConstraintLayout rootView;

 @NonNull
public final FrameLayout fragmentTrakingContainer;

 /**
  * Included layouts are exposed as nested bindings, so their inner views are reached through these
  * objects rather than as direct fields.
  */
 @NonNull
public final HeaderMenuBinding headerMenu;

 @NonNull
public final HeaderMenuSearchLineBinding headerSearchMenuLines;

 private FragmentLineListTrackingDialogBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull FrameLayout fragmentTrakingContainer,
    @NonNull HeaderMenuBinding headerMenu,
    @NonNull HeaderMenuSearchLineBinding headerSearchMenuLines) {
      this.rootView = rootView;
      this.fragmentTrakingContainer = fragmentTrakingContainer;
      this.headerMenu = headerMenu;
      this.headerSearchMenuLines = headerSearchMenuLines;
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
  public static FragmentLineListTrackingDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentLineListTrackingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done explicitly below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_line_list_tracking_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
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
  public static FragmentLineListTrackingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view, and that view's id is the one
    // reported below.
    missingId: {
      id = R.id.fragment_traking_container;
      FrameLayout fragmentTrakingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrakingContainer == null) {
        break missingId;
      }

      id = R.id.header_menu;
      View headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }
      // The included layout is bound before header_search_menu_lines is looked up. Any failure
      // inside HeaderMenuBinding.bind therefore surfaces first, even if the search header is also
      // missing.
      HeaderMenuBinding binding_headerMenu = HeaderMenuBinding.bind(headerMenu);

      id = R.id.header_search_menu_lines;
      View headerSearchMenuLines = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchMenuLines == null) {
        break missingId;
      }
      // Any failure inside HeaderMenuSearchLineBinding.bind propagates from here, after both other
      // views have been found.
      HeaderMenuSearchLineBinding binding_headerSearchMenuLines = HeaderMenuSearchLineBinding.bind(headerSearchMenuLines);

      return new FragmentLineListTrackingDialogBinding((ConstraintLayout) rootView,
          fragmentTrakingContainer, binding_headerMenu, binding_headerSearchMenuLines);
    }
    // The name reported is the outer include id, for example "com.taltaro.milinea:id/header_menu",
    // not an id inside the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
