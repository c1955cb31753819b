/*
 * Defines the typed holder for the fragment_vendor layout, where each public final field keeps a
 * direct reference to one view of that layout so fragment code can reach views without looking
 * them up by id. Callers get an instance through the static bind and inflate methods, which all
 * reach the ViewDataBinding helpers with the fragment_vendor id and cast the result to this type.
 * The abstract setViewModel leaves attaching a VendorViewModel to a concrete subclass, with the
 * protected mViewModel field as its slot. The view model can therefore only be set after one of
 * those factories has returned a binding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Abstract because setViewModel has no body here; the factories hand back the concrete binding the
 * data binding library maps to fragment_vendor, typed as this class.
 */
public abstract class FragmentVendorBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialMenuView menuButton;

  public final ViewPager2 pager;

  public final Barrier barrier;

  public final AppCompatTextView titleText;

  public final Button button1;

  public final AppCompatImageView imageView;

  public final Button button2;

  public final Button button3;

  public final Button button4;

  public final Button button5;

  public final Button button6;

  public final Button button7;

  public final Button button8;

  public final Button button9;

  public final Button button10;

  public final RelativeLayout relativeLayout;

  public final MaterialCardView cardView1;

  public final MaterialCardView cardView2;

  public final RecyclerView recyclerView;

  public final ConstraintLayout container1;

  public final ConstraintLayout container2;

  public final ConstraintLayout container3;

  public final ConstraintLayout container4;

  public final ConstraintLayout container5;

  public final ConstraintLayout container6;

  public final ConstraintLayout container7;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final AppCompatImageView imageView5;

  public final AppCompatImageView imageView6;

  public final AppCompatImageView imageView7;

  public final CircleIndicator3 indicator;

  public final ConstraintLayout container8;

  public final ConstraintLayout container9;

  public final LinearLayout linearLayout;

  public final MaterialCardView cardView3;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final RecyclerView recyclerView4;

  public final RecyclerView recyclerView5;

  public final View view5;

  public final TabLayout tabLayout;

  public final ViewPager2 pager2;

  public final TextView textView1;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText2;

  public final AppCompatTextView titleText3;

  public final AppCompatTextView titleText4;

  public final TextView textView2;

  public final AppCompatTextView titleText5;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final LinearLayout linearLayout2;

  public final View view6;

  /**
   * Starts as null, the Java default, because nothing in this class assigns it.
   */
  protected VendorViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated hierarchy, in the same order as the
   * fields are declared, and stores each in its matching final field. Because the parameters are
   * positional and many share a type, swapping two same-typed arguments, such as button3 and
   * button4, would still compile but wire the wrong view to the field.
   */
  protected FragmentVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialMenuView menuButton, ViewPager2 pager, Barrier barrier,
      AppCompatTextView titleText, Button button1, AppCompatImageView imageView, Button button2,
      Button button3, Button button4, Button button5, Button button6, Button button7, Button button8,
      Button button9, Button button10, RelativeLayout relativeLayout, MaterialCardView cardView1,
      MaterialCardView cardView2, RecyclerView recyclerView, ConstraintLayout container1,
      ConstraintLayout container2, ConstraintLayout container3, ConstraintLayout container4,
      ConstraintLayout container5, ConstraintLayout container6, ConstraintLayout container7,
      CollapsingToolbarLayout collapsingToolbar, View view1, View view2, View view3, View view4,
      AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4,
      AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7,
      CircleIndicator3 indicator, ConstraintLayout container8, ConstraintLayout container9,
      LinearLayout linearLayout, MaterialCardView cardView3, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, View view5,
      TabLayout tabLayout, ViewPager2 pager2, TextView textView1, Toolbar toolbar,
      AppCompatTextView titleText2, AppCompatTextView titleText3, AppCompatTextView titleText4,
      TextView textView2, AppCompatTextView titleText5, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, LinearLayout linearLayout2,
      View view6) {
    // Java requires the base constructor to run first; the binding component, root view and local
    // field count are handed to ViewDataBinding unchanged and are not used by this class.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this block is the only place it can be set, and the reference stays
    // fixed for the binding's lifetime; the order of these lines does not matter since no
    // assignment reads another field.
    this.appBar = appBar;
    this.menuButton = menuButton;
    this.pager = pager;
    this.barrier = barrier;
    this.titleText = titleText;
    this.button1 = button1;
    this.imageView = imageView;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    this.relativeLayout = relativeLayout;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.recyclerView = recyclerView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.container6 = container6;
    this.container7 = container7;
    this.collapsingToolbar = collapsingToolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.indicator = indicator;
    this.container8 = container8;
    this.container9 = container9;
    this.linearLayout = linearLayout;
    this.cardView3 = cardView3;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.view5 = view5;
    this.tabLayout = tabLayout;
    this.pager2 = pager2;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.titleText4 = titleText4;
    this.textView2 = textView2;
    this.titleText5 = titleText5;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.linearLayout2 = linearLayout2;
    this.view6 = view6;
  }

  /**
   * Has no body here, so how the given VendorViewModel is stored and applied to the views is up to
   * a concrete subclass; it can only be called on a binding already returned by bind or inflate.
   */
  public abstract void setViewModel(VendorViewModel viewModel);

  /**
   * Binds an already inflated view tree using an explicit binding component. The static
   * ViewDataBinding.bind call gets the fragment_vendor layout id, and the cast relies on the
   * returned binding belonging to that layout.
   */
  @Deprecated
  public static FragmentVendorBinding bindLegacy(View view, Object component) {
    return (FragmentVendorBinding)bind(component, view, com.ixlemex.ixlemex.R.layout.fragment_vendor);
  }

  /**
   * Entry point for a view that is already inflated: it fetches the default component from
   * DataBindingUtil and hands both to bindLegacy, so it shares that method's layout id and cast.
   */
  public static FragmentVendorBinding bind(View view) {
    return bindLegacy(view, androidx.databinding.DataBindingUtil
        .getDefaultComponent());
  }

  /**
   * Inflates a fresh tree by forwarding to the two-argument overload with the default component,
   * which passes a null root and attachToRoot false. The caller must therefore add the returned
   * root view to a parent itself.
   */
  public static FragmentVendorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil
        .getDefaultComponent());
  }

  /**
   * With no parent given, LayoutInflater has nothing to take layout parameters from for the root
   * and does not attach it; the result is cast to this type.
   */
  @Deprecated
  public static FragmentVendorBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentVendorBinding)inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.fragment_vendor, null, false, component);
  }

  /**
   * Form that takes a parent. With attachToRoot true, the new tree is added to root; with false,
   * root only lends its layout parameters. The layout id is always fragment_vendor, whatever the
   * caller passes.
   */
  @Deprecated
  public static FragmentVendorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentVendorBinding)inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.fragment_vendor, root, attachToRoot, component);
  }

  /**
   * Adds the default component and forwards to the four-argument form, so root and attachToRoot
   * behave as described there.
   */
  public static FragmentVendorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
        .getDefaultComponent());
  }
}
