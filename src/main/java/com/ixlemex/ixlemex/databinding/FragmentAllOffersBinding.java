/*
 * Binds the fragment_all_offers layout, a RelativeLayout root, to five required children: a
 * RecyclerView, two BouncingLoadingView instances, a RelativeLayout and an AppCompatTextView. bind
 * looks them up in field order and throws a NullPointerException naming the first id that resolves
 * to null.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAllOffersBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allRecyclerView;

  /**
   * Bound from the camelCase id lazyLoading, while loadingBounce uses loading_bounce; the two are
   * distinct views.
   */
  @NonNull
  public final BouncingLoadingView lazyLoading;

  @NonNull
  public final BouncingLoadingView loadingBounce;

  /**
   * Holds the RelativeLayout found under loading_spinner; the field type comes from the cast in
   * bind.
   */
  @NonNull
  public final RelativeLayout loadingSpinner;

  @NonNull
  public final AppCompatTextView noResult;

  private FragmentAllOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allRecyclerView, @NonNull BouncingLoadingView lazyLoading,
      @NonNull BouncingLoadingView loadingBounce, @NonNull RelativeLayout loadingSpinner,
      @NonNull AppCompatTextView noResult) {
    this.rootView = rootView;
    this.allRecyclerView = allRecyclerView;
    this.lazyLoading = lazyLoading;
    this.loadingBounce = loadingBounce;
    this.loadingSpinner = loadingSpinner;
    this.noResult = noResult;
  }

  @NonNull
  public static FragmentAllOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the root take layout params from it. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_all_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllOffersBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the missing view.
    // With noResult absent, the first four lookups succeed and the message names noResult.
    missingId: {
      id = R.id.all_recycler_view;
      RecyclerView allRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerView == null) {
        break missingId;
      }

      id = R.id.lazyLoading;
      BouncingLoadingView lazyLoading =
          (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (lazyLoading == null) {
        break missingId;
      }

      id = R.id.loading_bounce;
      BouncingLoadingView loadingBounce =
          (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBounce == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      RelativeLayout loadingSpinner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.noResult;
      AppCompatTextView noResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast to RelativeLayout can still
      // throw ClassCastException.
      return new FragmentAllOffersBinding((RelativeLayout) rootView, allRecyclerView, lazyLoading,
          loadingBounce, loadingSpinner, noResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
