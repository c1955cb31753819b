/*
 * Abstract data-binding class for the Creditify loading layout, which exposes no views or
 * variables. The static bind and inflate methods ask the data-binding runtime for the binding of
 * layout_creditify_loading through the default component and cast it to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;

public abstract class LayoutCreditifyLoadingBinding extends ViewDataBinding {
  public static LayoutCreditifyLoadingBinding bind(final View root) {
    return LayoutCreditifyLoadingBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreditifyLoadingBinding bind(final View root,
      final Object component) {
    // The layout id tells the data-binding runtime which binding to build for root.
    return (LayoutCreditifyLoadingBinding)bind(component, root, R.layout.layout_creditify_loading);
  }

  public static LayoutCreditifyLoadingBinding inflate(final LayoutInflater inflater) {
    return LayoutCreditifyLoadingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreditifyLoadingBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (LayoutCreditifyLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_creditify_loading, null, false, component);
  }

  /**
   * Subclasses pass how many observable fields they watch; the loading implementation passes zero.
   */
  protected LayoutCreditifyLoadingBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
