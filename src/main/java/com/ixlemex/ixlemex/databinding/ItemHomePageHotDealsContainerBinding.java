/*
 * Wraps item_home_page_hot_deals_container as a view binding with six required views, among them a
 * RecyclerView and two text views. inflate builds the tree and passes it to bind, which looks each
 * view up by id and stores it in a final field. If any lookup comes back null, bind throws a
 * NullPointerException naming that id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;

public final class ItemHomePageHotDealsContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotDealsList;

  @NonNull
  public final LinearLayout hotDealsShowMoreBtnLayout;

  @NonNull
  public final AppCompatImageView imgHotDealsIc;

  @NonNull
  public final AppCompatTextView lblHotDealsTitle;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatTextView showMoreTitle;

  private ItemHomePageHotDealsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hotDealsList, @NonNull LinearLayout hotDealsShowMoreBtnLayout,
      @NonNull AppCompatImageView imgHotDealsIc, @NonNull AppCompatTextView lblHotDealsTitle,
      @NonNull RelativeLayout parentLayout, @NonNull AppCompatTextView showMoreTitle) {
    this.rootView = rootView;
    this.hotDealsList = hotDealsList;
    this.hotDealsShowMoreBtnLayout = hotDealsShowMoreBtnLayout;
    this.imgHotDealsIc = imgHotDealsIc;
    this.lblHotDealsTitle = lblHotDealsTitle;
    this.parentLayout = parentLayout;
    this.showMoreTitle = showMoreTitle;
  }

  @NonNull
  public static ItemHomePageHotDealsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageHotDealsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and the root is added afterwards when asked. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_home_page_hot_deals_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageHotDealsContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id tracks the current one, so the exception below names the
    // first missing view even when later ones are missing too.
    missingId: {
      id = R.id.hot_deals_list;
      RecyclerView hotDealsList = rootView.findViewById(R.id.hot_deals_list);
      if (hotDealsList == null) {
        break missingId;
      }

      id = R.id.hot_deals_show_more_btn_layout;
      LinearLayout hotDealsShowMoreBtnLayout = rootView.findViewById(R.id.hot_deals_show_more_btn_layout);
      if (hotDealsShowMoreBtnLayout == null) {
        break missingId;
      }

      id = R.id.img_hot_deals_ic;
      AppCompatImageView imgHotDealsIc = rootView.findViewById(R.id.img_hot_deals_ic);
      if (imgHotDealsIc == null) {
        break missingId;
      }

      id = R.id.lbl_hot_deals_title;
      AppCompatTextView lblHotDealsTitle = rootView.findViewById(R.id.lbl_hot_deals_title);
      if (lblHotDealsTitle == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // This parentLayout is a RelativeLayout found inside the root, separate from the root
      // ConstraintLayout.
      RelativeLayout parentLayout = rootView.findViewById(R.id.parent_layout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.show_more_title;
      AppCompatTextView showMoreTitle = rootView.findViewById(R.id.show_more_title);
      if (showMoreTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemHomePageHotDealsContainerBinding((ConstraintLayout) rootView, hotDealsList,
          hotDealsShowMoreBtnLayout, imgHotDealsIc, lblHotDealsTitle, parentLayout, showMoreTitle);
    }
    // This is reached only through a break from the block above, with id still set to the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
