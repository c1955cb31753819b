/*
 * Declares the data-binding holder for the vendor marker detail layout. It keeps nine child views
 * as public fields, plus a protected OldNearMeViewModel that a concrete subclass stores through
 * setViewModel. The static bind and inflate methods hand the work to ViewDataBinding with this
 * layout's id and the default binding component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeViewModel;

public abstract class ItemMapVendorMarkerDetailBinding extends ViewDataBinding {
  public final AppCompatImageView imgVendorMarker;

  public final FrameLayout dividerView;

  public final AppCompatImageView imgRatingStar;

  public final AppCompatImageView imgVendorLocation;

  public final LinearLayout layoutVendorRating;

  public final AppCompatTextView lblDistance;

  public final AppCompatTextView lblDistrict;

  public final AppCompatTextView lblVendorName;

  public final AppCompatTextView tvVendorRate;

  /**
   * Assigned only through the subclass's setViewModel and null until then, so code that reads it
   * must check for null.
   */
  protected OldNearMeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking.
   */
  protected ItemMapVendorMarkerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgVendorMarker, FrameLayout dividerView,
      AppCompatImageView imgRatingStar, AppCompatImageView imgVendorLocation,
      LinearLayout layoutVendorRating, AppCompatTextView lblDistance, AppCompatTextView lblDistrict,
      AppCompatTextView lblVendorName, AppCompatTextView tvVendorRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVendorMarker = imgVendorMarker;
    this.dividerView = dividerView;
    this.imgRatingStar = imgRatingStar;
    this.imgVendorLocation = imgVendorLocation;
    this.layoutVendorRating = layoutVendorRating;
    this.lblDistance = lblDistance;
    this.lblDistrict = lblDistrict;
    this.lblVendorName = lblVendorName;
    this.tvVendorRate = tvVendorRate;
  }

  public abstract void setViewModel(OldNearMeViewModel viewModel);

  @Deprecated
  public static ItemMapVendorMarkerDetailBinding bindWith(View view, Object bindingComponent) {
    // Binds an existing view inflated from item_map_vendor_marker_detail; the base class chooses
    // the binding for that layout id, and the result is cast to this type.
    return (ItemMapVendorMarkerDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_map_vendor_marker_detail);
  }

  @Deprecated
  public static ItemMapVendorMarkerDetailBinding inflateWith(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() of the result to
    // a container itself.
    return (ItemMapVendorMarkerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_map_vendor_marker_detail, null, false, bindingComponent);
  }

  public static ItemMapVendorMarkerDetailBinding inflate(LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMapVendorMarkerDetailBinding bind(View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
