package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

/**
 * A view binding for the {@code fragment_lines} layout.
 */
@SuppressWarnings("UnnecessaryInitCause")
 public final class FragmentLinesBinding implements  ViewBinding  {
   /** The root view in the layout file associated with this view binding instance. */
  @NonNull
 private final ConstraintLayout rootView;

 @NonNull
public final RecyclerView allLinesRecyclerView;

 @NonNull
public final Guideline startGuidelineLines;

 @NonNull
public final Guideline topGuideline;

 private FragmentLinesBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull RecyclerView allLinesRecyclerView,
    @NonNull Guideline startGuidelineLines,
    @NonNull Guideline topGuideline) {
      this.rootView = rootView;
      this.allLinesRecyclerView = allLinesRecyclerView;
      this.startGuidelineLines = startGuidelineLines;
      this.topGuideline = topGuideline;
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
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below, so bind sees the
    // inflated root either way.
    View root = inflater.inflate(R.layout.fragment_lines, parent, false);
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
  public static FragmentLinesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the missing view. Views after it are
    // never looked up.
    missingId: {
      id = R.id.all_lines_recycler_view;
      RecyclerView allLinesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allLinesRecyclerView == null) {
        break missingId;
      }

      // Guidelines are views too, so a layout without start_guideline_lines fails here even though
      // it only positions other views.
      id = R.id.start_guideline_lines;
      Guideline startGuidelineLines = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineLines == null) {
        break missingId;
      }

      // A missing top_guideline is reported only when both earlier views were found.
      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentLinesBinding((ConstraintLayout) rootView, allLinesRecyclerView,
          startGuidelineLines, topGuideline);
    }
    // Produces a message such as "Missing required view with ID:
    // com.taltaro.milinea:id/top_guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
