/*
 * Declares the view fields and static factories for the vendors-of-category fragment layout. Each
 * inflate or bind variant hands the layout id R.layout.fragment_vendors_of_category to
 * ViewDataBinding together with a binding component. The variants without a component use
 * DataBindingUtil's default one, and the result is cast to this type. Subclasses supply
 * setViewModel, and the view fields are fixed once the constructor assigns them.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.VendorsOfCategoryViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public abstract class FragmentVendorsOfCategoryBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView backButton;

  public final LinearLayout headerLayout;

  public final AppCompatImageView iconView;

  public final MaterialCardView cardView;

  public final FrameLayout bookmarkLayout;

  public final BouncingLoadingView loadingView;

  public final RecyclerView vendorsRecyclerView;

  public final RecyclerView subCategoryRecyclerView;

  public final MaterialButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView countText;

  /**
   * Holds the model that a subclass's setViewModel stores; it is null until one is set.
   */
  protected VendorsOfCategoryViewModel viewModel;

  @Nullable
  public VendorsOfCategoryViewModel getViewModel() {
    return viewModel;
  }

  protected FragmentVendorsOfCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView backButton,
      LinearLayout headerLayout, AppCompatImageView iconView, MaterialCardView cardView,
      FrameLayout bookmarkLayout, BouncingLoadingView loadingView, RecyclerView vendorsRecyclerView,
      RecyclerView subCategoryRecyclerView, MaterialButton actionButton,
      AppCompatTextView titleText, AppCompatTextView countText) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.cardView = cardView;
    this.bookmarkLayout = bookmarkLayout;
    this.loadingView = loadingView;
    this.vendorsRecyclerView = vendorsRecyclerView;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.countText = countText;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VendorsOfCategoryViewModel viewModel);

  @Deprecated
  public static FragmentVendorsOfCategoryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_vendors_of_category, because the
    // base class picks the binding class by layout id.
    return (FragmentVendorsOfCategoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_vendors_of_category);
  }

  public static FragmentVendorsOfCategoryBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorsOfCategoryBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentVendorsOfCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendors_of_category, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVendorsOfCategoryBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent and false as attachToRoot returns a detached view.
    return (FragmentVendorsOfCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendors_of_category, null, false, component);
  }

  public static FragmentVendorsOfCategoryBinding bind(@NonNull View view) {
    // Delegates to bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVendorsOfCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
