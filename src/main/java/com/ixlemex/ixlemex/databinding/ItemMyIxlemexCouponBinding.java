/*
 * Abstract binding for the item_my_ixlemex_coupon layout. It holds the six views a coupon row
 * needs and the coupon entity to show in them. Its static factories inflate or bind the layout
 * through ViewDataBinding, which returns the concrete subclass that fills these views. Callers
 * inflate or bind first, then set the entity through that subclass.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexCouponEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemMyIxlemexCouponBinding extends ViewDataBinding {
  public final AppCompatImageView qrCodeImage;

  public final AppCompatTextView codeText;

  public final AppCompatTextView codeTitleText;

  public final AppCompatTextView countText;

  public final AppCompatTextView statusText;

  public final View separator;

  /**
   * The subclass reads this on every binding pass. When it is null, the counts fall to zero and
   * the code and status text become null.
   */
  protected MyIxlemexCouponEntity entity;

  /**
   * The views arrive already resolved, in the slot order the subclass pulls them from its mapped
   * bindings array. The parent keeps the component, the root and the observed-field count, which
   * the subclass passes as zero.
   */
  protected ItemMyIxlemexCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView qrCodeImage, AppCompatTextView codeText, AppCompatTextView codeTitleText,
      AppCompatTextView countText, AppCompatTextView statusText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.codeText = codeText;
    this.codeTitleText = codeTitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.separator = separator;
  }

  @Deprecated
  public static ItemMyIxlemexCouponBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMyIxlemexCouponBinding>inflateInternal(inflater, R.layout.item_my_ixlemex_coupon, null, false, component);
  }

  public static ItemMyIxlemexCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyIxlemexCouponBinding bind(View view, Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (ItemMyIxlemexCouponBinding)bind(component, view, R.layout.item_my_ixlemex_coupon);
  }

  /**
   * Expects a view already inflated from item_my_ixlemex_coupon.
   */
  public static ItemMyIxlemexCouponBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
