/*
 * Binds the views of the activity_category_filter layout, whose root must be a RelativeLayout, to
 * public final fields. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up each required child by ID, throws naming the first one not found, and otherwise calls
 * the private constructor with all of them. getRoot returns that same root, the view a caller
 * attaches or displays.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.PriceRangeBar;

public final class ActivityCategoryFilterBinding {
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * A MaterialButton bound from R.id.btn_filter. The deals layout uses the same ID for a
   * LinearLayout, so the class of a field depends on which layout's binding it belongs to.
   */
  public final MaterialButton filterButton;

  public final LinearLayout priceRangeLayout;

  public final LinearLayout scoreRangeLayout;

  public final LinearLayout sortLayout;

  public final RelativeLayout sortContainer;

  public final RecyclerView extraFilterList;

  public final RecyclerView scoreRangeFilterList;

  /**
   * Bound from R.id.rv_filter and typed as a MaterialCardView despite that ID. Renaming the ID in
   * the layout means changing the lookup in bind too.
   */
  public final MaterialCardView filterCard;

  /**
   * The layout must declare this app's PriceRangeBar at sb_range_category_price, or the cast in
   * bind throws ClassCastException.
   */
  public final PriceRangeBar priceRangeBar;

  public final AppCompatSpinner sortSpinner;

  public final Toolbar toolbar;

  private ActivityCategoryFilterBinding(RelativeLayout rootView,
      AppBarLayout appBarLayout, MaterialButton filterButton,
      LinearLayout priceRangeLayout, LinearLayout scoreRangeLayout,
      LinearLayout sortLayout, RelativeLayout sortContainer,
      RecyclerView extraFilterList, RecyclerView scoreRangeFilterList,
      MaterialCardView filterCard, PriceRangeBar priceRangeBar,
      AppCompatSpinner sortSpinner, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterButton = filterButton;
    this.priceRangeLayout = priceRangeLayout;
    this.scoreRangeLayout = scoreRangeLayout;
    this.sortLayout = sortLayout;
    this.sortContainer = sortContainer;
    this.extraFilterList = extraFilterList;
    this.scoreRangeFilterList = scoreRangeFilterList;
    this.filterCard = filterCard;
    this.priceRangeBar = priceRangeBar;
    this.sortSpinner = sortSpinner;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view bind received, held as a RelativeLayout.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root carries no layout params from a container and is not attached
   * anywhere.
   */
  public static ActivityCategoryFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCategoryFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCategoryFilterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id left at the ID that failed, so only a tree
    // holding all twelve children reaches the return. Example: if layout_sort is absent, the first
    // five lookups succeed and the exception names layout_sort.
    missingId: {
      id = R.id.appBarlayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      MaterialButton filterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.layout_category_price_range;
      LinearLayout priceRangeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceRangeLayout == null) {
        break missingId;
      }

      id = R.id.layout_category_score_range;
      LinearLayout scoreRangeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreRangeLayout == null) {
        break missingId;
      }

      id = R.id.layout_category_sort;
      LinearLayout sortLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      RelativeLayout sortContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.rcv_category_extra_filter;
      RecyclerView extraFilterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (extraFilterList == null) {
        break missingId;
      }

      id = R.id.rcv_category_score_range_filter;
      RecyclerView scoreRangeFilterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scoreRangeFilterList == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      MaterialCardView filterCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.sb_range_category_price;
      PriceRangeBar priceRangeBar = (PriceRangeBar) ViewBindings.findChildViewById(rootView, id);
      if (priceRangeBar == null) {
        break missingId;
      }

      id = R.id.spinner_sort;
      AppCompatSpinner sortSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, never the NullPointerException below.
      return new ActivityCategoryFilterBinding((RelativeLayout) rootView, appBarLayout, filterButton,
          priceRangeLayout, scoreRangeLayout, sortLayout, sortContainer, extraFilterList,
          scoreRangeFilterList, filterCard, priceRangeBar, sortSpinner, toolbar);
    }
    // getResourceName yields the package:type/entry form, so a missing spinner_sort is reported by
    // that entry name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
