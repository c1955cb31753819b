/*
 * Abstract data-binding base for the item_new_my_ixlemex layout. It holds final references to
 * eight child views and provides static bind and inflate entry points. The concrete subclass
 * supplies those views from its mapped bindings array and implements the binding and click logic.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity;
import com.ixlemex.ixlemex.R;

/**
 * Base binding for item_new_my_ixlemex. It keeps the item and two click callbacks as fields,
 * which the subclass reads during binding and on clicks.
 */
public abstract class ItemNewMyIxlemexBinding extends ViewDataBinding {
  protected MyIxlemexProductEntity mItem;

  protected com.microsoft.clarity.xv.ItemClickListener mPrimaryClickListener;

  protected com.microsoft.clarity.xv.ItemClickListener mSecondaryClickListener;

  public final AppCompatImageView imgArrowLeft;

  public final AppCompatImageView imgDeal;

  public final AppCompatTextView lblCouponValid;

  public final AppCompatTextView lblExpireDate;

  public final AppCompatTextView imgExpireIcon;

  public final AppCompatTextView lblName;

  public final AppCompatTextView lblStatusUsed;

  public final AppCompatTextView lblStatusExpired;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected ItemNewMyIxlemexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrowLeft, AppCompatImageView imgDeal,
      AppCompatTextView lblCouponValid, AppCompatTextView lblExpireDate,
      AppCompatTextView imgExpireIcon, AppCompatTextView lblName, AppCompatTextView lblStatusUsed,
      AppCompatTextView lblStatusExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowLeft = imgArrowLeft;
    this.imgDeal = imgDeal;
    this.lblCouponValid = lblCouponValid;
    this.lblExpireDate = lblExpireDate;
    this.imgExpireIcon = imgExpireIcon;
    this.lblName = lblName;
    this.lblStatusUsed = lblStatusUsed;
    this.lblStatusExpired = lblStatusExpired;
  }

  @Deprecated
  public static ItemNewMyIxlemexBinding bindWithComponent(View view,
      Object component) {
    // The cast assumes the view was inflated from item_new_my_ixlemex.
    return (ItemNewMyIxlemexBinding)ViewDataBinding.bind(component, view, R.layout.item_new_my_ixlemex);
  }

  @Deprecated
  public static ItemNewMyIxlemexBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching. The cast relies on the data-binding mapper
    // returning this layout's binding class.
    return (ItemNewMyIxlemexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_my_ixlemex, null, false, component);
  }

  public static ItemNewMyIxlemexBinding bind(View view) {
    // Both public non-deprecated entry points delegate to the deprecated ones, passing the default
    // component registered with DataBindingUtil.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewMyIxlemexBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
