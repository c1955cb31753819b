/*
 * Abstract binding for the item_my_ixlemex_status layout. It keeps the status value and the click
 * listener that the subclass reads. Its static factories inflate or bind the layout through
 * ViewDataBinding, which returns the concrete subclass.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum;
import com.ixlemex.ixlemex.R;

public abstract class ItemMyIxlemexStatusBinding extends ViewDataBinding {
  protected IxlemexCouponStatusEnum status;

  /**
   * The subclass reads this only when the item is clicked, so replacing it needs no redraw.
   */
  protected com.microsoft.clarity.xv.ItemClickListener listener;

  protected ItemMyIxlemexStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ItemMyIxlemexStatusBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ItemMyIxlemexStatusBinding>inflateInternal(inflater, R.layout.item_my_ixlemex_status, null, false, component);
  }

  public static ItemMyIxlemexStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyIxlemexStatusBinding bind(View view, Object component) {
    return (ItemMyIxlemexStatusBinding)bind(component, view, R.layout.item_my_ixlemex_status);
  }

  public static ItemMyIxlemexStatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
