/*
 * Declares the data-binding class for the dlg_vendor_address layout. The layout combines an
 * osmdroid MapView, a RecyclerView, two Buttons, back and close images, title and description
 * texts, a card background and a separator view, and the class also carries a VendorViewModel
 * variable. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent
 * and end in ViewDataBinding.inflateInternal with this layout id. bind goes through
 * ViewDataBinding.bind in the same way. The concrete subclass receives the views through the
 * protected constructor and stores the model through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;

import org.osmdroid.views.MapView;

public abstract class DlgVendorAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBackground;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rcVendors;

  /**
   * Typed as a plain View, so a view of any class with its id is accepted.
   */
  @NonNull
  public final View scrollSeparator;

  @NonNull
  public final Button setAddressButton;

  @NonNull
  public final TextView setAddressDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button vendorPageButton;

  /**
   * Written only through the subclass's setViewModel, so it is null until a model is set.
   */
  protected VendorViewModel mViewModel;

  /**
   * Views arrive in this parameter order, which differs from the field order. setAddressButton and
   * vendorPageButton, imgBack and imgClose, and the two TextViews each share a type, so swapped
   * arguments compile but wire the wrong views.
   */
  protected DlgVendorAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button setAddressButton, Button vendorPageButton, MaterialCardView cardBackground,
      AppCompatImageView imgBack, AppCompatImageView imgClose, MapView mapView,
      RecyclerView rcVendors, TextView setAddressDescription, TextView tvTitle,
      View scrollSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setAddressButton = setAddressButton;
    this.vendorPageButton = vendorPageButton;
    this.cardBackground = cardBackground;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.mapView = mapView;
    this.rcVendors = rcVendors;
    this.setAddressDescription = setAddressDescription;
    this.tvTitle = tvTitle;
    this.scrollSeparator = scrollSeparator;
  }

  public abstract void setViewModel(@Nullable VendorViewModel viewModel);

  @NonNull
  public static DlgVendorAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgVendorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, passing root and attachToRoot
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgVendorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the binding created for R.layout.dlg_vendor_address must
    // extend it.
    return (DlgVendorAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_vendor_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DlgVendorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no root and no attach.
    return (DlgVendorAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_vendor_address, null, false, component);
  }

  public static DlgVendorAddressBinding bind(@NonNull View view) {
    // Binds an existing view of dlg_vendor_address using the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgVendorAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgVendorAddressBinding) ViewDataBinding.bind(component, view, R.layout.dlg_vendor_address);
  }
}
