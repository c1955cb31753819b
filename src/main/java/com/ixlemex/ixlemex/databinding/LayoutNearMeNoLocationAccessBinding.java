/*
 * Abstract data-binding base for the near-me no-location-access layout, which exposes no views and
 * keeps only a NearMeViewModel field. The static bind and inflate methods resolve the binding for
 * layout_near_me_no_location_access through the default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.nearme.NearMeViewModel;

public abstract class LayoutNearMeNoLocationAccessBinding extends ViewDataBinding {
  /**
   * Only stored by the implementation's setModel; no binding expression in the implementation
   * reads it.
   */
  protected NearMeViewModel mModel;

  protected LayoutNearMeNoLocationAccessBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutNearMeNoLocationAccessBinding bind(final View root) {
    return LayoutNearMeNoLocationAccessBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearMeNoLocationAccessBinding bind(final View root,
      final Object component) {
    return (LayoutNearMeNoLocationAccessBinding)bind(component, root, R.layout.layout_near_me_no_location_access);
  }

  public static LayoutNearMeNoLocationAccessBinding inflate(
      final LayoutInflater inflater) {
    return LayoutNearMeNoLocationAccessBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearMeNoLocationAccessBinding inflate(
      final LayoutInflater inflater, final Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return (LayoutNearMeNoLocationAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_near_me_no_location_access, null, false, component);
  }
}
