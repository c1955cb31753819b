/*
 * Declares the typed view holder for the fragment_new_gallery layout, exposing its button, its
 * ViewPager2 and one NewGalleryViewModel variable. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which builds the concrete binding. That subclass fills the fields
 * through the protected constructor and implements setViewModel.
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
import com.ixlemex.ixlemex.ui.activity.ofcb.gallery.NewGalleryViewModel;

public abstract class FragmentNewGalleryBinding extends ViewDataBinding {
  public final Button button;

  public final ViewPager2 viewPager;

  /**
   * Protected and without a getter, so only subclasses read it. It stays null until setViewModel
   * stores a model.
   */
  protected NewGalleryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views are
   * stored as given.
   */
  protected FragmentNewGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(NewGalleryViewModel viewModel);

  public static FragmentNewGalleryBinding inflate(LayoutInflater inflater) {
    // No parent, so the result is unattached. The component comes from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both non-deprecated inflate overloads end here with the DataBindingUtil.getDefaultComponent() component.
    return (FragmentNewGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_gallery, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root is detached.
   */
  @Deprecated
  public static FragmentNewGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentNewGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_gallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_gallery, using the default component.
   */
  public static FragmentNewGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so that ViewDataBinding can build the matching binding for the view.
   */
  @Deprecated
  public static FragmentNewGalleryBinding bind(View view,
      Object component) {
    return (FragmentNewGalleryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_gallery);
  }
}
