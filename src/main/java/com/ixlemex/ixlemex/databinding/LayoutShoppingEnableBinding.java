/*
 * Abstract data-binding base for the shopping-enable layout. It exposes the layout's button and
 * title and declares setModel for a CashbackViewModel. The static bind and inflate methods resolve
 * the binding for layout_shopping_enable through the default component, and the implementation
 * fills the two view fields from its bindings array.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.cashback.CashbackViewModel;

public abstract class LayoutShoppingEnableBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final AppCompatTextView title;

  protected CashbackViewModel mModel;

  protected LayoutShoppingEnableBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton button, final AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, where it only stores the model.
   */
  public abstract void setModel(final CashbackViewModel model);

  public static LayoutShoppingEnableBinding bind(final View root) {
    return LayoutShoppingEnableBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingEnableBinding bind(final View root,
      final Object component) {
    return (LayoutShoppingEnableBinding)bind(component, root, R.layout.layout_shopping_enable);
  }

  public static LayoutShoppingEnableBinding inflate(final LayoutInflater inflater) {
    return LayoutShoppingEnableBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingEnableBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Inflates detached and with no parent; the caller attaches the root.
    return (LayoutShoppingEnableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shopping_enable, null, false, component);
  }
}
