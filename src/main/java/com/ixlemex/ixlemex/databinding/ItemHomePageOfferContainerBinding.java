/*
 * Gives typed, non-null access to the views of the item_home_page_offer_container layout: an offer
 * title row with a show-more control above a RecyclerView list. inflate creates the tree and
 * passes its root to bind, which finds all five children by id before the private constructor
 * runs. The first child not found ends bind with a NullPointerException naming it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageOfferContainerBinding {
  /**
   * Fixed to ConstraintLayout by the cast in bind; another root class throws ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lblOfferTitle;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final RelativeLayout offersShowMoreBtn;

  @NonNull
  public final AppCompatTextView showMoreTitle;

  @NonNull
  public final RelativeLayout titleContainer;

  private ItemHomePageOfferContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lblOfferTitle, @NonNull RecyclerView offerList,
      @NonNull RelativeLayout offersShowMoreBtn, @NonNull AppCompatTextView showMoreTitle,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.lblOfferTitle = lblOfferTitle;
    this.offerList = offerList;
    this.offersShowMoreBtn = offersShowMoreBtn;
    this.showMoreTitle = showMoreTitle;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ItemHomePageOfferContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageOfferContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs;
    // parent only lends layout params, and the root is added to it afterwards when asked.
    View root = inflater.inflate(R.layout.item_home_page_offer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageOfferContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and each stores its id before checking for null, so a break leaves id
    // at the first missing view. For example, with show_more_title absent, the three earlier
    // lookups succeed and the message names show_more_title.
    missingId: {
      id = R.id.lbl_offer_title;
      AppCompatTextView lblOfferTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblOfferTitle == null) {
        break missingId;
      }

      id = R.id.offer_list;
      RecyclerView offerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.offers_show_more_btn;
      RelativeLayout offersShowMoreBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (offersShowMoreBtn == null) {
        break missingId;
      }

      id = R.id.show_more_title;
      AppCompatTextView showMoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreTitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Only reached with all five children found.
      return new ItemHomePageOfferContainerBinding((ConstraintLayout) rootView, lblOfferTitle,
          offerList, offersShowMoreBtn, showMoreTitle, titleContainer);
    }
    // Resolves the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
