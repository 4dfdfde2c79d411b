/*
 * Binds the rates layout, whose root is a NestedScrollView, to its two required children, a
 * RecyclerView and a TextView. inflate inflates the layout detached and hands it to bind. bind
 * finds both children in order and either builds the binding or throws with the first missing id.
 */
package com.taltaro.milinea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltaro.milinea.R;

public final class FragmentRatesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView ratesRecyclerView;

  @NonNull
  public final TextView ratesTittle;

  private FragmentRatesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView ratesRecyclerView, @NonNull TextView ratesTittle) {
    this.rootView = rootView;
    this.ratesRecyclerView = ratesRecyclerView;
    this.ratesTittle = ratesTittle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names the recycler view's id.
      id = R.id.rates_recycler_view;
      RecyclerView ratesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratesRecyclerView == null) {
        break missingId;
      }

      id = R.id.rates_tittle;
      TextView ratesTittle = ViewBindings.findChildViewById(rootView, id);
      if (ratesTittle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a NestedScrollView.
      return new FragmentRatesBinding((NestedScrollView) rootView, ratesRecyclerView, ratesTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
