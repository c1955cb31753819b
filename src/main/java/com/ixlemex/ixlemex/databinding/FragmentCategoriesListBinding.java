/*
 * Declares the data binding for the categories list screen: the app bar and toolbar, a back
 * button, a search entry with icon and titles, a count label and the category RecyclerView, plus
 * the view model the layout reads. The concrete subclass supplies setViewModel and the observation
 * logic. The static inflate and bind methods route through ViewDataBinding with the
 * fragment_categories_list layout, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.category.categorieslist.CategoriesListViewModel;

public abstract class FragmentCategoriesListBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final AppCompatTextView lblCount;

  public final RecyclerView rcvCategories;

  public final AppCompatImageView btnBack;

  public final Toolbar toolbar;

  public final TextView btnSearch;

  public final TextView tvSearchIcon;

  public final TextView tvSearchTitle;

  public final TextView tvSearchTitleIxlemex;

  /**
   * Last model given to setViewModel; the generated subclass reads it whenever it rebinds.
   */
  protected CategoriesListViewModel mViewModel;

  /**
   * Null until a view model has been set, and again after null is set.
   */
  @Nullable
  public CategoriesListViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentCategoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView lblCount, RecyclerView rcvCategories,
      AppCompatImageView btnBack, Toolbar toolbar, TextView btnSearch, TextView tvSearchIcon,
      TextView tvSearchTitle, TextView tvSearchTitleIxlemex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lblCount = lblCount;
    this.rcvCategories = rcvCategories;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.btnSearch = btnSearch;
    this.tvSearchIcon = tvSearchIcon;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSearchTitleIxlemex = tvSearchTitleIxlemex;
  }

  /**
   * Implemented by the generated subclass, which stores the model and marks the binding dirty so
   * the next pass reads the model's values.
   */
  public abstract void setViewModel(CategoriesListViewModel viewModel);

  public static FragmentCategoriesListBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component, so binding adapters resolve as they do everywhere else.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesListBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories_list, null, false, component);
  }

  public static FragmentCategoriesListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories_list, root, attachToRoot, component);
  }

  public static FragmentCategoriesListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesListBinding bind(View view,
      Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // fragment_categories_list.
    return (FragmentCategoriesListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_categories_list);
  }
}
