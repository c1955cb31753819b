/*
 * Holds typed references to the views of the item_new_deal layout: a CardView root with ten
 * required children. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an existing root to bind. bind looks each child up by id and throws a NullPointerException
 * naming the first id it cannot find. Every view field is final and is set once in the private
 * constructor.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemNewDealBinding {
  private final CardView rootView;

  /**
   * This is the same CardView object as rootView, exposed publicly. bind casts the root itself
   * rather than searching for a child.
   */
  public final CardView rootAlias;

  public final AppCompatTextView commentsCount;

  public final AppCompatImageView dealImage;

  public final AppCompatTextView district;

  public final AppCompatTextView lblDealDiscount;

  public final AppCompatTextView lblDealName;

  public final AppCompatTextView lblPriceDeal;

  public final AppCompatTextView lblRegularPrice;

  public final AppCompatTextView rate;

  public final AppCompatImageView ratingIcon;

  public final LinearLayoutCompat ratingLayout;

  private ItemNewDealBinding(CardView rootView, CardView rootAlias,
      AppCompatTextView commentsCount, AppCompatImageView dealImage,
      AppCompatTextView district, AppCompatTextView lblDealDiscount,
      AppCompatTextView lblDealName, AppCompatTextView lblPriceDeal,
      AppCompatTextView lblRegularPrice, AppCompatTextView rate,
      AppCompatImageView ratingIcon, LinearLayoutCompat ratingLayout) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.commentsCount = commentsCount;
    this.dealImage = dealImage;
    this.district = district;
    this.lblDealDiscount = lblDealDiscount;
    this.lblDealName = lblDealName;
    this.lblPriceDeal = lblPriceDeal;
    this.lblRegularPrice = lblRegularPrice;
    this.rate = rate;
    this.ratingIcon = ratingIcon;
    this.ratingLayout = ratingLayout;
  }

  public static ItemNewDealBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent means the layout params on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static ItemNewDealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. This way bind always receives the
    // layout's own root, not the parent that an attaching inflate would return. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewDealBinding bind(View rootView) {
    // id always holds the last id looked up, so after a break it names the missing child for the
    // error message.
    int id;
    // This is a labelled block: a missing view breaks out to the throw below, and the only normal
    // exit is the return at its end.
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child lookup.
      CardView rootAlias = (CardView) rootView;

      id = R.id.comments_count;
      // A view that has this id but is of another class fails with ClassCastException, not with
      // the missing-view error.
      AppCompatTextView commentsCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.deal_image;
      AppCompatImageView dealImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.district;
      AppCompatTextView district = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.lbl_deal_discount;
      AppCompatTextView lblDealDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDealDiscount == null) {
        break missingId;
      }

      id = R.id.lbl_deal_name;
      AppCompatTextView lblDealName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDealName == null) {
        break missingId;
      }

      id = R.id.lbl_price_deal;
      AppCompatTextView lblPriceDeal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPriceDeal == null) {
        break missingId;
      }

      id = R.id.lbl_regular_price;
      AppCompatTextView lblRegularPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblRegularPrice == null) {
        break missingId;
      }

      id = R.id.rate;
      AppCompatTextView rate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      AppCompatImageView ratingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayoutCompat ratingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. rootView is passed twice, once as the
      // private root and once as rootAlias.
      return new ItemNewDealBinding((CardView) rootView, rootAlias, commentsCount, dealImage,
          district, lblDealDiscount, lblDealName, lblPriceDeal, lblRegularPrice, rate, ratingIcon,
          ratingLayout);
    }
    // Reached only when a required child is missing. getResourceName gives the readable form, for
    // example com.ixlemex.ixlemex:id/district.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
