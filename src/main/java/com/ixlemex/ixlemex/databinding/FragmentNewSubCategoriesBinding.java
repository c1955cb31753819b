/*
 * Abstract data binding for the fragment_new_sub_categories layout that exposes seventeen of its
 * views as public fields and keeps a subcategories view model for a subclass to bind. The static
 * inflate and bind overloads all go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_new_sub_categories, then cast the result to this
 * type. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories.SubCategoriesViewModel;

public abstract class FragmentNewSubCategoriesBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CardView cardView;

  public final AppCompatImageView categoriesImageView;

  public final AppCompatImageView categoriesImageView2;

  public final RelativeLayout categoriesView;

  public final AppCompatTextView categoryName;

  public final LinearLayout contentLayout;

  public final AppCompatImageView ic1;

  public final ConstraintLayout ic2;

  public final AppCompatTextView layoutDescription;

  public final AppCompatTextView layoutDescription2;

  public final AppCompatTextView layoutDescription3;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final RelativeLayout shimmer;

  public final Toolbar toolbar;

  public final RelativeLayout warning;

  /**
   * Protected so the subclass's setViewModel can store it; nothing in this class reads it.
   */
  protected SubCategoriesViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
   * goes to the base class as the number of observed slots.
   */
  protected FragmentNewSubCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CardView cardView,
      AppCompatImageView categoriesImageView, AppCompatImageView categoriesImageView2,
      RelativeLayout categoriesView, AppCompatTextView categoryName, LinearLayout contentLayout,
      AppCompatImageView ic1, ConstraintLayout ic2, AppCompatTextView layoutDescription,
      AppCompatTextView layoutDescription2, AppCompatTextView layoutDescription3,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RelativeLayout shimmer,
      Toolbar toolbar, RelativeLayout warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.categoriesImageView = categoriesImageView;
    this.categoriesImageView2 = categoriesImageView2;
    this.categoriesView = categoriesView;
    this.categoryName = categoryName;
    this.contentLayout = contentLayout;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.layoutDescription = layoutDescription;
    this.layoutDescription2 = layoutDescription2;
    this.layoutDescription3 = layoutDescription3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  /**
   * Abstract here, so what binding the model does depends on the subclass that the inflate and
   * bind factories return.
   */
  public abstract void setViewModel(SubCategoriesViewModel viewModel);

  /**
   * Delegates to the (inflater, component) overload with DataBindingUtil.getDefaultComponent(), giving a null root and
   * attachToRoot false.
   */
  public static FragmentNewSubCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSubCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed through unchanged, unlike the overload that takes only a
    // component, which uses null and false.
    return (FragmentNewSubCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_sub_categories, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static FragmentNewSubCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSubCategoriesBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout is inflated detached, with no parent to size it from or to attach it to.
    return (FragmentNewSubCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_sub_categories, null, false, component);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component for the given view.
   */
  public static FragmentNewSubCategoriesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSubCategoriesBinding bind(View view, Object component) {
    // Wraps a view already inflated from fragment_new_sub_categories rather than inflating a new
    // one.
    return (FragmentNewSubCategoriesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_sub_categories);
  }
}
