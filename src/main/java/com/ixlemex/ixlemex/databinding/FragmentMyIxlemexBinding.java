/*
 * Declares the views and the view model field shared by data bindings of the my ixlemex layout,
 * and offers static ways to build one. Each inflate and bind overload ends in a ViewDataBinding
 * call for R.layout.fragment_my_ixlemex. That result is cast to this type, so the concrete
 * subclass that fills in setViewModel comes from there.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.mytakhfifan.mytakhfifanlist.MyIxlemexViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Abstract data-binding base for fragment_my_ixlemex. A subclass supplies setViewModel and the
 * update logic.
 */
public abstract class FragmentMyIxlemexBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialMenuView menuView;

  public final BouncingLoadingView loadingSpinner;

  public final RecyclerView listView;

  public final RecyclerView secondListView;

  public final AppCompatTextView titleView;

  /**
   * Stored by the subclass's setViewModel; it is null until that is called.
   */
  protected MyIxlemexViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
   * register.
   */
  protected FragmentMyIxlemexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialMenuView menuView, BouncingLoadingView loadingSpinner,
      RecyclerView listView, RecyclerView secondListView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.menuView = menuView;
    this.loadingSpinner = loadingSpinner;
    this.listView = listView;
    this.secondListView = secondListView;
    this.titleView = titleView;
  }

  /**
   * Implementations are expected to store the model in viewModel and schedule a rebind.
   */
  public abstract void setViewModel(MyIxlemexViewModel viewModel);

  public static FragmentMyIxlemexBinding inflate(LayoutInflater inflater) {
    // Overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToParent through. When it is true the inflated root is added to parent.
   */
  public static FragmentMyIxlemexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyIxlemexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    // The cast holds only if the binding created for this layout id is a
    // FragmentMyIxlemexBinding.
    return (FragmentMyIxlemexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_ixlemex, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentMyIxlemexBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return (FragmentMyIxlemexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_ixlemex, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentMyIxlemexBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyIxlemexBinding bind(View view,
      Object component) {
    // Ties an existing view to R.layout.fragment_my_ixlemex. The same cast rule applies.
    return (FragmentMyIxlemexBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_ixlemex);
  }
}
