/*
 * Holds references to the views of the travel recommend tour layout: a show-all button, a category
 * container, a heading, a loading view and a list. inflate builds the layout from its resource and
 * hands the root to bind, and bind can also be called on an existing tree. Lookups run in a fixed
 * order, and the first missing id stops the search with an exception naming that id, so every
 * field of a returned binding is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class FragmentTravelRecommendTourBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowAllTour;

  @NonNull
  public final LinearLayout layoutTourCategory;

  @NonNull
  public final AppCompatTextView lblTopTours;

  /**
   * The lookup only tests for null; a view with this id but of another type fails at the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final BouncingLoadingView progressTours;

  @NonNull
  public final RecyclerView rvTourTops;

  private FragmentTravelRecommendTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowAllTour, @NonNull LinearLayout layoutTourCategory,
      @NonNull AppCompatTextView lblTopTours, @NonNull BouncingLoadingView progressTours,
      @NonNull RecyclerView rvTourTops) {
    this.rootView = rootView;
    this.btnShowAllTour = btnShowAllTour;
    this.layoutTourCategory = layoutTourCategory;
    this.lblTopTours = lblTopTours;
    this.progressTours = progressTours;
    this.rvTourTops = rvTourTops;
  }

  @NonNull
  public static FragmentTravelRecommendTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned tree stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelRecommendTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root rather than the parent;
    // attaching, when requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_travel_recommend_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelRecommendTourBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so breaking out of this block on a null result leaves it set
    // to the missing view's id.
    missingId: {
      id = R.id.btn_show_all_tour;
      MaterialButton btnShowAllTour = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllTour == null) {
        break missingId;
      }

      id = R.id.layout_tour_category;
      LinearLayout layoutTourCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutTourCategory == null) {
        break missingId;
      }

      id = R.id.lbl_top_tours;
      AppCompatTextView lblTopTours = ViewBindings.findChildViewById(rootView, id);
      if (lblTopTours == null) {
        break missingId;
      }

      id = R.id.progress_tours;
      BouncingLoadingView progressTours = ViewBindings.findChildViewById(rootView, id);
      if (progressTours == null) {
        break missingId;
      }

      id = R.id.rv_tour_tops;
      RecyclerView rvTourTops = ViewBindings.findChildViewById(rootView, id);
      if (rvTourTops == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentTravelRecommendTourBinding((ConstraintLayout) rootView, btnShowAllTour,
          layoutTourCategory, lblTopTours, progressTours, rvTourTops);
    }
    // Converts the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
