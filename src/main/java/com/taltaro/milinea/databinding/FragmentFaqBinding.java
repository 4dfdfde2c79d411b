package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

/**
 * A view binding for the {@code fragment_faq} layout.
 */
@SuppressWarnings("UnnecessaryInitCause")
 public final class FragmentFaqBinding implements  ViewBinding  {
   /** The root view in the layout file associated with this view binding instance. */
  @NonNull
 private final NestedScrollView rootView;

 @NonNull
public final RecyclerView faqRecyclerView;

 private FragmentFaqBinding(
    @NonNull NestedScrollView rootView,
    @NonNull RecyclerView faqRecyclerView) {
      this.rootView = rootView;
      this.faqRecyclerView = faqRecyclerView;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  @NonNull
  @UiThread
  public NestedScrollView getRoot() {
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
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets that parent's layout params. Attaching
    // is left to the next step, so the same root view is bound whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The single-argument inflate always
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided layout and initializes the view binding instance.
   * @param root The view passed to bind.
   * @return A non-null instance of this view binding.
   * @throws NullPointerException if root was null.
   * @throws RuntimeException if any child views cannot be assigned to fields in this view binding.
   */
  @NonNull
  public static FragmentFaqBinding bind(@NonNull View root) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, and id still holds the
    // identifier that was not found.
    missingId: {
      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(root, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if root is not a NestedScrollView, so bind only accepts a
      // hierarchy whose root matches fragment_faq.
      return new FragmentFaqBinding((NestedScrollView) root, faqRecyclerView);
    }
    // Turns the numeric id into a readable name for the message, for example
    // "com.taltaro.milinea:id/faq_recycler_view".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
