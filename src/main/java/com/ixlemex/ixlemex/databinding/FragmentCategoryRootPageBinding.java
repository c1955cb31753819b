/*
 * Declares the data binding for the category root page: a MotionLayout header with toolbar, back
 * button, titles and a search field, a TabLayout and a ViewPager2 for the pages, plus the
 * CategoryRootPageViewModel the layout reads. A generated subclass implements setViewModel and the
 * binding logic. The static inflate and bind overloads all go through ViewDataBinding with the
 * fragment_category_root_page layout, and those without a component use DataBindingUtil's default
 * one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.crp.root.CategoryRootPageViewModel;

public abstract class FragmentCategoryRootPageBinding extends ViewDataBinding {
  public final TextView lblTopTitle;

  public final TabLayout tabLayout;

  public final MotionLayout motionLayout;

  public final AppCompatImageView btnBack;

  public final Toolbar toolbar;

  public final AppCompatTextView lblTitle;

  public final TextView lblSearch;

  public final TextView lblSearchHint;

  public final ViewPager2 pager;

  /**
   * Model most recently passed to setViewModel, read by the subclass when it applies bindings.
   */
  protected CategoryRootPageViewModel mViewModel;

  /**
   * Returns null before any model is set.
   */
  @Nullable
  public CategoryRootPageViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentCategoryRootPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblTopTitle, TabLayout tabLayout, MotionLayout motionLayout,
      AppCompatImageView btnBack, Toolbar toolbar, AppCompatTextView lblTitle, TextView lblSearch,
      TextView lblSearchHint, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTopTitle = lblTopTitle;
    this.tabLayout = tabLayout;
    this.motionLayout = motionLayout;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.lblTitle = lblTitle;
    this.lblSearch = lblSearch;
    this.lblSearchHint = lblSearchHint;
    this.pager = pager;
  }

  /**
   * The concrete binding stores the model and schedules a rebind so the views pick up its values.
   */
  public abstract void setViewModel(CategoryRootPageViewModel viewModel);

  public static FragmentCategoryRootPageBinding inflate(LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryRootPageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_root_page, null, false, component);
  }

  public static FragmentCategoryRootPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryRootPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches to root only when attachToRoot is true, then returns the binding created for this
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_root_page, root, attachToRoot, component);
  }

  public static FragmentCategoryRootPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryRootPageBinding bind(View view,
      Object component) {
    // Binds a view already inflated from fragment_category_root_page; the cast relies on the view
    // having come from that layout.
    return (FragmentCategoryRootPageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_category_root_page);
  }
}
