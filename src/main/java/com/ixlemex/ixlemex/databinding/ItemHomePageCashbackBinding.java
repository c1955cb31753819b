/*
 * Binds R.layout.item_home_page_cashback to six typed children and, as a ViewBinding, returns its
 * ConstraintLayout root from getRoot(). inflate() inflates the layout and delegates to bind().
 * bind() resolves the children by id in alphabetical id order and reports the first absent one by
 * name through a NullPointerException.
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

import com.ncorti.slidetoact.SlideToActView;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomePageCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cashbackTitleLabel;

  @NonNull
  public final RecyclerView cashbackVendorsList;

  @NonNull
  public final RelativeLayout showMoreButton;

  @NonNull
  public final AppCompatTextView showMoreLabel;

  @NonNull
  public final SlideToActView slideToActView;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Parameters follow the lookup order in bind(), not the field order, so showMoreLabel comes
   * first and cashbackTitleLabel fourth. A change to either list must keep the call in bind()
   * aligned.
   */
  private ItemHomePageCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView showMoreLabel, @NonNull SlideToActView slideToActView,
      @NonNull RelativeLayout showMoreButton, @NonNull AppCompatTextView cashbackTitleLabel,
      @NonNull RecyclerView cashbackVendorsList, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.cashbackTitleLabel = cashbackTitleLabel;
    this.cashbackVendorsList = cashbackVendorsList;
    this.showMoreButton = showMoreButton;
    this.showMoreLabel = showMoreLabel;
    this.slideToActView = slideToActView;
    this.titleContainer = titleContainer;
  }

  /**
   * Satisfies ViewBinding, so code typed against that interface can obtain the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, a null parent throws at addView().
    View root = inflater.inflate(R.layout.item_home_page_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageCashbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_show_more;
      // btn_show_more resolves to an AppCompatTextView and layout_show_more to a RelativeLayout.
      // Each cast must match the layout's element type or ClassCastException is thrown.
      AppCompatTextView showMoreLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreLabel == null) {
        break missingId;
      }

      id = R.id.btn_swipe_cashback;
      SlideToActView slideToActView = (SlideToActView) ViewBindings.findChildViewById(rootView, id);
      if (slideToActView == null) {
        break missingId;
      }

      id = R.id.layout_show_more;
      RelativeLayout showMoreButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.lbl_cashback_title;
      AppCompatTextView cashbackTitleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackTitleLabel == null) {
        break missingId;
      }

      id = R.id.rcv_cashback_vendors;
      RecyclerView cashbackVendorsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackVendorsList == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires a ConstraintLayout.
      return new ItemHomePageCashbackBinding((ConstraintLayout) rootView, showMoreLabel,
          slideToActView, showMoreButton, cashbackTitleLabel, cashbackVendorsList, titleContainer);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
