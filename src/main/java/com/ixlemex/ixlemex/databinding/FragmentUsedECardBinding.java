/*
 * Declares the abstract data binding for the used e-card layout: public references to the app bar,
 * back image, action button, root layout, button bar, list, separator and title, plus the view
 * model that the layout's expressions read. The static inflate and bind methods do no lookups
 * themselves; they pass the layout resource and a binding component to the data binding library,
 * which returns the concrete binding. FragmentUsedECardBindingImpl extends this class, fills the
 * fields and keeps the views in step with the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.used.UsedECardViewModel;

public abstract class FragmentUsedECardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flButtonBar;

  @NonNull
  public final RecyclerView rvECards;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass's binding pass; setViewModel in the subclass stores it and schedules a
   * rebind.
   */
  protected UsedECardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values a subclass can watch;
   * FragmentUsedECardBindingImpl passes 3.
   */
  protected FragmentUsedECardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView imageBack, MaterialButton btnAction,
      ConstraintLayout rootLayout, FrameLayout flButtonBar, RecyclerView rvECards, View separator,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageBack = imageBack;
    this.btnAction = btnAction;
    this.rootLayout = rootLayout;
    this.flButtonBar = flButtonBar;
    this.rvECards = rvECards;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the model for later binding passes; null is accepted.
   */
  public abstract void setViewModel(@Nullable UsedECardViewModel viewModel);

  @NonNull
  public static FragmentUsedECardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the library returns a detached tree bound to this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_used_e_card, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUsedECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_used_e_card, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentUsedECardBinding bind(@NonNull View view) {
    // Binds with the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedECardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for view; the result is cast back to
    // this base type.
    return (FragmentUsedECardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_used_e_card);
  }
}
