/*
 * Binds an order row whose CardView root holds a rounded deal image and five text labels for
 * quantity, name, prices and currency. Callers create the view with inflate or inflateInto, or
 * call bind on a view that already exists; every path goes through bind. bind casts the root
 * first, then checks the six children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderBinding {
  /**
   * Same object as rootView; bind casts the one consumerView twice and passes both.
   */
  private final CardView rootCard;

  public final CardView rootView;

  public final RoundedImageView dealOrderImage;

  public final AppCompatTextView dealOrderQty;

  public final AppCompatTextView lblDealOrderTotalPrice;

  public final AppCompatTextView lblDealOrderTotalRegularPrice;

  public final AppCompatTextView lblOrderDealName;

  public final AppCompatTextView lblTooman;

  private ItemOrderBinding(CardView rootCard, CardView rootView, RoundedImageView dealOrderImage,
      AppCompatTextView dealOrderQty, AppCompatTextView lblDealOrderTotalPrice,
      AppCompatTextView lblDealOrderTotalRegularPrice, AppCompatTextView lblOrderDealName,
      AppCompatTextView lblTooman) {
    this.rootCard = rootCard;
    this.rootView = rootView;
    this.dealOrderImage = dealOrderImage;
    this.dealOrderQty = dealOrderQty;
    this.lblDealOrderTotalPrice = lblDealOrderTotalPrice;
    this.lblDealOrderTotalRegularPrice = lblDealOrderTotalRegularPrice;
    this.lblOrderDealName = lblOrderDealName;
    this.lblTooman = lblTooman;
  }

  /**
   * When attachToConsumer is true the container must be non-null, since addView is called on it.
   */
  public static ItemOrderBinding inflateInto(LayoutInflater inflater, ViewGroup consumerContainer,
      boolean attachToConsumer) {
    // The container is passed only for layout params; attaching, when wanted, is done once by the
    // addView that follows.
    View view = inflater.inflate(R.layout.item_order, consumerContainer, false);
    if (attachToConsumer) {
      consumerContainer.addView(view);
    }
    return bind(view);
  }

  public static ItemOrderBinding bind(View consumerView) {
    // Casting first means a root that is not a CardView fails with ClassCastException before any
    // child lookup.
    CardView rootView = (CardView) consumerView;

    // For example, if the layout lacks deal_order_qty, the image check passes, the next lookup
    // returns null, and the exception names that id; the four labels after it are never searched.
    int id = R.id.deal_order_image;
    RoundedImageView dealOrderImage =
        (RoundedImageView) ViewBindings.findChildViewById(consumerView, id);
    if (dealOrderImage == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.deal_order_qty;
    AppCompatTextView dealOrderQty =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (dealOrderQty == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_deal_order_total_price;
    AppCompatTextView lblDealOrderTotalPrice =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblDealOrderTotalPrice == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_deal_order_total_regular_price;
    AppCompatTextView lblDealOrderTotalRegularPrice =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblDealOrderTotalRegularPrice == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_order_deal_name;
    AppCompatTextView lblOrderDealName =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblOrderDealName == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the last lookup; reordering these blocks changes only which missing id is reported
    // first.
    id = R.id.lbl_tooman;
    AppCompatTextView lblTooman =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblTooman == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Every argument here is non-null, because each lookup above either found its view or threw.
    return new ItemOrderBinding((CardView) consumerView, rootView, dealOrderImage, dealOrderQty,
        lblDealOrderTotalPrice, lblDealOrderTotalRegularPrice, lblOrderDealName, lblTooman);
  }

  /**
   * Creates a detached row; the caller must add binding.rootView to a parent itself.
   */
  public static ItemOrderBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}
