/*
 * Finds the two required children of an inflated banner card and keeps them with the root card.
 * inflate builds the item_full_banner layout, optionally adds it to a parent, and then binds it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemFullBannerBinding {
  public final ConstraintLayout containerLayout;
  
  public final AppCompatImageView imgBanner;
  
  /**
   * The root card is held privately; only the two children are public.
   */
  private final MaterialCardView rootCard;
  
  private ItemFullBannerBinding(MaterialCardView paramMaterialCardView, ConstraintLayout paramConstraintLayout, AppCompatImageView paramAppCompatImageView) {
    this.rootCard = paramMaterialCardView;
    this.containerLayout = paramConstraintLayout;
    this.imgBanner = paramAppCompatImageView;
  }
  
  /**
   * The root must itself be a MaterialCardView. i holds the id being looked up, so the exception
   * names the first missing child.
   */
  public static ItemFullBannerBinding bind(View paramView) {
    int i = R.id.containerLayout;
    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(paramView, R.id.containerLayout);
    if (constraintLayout != null) {
      i = R.id.imgBanner;
      AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(paramView, R.id.imgBanner);
      if (appCompatImageView != null)
        return new ItemFullBannerBinding((MaterialCardView)paramView, constraintLayout, appCompatImageView); 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static ItemFullBannerBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }
  
  /**
   * Inflates with attachToParent false and adds the view itself when paramBoolean is true, in
   * which case paramViewGroup must not be null.
   */
  public static ItemFullBannerBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.item_full_banner, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
}
