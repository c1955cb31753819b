/*
 * Looks up every required child of an inflated deal card and keeps each one in a public final
 * field. bind throws a NullPointerException that names the first id it cannot find. The root
 * CardView is stored twice, as the private rootView and the public cardView. inflate builds the
 * item_full_deal layout, optionally adds it to a parent, and binds it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.AspectRatioImageView;

public final class ItemFullDealBinding {
  public final RelativeLayout bookmarkLayout;
  
  /**
   * The same object as rootView: bind passes the cast root for both parameters, since the root
   * needs no separate lookup.
   */
  public final CardView cardView;
  
  public final AspectRatioImageView dealImage;
  
  public final FrameLayout divider;
  
  public final AppCompatImageView icBookmark;
  
  public final AppCompatImageView icLocation;
  
  public final AppCompatImageView icShopping;
  
  public final AppCompatImageView imgRatingStar;
  
  public final AppCompatTextView lblDealName;
  
  public final AppCompatTextView lblDiscountPercent;
  
  public final AppCompatTextView lblHotelType;
  
  public final AppCompatTextView lblLocation;
  
  public final AppCompatTextView lblPriceDeal;
  
  public final AppCompatTextView lblPriceRegular;
  
  public final AppCompatTextView lblQtySold;
  
  public final AppCompatTextView lblRate;
  
  public final AppCompatTextView lblRateCount;
  
  public final AppCompatTextView lblSold;
  
  public final AppCompatTextView lblTooman;
  
  public final LinearLayout locationLayout;
  
  public final LinearLayout ratingLayout;
  
  /**
   * Private, so outside code reaches the root through cardView.
   */
  private final CardView rootView;
  
  public final LinearLayout useNowBadge;
  
  /**
   * Parameter order must match the single call in bind: the root, the bookmark layout, the root
   * again, then the remaining views in id order.
   */
  private ItemFullDealBinding(CardView paramCardView1, RelativeLayout paramRelativeLayout, CardView paramCardView2, AspectRatioImageView paramAspectRatioImageView, FrameLayout paramFrameLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8, AppCompatTextView paramAppCompatTextView9, AppCompatTextView paramAppCompatTextView10, AppCompatTextView paramAppCompatTextView11, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3) {
    this.rootView = paramCardView1;
    this.bookmarkLayout = paramRelativeLayout;
    this.cardView = paramCardView2;
    this.dealImage = paramAspectRatioImageView;
    this.divider = paramFrameLayout;
    this.icBookmark = paramAppCompatImageView1;
    this.icLocation = paramAppCompatImageView2;
    this.icShopping = paramAppCompatImageView3;
    this.imgRatingStar = paramAppCompatImageView4;
    this.lblDealName = paramAppCompatTextView1;
    this.lblDiscountPercent = paramAppCompatTextView2;
    this.lblHotelType = paramAppCompatTextView3;
    this.lblLocation = paramAppCompatTextView4;
    this.lblPriceDeal = paramAppCompatTextView5;
    this.lblPriceRegular = paramAppCompatTextView6;
    this.lblQtySold = paramAppCompatTextView7;
    this.lblRate = paramAppCompatTextView8;
    this.lblRateCount = paramAppCompatTextView9;
    this.lblSold = paramAppCompatTextView10;
    this.lblTooman = paramAppCompatTextView11;
    this.locationLayout = paramLinearLayout1;
    this.ratingLayout = paramLinearLayout2;
    this.useNowBadge = paramLinearLayout3;
  }
  
  /**
   * Runs 21 child lookups in a fixed order and stops at the first null. Only when every lookup
   * succeeds is a binding built.
   */
  public static ItemFullDealBinding bind(View paramView) {
    // i is set to each id just before its lookup, so on failure it still holds the id that was not
    // found.
    int i = R.id.bookmark_layout;
    RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(paramView, R.id.bookmark_layout);
    if (relativeLayout != null) {
      // The cast comes before any further lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view message.
      CardView cardView = (CardView)paramView;
      i = R.id.deal_image;
      // The view found under this id must be an AspectRatioImageView, or the cast throws.
      AspectRatioImageView aspectRatioImageView = (AspectRatioImageView)ViewBindings.findChildViewById(paramView, R.id.deal_image);
      if (aspectRatioImageView != null) {
        i = R.id.divider;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(paramView, R.id.divider);
        if (frameLayout != null) {
          i = R.id.ic_bookmark;
          AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(paramView, R.id.ic_bookmark);
          if (appCompatImageView1 != null) {
            i = R.id.ic_location;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(paramView, R.id.ic_location);
            if (appCompatImageView2 != null) {
              i = R.id.ic_shopping;
              AppCompatImageView appCompatImageView3 = (AppCompatImageView)ViewBindings.findChildViewById(paramView, R.id.ic_shopping);
              if (appCompatImageView3 != null) {
                i = R.id.img_rating_star;
                AppCompatImageView appCompatImageView4 = (AppCompatImageView)ViewBindings.findChildViewById(paramView, R.id.img_rating_star);
                if (appCompatImageView4 != null) {
                  // The next 11 lookups are the AppCompatTextView labels, from lbl_deal_name
                  // through lbl_tooman.
                  i = R.id.lbl_deal_name;
                  AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_deal_name);
                  if (appCompatTextView1 != null) {
                    i = R.id.lbl_discount_percent;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_discount_percent);
                    if (appCompatTextView2 != null) {
                      i = R.id.lbl_hotel_type;
                      AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_hotel_type);
                      if (appCompatTextView3 != null) {
                        i = R.id.lbl_location;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_location);
                        if (appCompatTextView4 != null) {
                          i = R.id.lbl_price_deal;
                          AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_price_deal);
                          if (appCompatTextView5 != null) {
                            i = R.id.lbl_price_regular;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_price_regular);
                            if (appCompatTextView6 != null) {
                              i = R.id.lbl_qty_sold;
                              AppCompatTextView appCompatTextView7 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_qty_sold);
                              if (appCompatTextView7 != null) {
                                i = R.id.lbl_rate;
                                AppCompatTextView appCompatTextView8 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_rate);
                                if (appCompatTextView8 != null) {
                                  i = R.id.lbl_rate_count;
                                  AppCompatTextView appCompatTextView9 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_rate_count);
                                  if (appCompatTextView9 != null) {
                                    i = R.id.lbl_sold;
                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_sold);
                                    if (appCompatTextView10 != null) {
                                      i = R.id.lbl_tooman;
                                      AppCompatTextView appCompatTextView11 = (AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.lbl_tooman);
                                      if (appCompatTextView11 != null) {
                                        // The last 3 lookups are LinearLayout containers: the
                                        // location row, the rating row and the use-now badge.
                                        i = R.id.location_layout;
                                        LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(paramView, R.id.location_layout);
                                        if (linearLayout1 != null) {
                                          i = R.id.rating_layout;
                                          LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(paramView, R.id.rating_layout);
                                          if (linearLayout2 != null) {
                                            i = R.id.use_now_badge;
                                            LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(paramView, R.id.use_now_badge);
                                            if (linearLayout3 != null)
                                              return new ItemFullDealBinding(cardView, relativeLayout, cardView, aspectRatioImageView, frameLayout, appCompatImageView1, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatTextView1, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, linearLayout1, linearLayout2, linearLayout3); 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only after a lookup returned null; getResourceName turns the numeric id in i into
    // its resource name for the message.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a parent.
   */
  public static ItemFullDealBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }
  
  public static ItemFullDealBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // attachToParent is false so the addView below decides attaching. When a parent is given, its
    // layout params are still generated for the root, and paramViewGroup must be non-null whenever
    // paramBoolean is true.
    View view = paramLayoutInflater.inflate(R.layout.item_full_deal, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
}
