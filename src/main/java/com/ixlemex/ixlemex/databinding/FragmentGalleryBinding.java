/*
 * Abstract data binding for the fragment_gallery layout that exposes its action button and view
 * pager and carries a gallery view model for a subclass to bind. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_gallery and casts the result to this type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.gallery.GalleryViewModel;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ViewPager2 viewPager;

  /**
   * Written only by subclasses in setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  protected GalleryViewModel mViewModel;

  /**
   * The view arguments arrive already located by the subclass, and _localFieldCount is the number
   * of observable slots the base class tracks.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(GalleryViewModel viewModel);

  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the (inflater, component) overload with DataBindingUtil.getDefaultComponent(), so the layout is built with a
   * null root and attachToRoot false.
   */
  public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the overload that takes only a component, this one passes root and attachToRoot
    // through exactly as given.
    return (FragmentGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static FragmentGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component for the given view.
   */
  public static FragmentGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(View view, Object component) {
    // Binds a view already inflated from fragment_gallery instead of inflating a new one.
    return (FragmentGalleryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gallery);
  }
}
