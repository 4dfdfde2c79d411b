/*
 * Wraps the fragment_notices layout, a NestedScrollView root holding one RecyclerView, in a typed
 * holder. inflate creates the tree and bind looks up the list by id, so a holder exists only when
 * the list was found.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentNoticesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView noticesRecyclerView;

  private FragmentNoticesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView noticesRecyclerView) {
    this.rootView = rootView;
    this.noticesRecyclerView = noticesRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached and gets no parent-derived layout params; the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notices, parent, false);
    // parent is marked nullable, but this branch dereferences it, so attachToParent true needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one required view the block has a single exit: the lookup either yields the
    // RecyclerView or breaks with notices_recycler_view in id.
    missingId: {
      id = R.id.notices_recycler_view;
      RecyclerView noticesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noticesRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView.
      return new FragmentNoticesBinding((NestedScrollView) rootView, noticesRecyclerView);
    }
    // Reached only after a break; the message carries the resource name instead of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
