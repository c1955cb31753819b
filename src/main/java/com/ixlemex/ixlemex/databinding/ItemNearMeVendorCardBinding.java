/*
 * Declares the data-binding contract for the vendor card layout: 16 public view fields, the two
 * bound variables (the vendor entity and a click listener), and factory methods. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with the card layout id, which
 * creates the concrete subclass that fills the fields and implements the setters. Callers inflate
 * or bind first, then set the entity and listener, and the subclass updates the views later when
 * its pending bindings run.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorEntity;
import com.ixlemex.ixlemex.R;

/**
 * Abstract because the setters and update logic live in the subclass the data-binding library
 * creates for this layout.
 */
public abstract class ItemNearMeVendorCardBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout container;

  public final ShapeableImageView image;

  public final AppCompatImageView icon;

  public final RecyclerView dealsRecycler;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  public final AppCompatTextView distanceText;

  public final AppCompatTextView cashbackText;

  public final AppCompatTextView rateText;

  public final AppCompatTextView distanceValueText;

  public final AppCompatTextView cashbackBadge;

  public final AppCompatTextView ratingIcon;

  public final AppCompatTextView dealsLabel;

  public final AppCompatTextView locationText;

  public final View divider;

  /**
   * Current vendor the card shows; the subclass reads it both when updating views and when a click
   * is reported.
   */
  protected NearMeVendorEntity mEntity;

  /**
   * Read when a click happens rather than when it is set, so replacing it takes effect on the next
   * click.
   */
  protected ItemClickListener mClickListener;

  /**
   * The subclass passes in views it has already located; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ItemNearMeVendorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, ShapeableImageView image,
      AppCompatImageView icon, RecyclerView dealsRecycler, AppCompatTextView titleText,
      TextView subtitleText, AppCompatTextView distanceText, AppCompatTextView cashbackText,
      AppCompatTextView rateText, AppCompatTextView distanceValueText,
      AppCompatTextView cashbackBadge, AppCompatTextView ratingIcon, AppCompatTextView dealsLabel,
      AppCompatTextView locationText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.image = image;
    this.icon = icon;
    this.dealsRecycler = dealsRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.distanceText = distanceText;
    this.cashbackText = cashbackText;
    this.rateText = rateText;
    this.distanceValueText = distanceValueText;
    this.cashbackBadge = cashbackBadge;
    this.ratingIcon = ratingIcon;
    this.dealsLabel = dealsLabel;
    this.locationText = locationText;
    this.divider = divider;
  }

  /**
   * Stores the vendor and schedules an update; the views change only when the pending bindings
   * run, not inside this call.
   */
  public abstract void setEntity(NearMeVendorEntity entity);

  public abstract void setClickListener(ItemClickListener clickListener);

  /**
   * Uses the default binding component; with no parent, the root gets no layout parameters from a
   * parent.
   */
  public static ItemNearMeVendorCardBinding inflate(LayoutInflater inflater) {
    return ItemNearMeVendorCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to root, which then must not be null.
   */
  public static ItemNearMeVendorCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ItemNearMeVendorCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMeVendorCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the library maps this layout id to the concrete card binding class.
    return (ItemNearMeVendorCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_near_me_vendor_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNearMeVendorCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemNearMeVendorCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_near_me_vendor_card, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the card layout, using the default component.
   */
  public static ItemNearMeVendorCardBinding bind(View view) {
    return ItemNearMeVendorCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMeVendorCardBinding bind(View view, Object component) {
    // The layout id lets the library check the view and pick the concrete binding class for it.
    return (ItemNearMeVendorCardBinding) ViewDataBinding.bind(component, view, R.layout.item_near_me_vendor_card);
  }
}
