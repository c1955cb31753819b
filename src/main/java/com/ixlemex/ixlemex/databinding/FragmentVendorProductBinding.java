/*
 * Defines the typed holder for the fragment_vendor_product layout, keeping a final reference to
 * each of its thirteen views plus two view model slots. Callers get instances through bind for an
 * inflated view or inflate for a new tree. Every path reaches the ViewDataBinding helpers with the
 * fragment_vendor_product id and casts the result. VendorViewModel and VendorProductViewModel are
 * each supplied through an abstract setter that a concrete subclass implements.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.VendorProductViewModel;

public abstract class FragmentVendorProductBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialMenuView menuButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageView imageView;

  public final Button button;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public final View view;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public final AppCompatTextView titleText2;

  public final TextView textView1;

  public final TextView textView2;

  /**
   * Unlike FragmentVendorBinding, which has one slot, this class has two: this one for
   * VendorViewModel and the next for VendorProductViewModel. Both start as null because nothing
   * here assigns them.
   */
  protected VendorViewModel mViewModel;

  protected VendorProductViewModel mProductViewModel;

  /**
   * Stores the thirteen views after the base constructor runs. Because the parameters are
   * positional, swapping same-typed arguments, such as titleText and titleText2 or textView1 and
   * textView2, would not be caught by the compiler.
   */
  protected FragmentVendorProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialMenuView menuButton,
      AppCompatTextView titleText, AppCompatImageView imageView, Button button,
      RelativeLayout relativeLayout, RecyclerView recyclerView, View view, TabLayout tabLayout,
      ViewPager2 pager, AppCompatTextView titleText2, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.imageView = imageView;
    this.button = button;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.view = view;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.titleText2 = titleText2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * The two setters are declared separately and neither takes the other model, so a caller that
   * needs both view models calls each setter.
   */
  public abstract void setViewModel(VendorViewModel viewModel);

  public abstract void setProductViewModel(VendorProductViewModel productViewModel);

  @Deprecated
  public static FragmentVendorProductBinding bindLegacy(View view,
      Object component) {
    // Follows the same pattern as FragmentVendorBinding.bindLegacy, but with the
    // fragment_vendor_product id taken through the imported R, so the cast assumes the returned
    // binding is for that layout.
    return (FragmentVendorProductBinding)bind(component, view, R.layout.fragment_vendor_product);
  }

  public static FragmentVendorProductBinding bind(View view) {
    return bindLegacy(view, androidx.databinding.DataBindingUtil
        .getDefaultComponent());
  }

  public static FragmentVendorProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil
        .getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorProductBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and attachToRoot false, leaving the returned tree unattached for the
    // caller to place.
    return (FragmentVendorProductBinding)inflateInternal(inflater, R.layout.fragment_vendor_product, null, false, component);
  }

  @Deprecated
  public static FragmentVendorProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentVendorProductBinding)inflateInternal(inflater, R.layout.fragment_vendor_product, root, attachToRoot, component);
  }

  public static FragmentVendorProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component from DataBindingUtil before delegating to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
        .getDefaultComponent());
  }
}
