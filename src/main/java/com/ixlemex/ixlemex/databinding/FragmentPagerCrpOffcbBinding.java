/*
 * Exposes the views of the fragment_pager_crp_offcb layout as public final fields and holds one
 * CRPOffcbPagerViewModel for the layout's bound expressions. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Each factory uses
 * either a supplied component or DataBindingUtil.getDefaultComponent(). A concrete subclass passes
 * the located views to the constructor and implements the setter.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb.CRPOffcbPagerViewModel;
import com.ixlemex.ixlemex.ui.widget.StickyScrollView;

public abstract class FragmentPagerCrpOffcbBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final TextView offcbFooterText;

  public final RecyclerView offcbRecyclerOne;

  public final RecyclerView offcbRecyclerThree;

  public final RecyclerView offcbRecyclerTwo;

  public final TextView offcbSubtitleText;

  public final MaterialButton offcbButton;

  public final AppCompatTextView offcbTitleText;

  public final StickyScrollView stickyScrollView;

  /**
   * Null until a setter assigns it. The getter returns whatever was last set, including null.
   */
  protected CRPOffcbPagerViewModel offcbPagerViewModel;

  @Nullable
  public CRPOffcbPagerViewModel getOffcbPagerViewModel() {
    return offcbPagerViewModel;
  }

  /**
   * Each view is stored exactly as passed, so it must be the matching view from the inflated
   * fragment_pager_crp_offcb layout.
   */
  protected FragmentPagerCrpOffcbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton offcbButton, ConstraintLayout contentLayout, StickyScrollView stickyScrollView,
      RecyclerView offcbRecyclerOne, RecyclerView offcbRecyclerTwo, RecyclerView offcbRecyclerThree,
      AppCompatTextView offcbTitleText, TextView offcbSubtitleText, TextView offcbFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offcbButton = offcbButton;
    this.contentLayout = contentLayout;
    this.stickyScrollView = stickyScrollView;
    this.offcbRecyclerOne = offcbRecyclerOne;
    this.offcbRecyclerTwo = offcbRecyclerTwo;
    this.offcbRecyclerThree = offcbRecyclerThree;
    this.offcbTitleText = offcbTitleText;
    this.offcbSubtitleText = offcbSubtitleText;
    this.offcbFooterText = offcbFooterText;
  }

  /**
   * Null is accepted and clears the model. Views change only after the next binding pass.
   */
  public abstract void setOffcbPagerViewModel(@Nullable CRPOffcbPagerViewModel offcbPagerViewModel);

  @NonNull
  public static FragmentPagerCrpOffcbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerCrpOffcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the layout resolves to this binding type. If it resolves to another type, a
    // ClassCastException is thrown.
    return (FragmentPagerCrpOffcbBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pager_crp_offcb, null, false, component);
  }

  /**
   * A non-null parent lets the inflater derive layout params from it. attachToParent true also
   * adds the root to that parent.
   */
  public static FragmentPagerCrpOffcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerCrpOffcbBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPagerCrpOffcbBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pager_crp_offcb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerCrpOffcbBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerCrpOffcbBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Same cast assumption as inflateInternal: the view's layout must map to this binding class.
    return (FragmentPagerCrpOffcbBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pager_crp_offcb);
  }
}
