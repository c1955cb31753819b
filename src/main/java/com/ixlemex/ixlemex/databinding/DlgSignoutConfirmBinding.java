/*
 * Declares the data-binding class for the dlg_signout_confirm layout. It exposes the layout's
 * buttons, images and text views as fields and carries a ProfileViewModel variable. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent as the binding
 * component. The model is set through the abstract setViewModel and read back through
 * getViewModel.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.profile.ProfileViewModel;

public abstract class DlgSignoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSignOut;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a model
   * has been set.
   */
  protected ProfileViewModel mViewModel;

  @NonNull
  public final TextView tvSignOutDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order. The two Buttons, the two image views
   * and the two TextViews each share a type, so a swapped argument still compiles.
   */
  protected DlgSignoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSignOut, AppCompatImageView imgClose, AppCompatImageView imgSignOut,
      TextView tvSignOutDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSignOut = btnSignOut;
    this.imgClose = imgClose;
    this.imgSignOut = imgSignOut;
    this.tvSignOutDescription = tvSignOutDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DlgSignoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgSignoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgSignoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the binding created for R.layout.dlg_signout_confirm
    // must extend it.
    return (DlgSignoutConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_signout_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DlgSignoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no root and no attach.
    return (DlgSignoutConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_signout_confirm, null, false, component);
  }

  public static DlgSignoutConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgSignoutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of dlg_signout_confirm instead of inflating a new one.
    return (DlgSignoutConfirmBinding) ViewDataBinding.bind(component, view, R.layout.dlg_signout_confirm);
  }
}
