/*
 * Declares the views and factory methods for the card-list screen layout
 * R.layout.fragment_e_card_main. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data binding
 * mapper then builds the concrete subclass, which fills the final view fields through the
 * protected constructor. Callers then pass an ECardMainViewModel to setViewModel, and the subclass
 * decides what the views show from it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.main.ECardMainViewModel;

public abstract class FragmentECardMainBinding extends ViewDataBinding {
  public final AppCompatTextView tvBadge;

  public final TextView tvCardCount;

  public final MotionLayout motionLayout;

  public final RecyclerView rvCards;

  public final TextInputLayout tilSearch;

  public final View separator;

  public final FrameLayout flContainer;

  public final AppCompatTextView tvToolbarTitle;

  public final TextView tvDescription;

  public final TextView tvPrimaryAction;

  public final AppCompatTextView tvSecondaryAction;

  /**
   * Kept here so subclasses can read it while binding; it is null until setViewModel is called,
   * and the concrete binding checks for null before each use.
   */
  protected ECardMainViewModel viewModel;

  /**
   * Called only by the concrete binding, which passes the views it found in the inflated
   * hierarchy; _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected FragmentECardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBadge, TextView tvCardCount, MotionLayout motionLayout,
      RecyclerView rvCards, TextInputLayout tilSearch, View separator, FrameLayout flContainer,
      AppCompatTextView tvToolbarTitle, TextView tvDescription, TextView tvPrimaryAction,
      AppCompatTextView tvSecondaryAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadge = tvBadge;
    this.tvCardCount = tvCardCount;
    this.motionLayout = motionLayout;
    this.rvCards = rvCards;
    this.tilSearch = tilSearch;
    this.separator = separator;
    this.flContainer = flContainer;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvDescription = tvDescription;
    this.tvPrimaryAction = tvPrimaryAction;
    this.tvSecondaryAction = tvSecondaryAction;
  }

  public abstract void setViewModel(ECardMainViewModel viewModel);

  public static FragmentECardMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied and the root is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentECardMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout id lets the data binding mapper pick the concrete binding class, and the cast
    // holds because that class extends this one.
    return (FragmentECardMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_e_card_main, null, false, component);
  }

  public static FragmentECardMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentECardMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentECardMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_e_card_main, root, attachToRoot, component);
  }

  public static FragmentECardMainBinding bind(View view) {
    // Wraps a view that is already inflated; the view must be the root of an
    // R.layout.fragment_e_card_main inflation for the mapper to return this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentECardMainBinding bind(View view, Object component) {
    return (FragmentECardMainBinding) ViewDataBinding.bind(component, view, R.layout.fragment_e_card_main);
  }
}
