/*
 * Binds one deal card item: a CardView root showing the deal image, name and price, a productInfo
 * block and an ExpandableHeightListView of vouchers. inflate and inflateWithParent inflate
 * adapter_my_deals and pass the root to bind, which confirms that every child exists before it
 * builds the object.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.ExpandableHeightListView;

public final class AdapterMyDealsBinding {
   private final CardView rootView;

   /**
    * Same object as rootView, because bind passes the root CardView for both.
    */
   public final CardView cardView;

   public final ImageView dealImage;

   public final AppCompatTextView dealPrice;

   public final AppCompatTextView lblDealName;

   public final RelativeLayout productInfo;

   /**
    * A list type from the app's ui.widget package; bind casts the voucher_list view to it, so the
    * layout must declare that class for this id.
    */
   public final ExpandableHeightListView voucherList;

   private AdapterMyDealsBinding(CardView rootView, CardView cardView, ImageView dealImage, AppCompatTextView dealPrice, AppCompatTextView lblDealName, RelativeLayout productInfo, ExpandableHeightListView voucherList) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.dealImage = dealImage;
      this.dealPrice = dealPrice;
      this.lblDealName = lblDealName;
      this.productInfo = productInfo;
      this.voucherList = voucherList;
   }

   public static AdapterMyDealsBinding bind(View view) {
      // The root is cast first, so a root that is not a CardView throws ClassCastException before
      // any child lookup is attempted.
      CardView cardView = (CardView)view;
      int missingId = R.id.deal_image;
      ImageView dealImage = (ImageView)ViewBindings.findChildViewById(view, R.id.deal_image);
      if (dealImage != null) {
         missingId = R.id.deal_price;
         AppCompatTextView dealPrice = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.deal_price);
         if (dealPrice != null) {
            missingId = R.id.lbl_deal_name;
            AppCompatTextView lblDealName = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.lbl_deal_name);
            if (lblDealName != null) {
               // This id is camel-cased in the resources, unlike the others here, and must be
               // referenced exactly as R.id.productInfo.
               missingId = R.id.productInfo;
               RelativeLayout productInfo = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.productInfo);
               if (productInfo != null) {
                  missingId = R.id.voucher_list;
                  ExpandableHeightListView voucherList = (ExpandableHeightListView)ViewBindings.findChildViewById(view, R.id.voucher_list);
                  if (voucherList != null) {
                     // cardView fills both the private root and the public cardView field.
                     return new AdapterMyDealsBinding(cardView, cardView, dealImage, dealPrice, lblDealName, productInfo, voucherList);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static AdapterMyDealsBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   public static AdapterMyDealsBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, a non-null parent only supplies the root's LayoutParams; with
      // true, parent must be non-null and receives the view before bind checks it.
      View view = inflater.inflate(R.layout.adapter_my_deals, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
