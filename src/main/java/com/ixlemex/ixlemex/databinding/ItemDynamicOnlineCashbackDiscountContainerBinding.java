/*
 * Inflates a section with a title row, a show-more button and a RecyclerView of discount codes,
 * then binds five views below the ConstraintLayout root. bind looks them up in a fixed order and
 * stops at the first one missing, so a returned instance has every public field non-null. Two
 * field names differ from their ids: showMoreButtonTitle comes from tvShowMoreButtonTitle and
 * titleText from tvTitle.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicOnlineCashbackDiscountContainerBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout btnShowMore;

  public final RelativeLayout layoutTitleContainer;

  public final RecyclerView rcvDiscountCodesList;

  public final AppCompatTextView showMoreButtonTitle;

  public final AppCompatTextView titleText;

  private ItemDynamicOnlineCashbackDiscountContainerBinding(ConstraintLayout rootView,
      RelativeLayout btnShowMore, RelativeLayout layoutTitleContainer,
      RecyclerView rcvDiscountCodesList, AppCompatTextView showMoreButtonTitle,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.layoutTitleContainer = layoutTitleContainer;
    this.rcvDiscountCodesList = rcvDiscountCodesList;
    this.showMoreButtonTitle = showMoreButtonTitle;
    this.titleText = titleText;
  }

  public static ItemDynamicOnlineCashbackDiscountContainerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicOnlineCashbackDiscountContainerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return this layout's root for bind;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_dynamic_online_cashback_discount_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicOnlineCashbackDiscountContainerBinding bind(View rootView) {
    int id;
    missingId: {
      // The order of these five lookups decides which id the exception names: if btnShowMore
      // exists but both the title container and the list are missing, id is left at
      // layoutTitleContainer.
      id = R.id.btnShowMore;
      RelativeLayout btnShowMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.layoutTitleContainer;
      RelativeLayout layoutTitleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.rcvDiscountCodesList;
      RecyclerView rcvDiscountCodesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscountCodesList == null) {
        break missingId;
      }

      id = R.id.tvShowMoreButtonTitle;
      // A view found under this id but of another class fails at the cast with ClassCastException,
      // not with the missing-view message below.
      AppCompatTextView showMoreButtonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemDynamicOnlineCashbackDiscountContainerBinding((ConstraintLayout) rootView,
          btnShowMore, layoutTitleContainer, rcvDiscountCodesList, showMoreButtonTitle, titleText);
    }
    // The message carries the full resource name, like "Missing required view with ID:
    // <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
