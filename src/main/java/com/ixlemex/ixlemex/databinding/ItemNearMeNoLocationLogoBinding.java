/*
 * Declares the data-binding type for the near-me no-location logo item: one image view plus an
 * onboarding entity variable that the concrete subclass applies. inflate and bind pass the default
 * binding component to deprecated overloads, which call ViewDataBinding for this layout and return
 * the resulting binding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.nearme.onboarding.NearMeOnboardingEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemNearMeNoLocationLogoBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  /**
   * Last entity handed to the binding; null until one is set, and read by the subclass when
   * bindings execute.
   */
  protected NearMeOnboardingEntity mEntity;

  protected ItemNearMeNoLocationLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ItemNearMeNoLocationLogoBinding inflate(LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMeNoLocationLogoBinding inflateLayout(LayoutInflater inflater,
      Object component) {
    // Inflates detached: no parent is passed and attachToRoot is false.
    return ViewDataBinding.<ItemNearMeNoLocationLogoBinding>inflateInternal(inflater, R.layout.item_near_me_no_location_logo, null, false, component);
  }

  public static ItemNearMeNoLocationLogoBinding bind(View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMeNoLocationLogoBinding bindLayout(View view,
      Object component) {
    return (ItemNearMeNoLocationLogoBinding) ViewDataBinding.bind(component, view, R.layout.item_near_me_no_location_logo);
  }
}
