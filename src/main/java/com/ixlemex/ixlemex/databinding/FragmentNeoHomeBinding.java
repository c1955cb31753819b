/*
 * Declares the typed view holder for the fragment_neo_home layout under the data binding runtime.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * concrete binding for that layout, and that subclass fills the public view fields through the
 * protected constructor. One NeoHomeViewModel variable is carried in mViewModel; a subclass's
 * setViewModel writes it and getViewModel reads it back. Each non-deprecated entry point delegates
 * to a deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.neo.NeoHomeViewModel;

/**
 * Abstract because setViewModel is left to the concrete binding, which also decides how the
 * model's values reach the views listed below.
 */
public abstract class FragmentNeoHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so the references stay fixed
   * for the life of the binding.
   */
  public final Barrier barrier;

  public final Button button;

  public final NestedScrollView nestedScrollView;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final AppCompatImageView imageView5;

  public final AppCompatImageView imageView6;

  public final FrameLayout frameLayout1;

  public final FrameLayout frameLayout2;

  public final AppCompatImageView imageView7;

  /**
   * Three ShimmerFrameLayout containers from the Facebook shimmer library are exposed, with the
   * two plain View fields between them.
   */
  public final ShimmerFrameLayout shimmerLayout1;

  /**
   * Typed as a plain View, so callers need a cast for anything beyond View methods.
   */
  public final View plainView1;

  public final ShimmerFrameLayout shimmerLayout2;

  public final View plainView2;

  public final ShimmerFrameLayout shimmerLayout3;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  /**
   * Stays null until setViewModel runs. It is protected so the concrete binding can read it when
   * it applies values.
   */
  protected NeoHomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments arrive in the same order as the fields and are stored unchanged.
   */
  protected FragmentNeoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button button, NestedScrollView nestedScrollView,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
      FrameLayout frameLayout1, FrameLayout frameLayout2,
      AppCompatImageView imageView7, ShimmerFrameLayout shimmerLayout1, View plainView1,
      ShimmerFrameLayout shimmerLayout2, View plainView2, ShimmerFrameLayout shimmerLayout3,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18, TextView textView19, TextView textView20,
      TextView textView21, TextView textView22, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.button = button;
    this.nestedScrollView = nestedScrollView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.imageView7 = imageView7;
    this.shimmerLayout1 = shimmerLayout1;
    this.plainView1 = plainView1;
    this.shimmerLayout2 = shimmerLayout2;
    this.plainView2 = plainView2;
    this.shimmerLayout3 = shimmerLayout3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  /**
   * The concrete binding supplies this method; getViewModel only reflects whatever that
   * implementation stores in mViewModel.
   */
  public abstract void setViewModel(NeoHomeViewModel viewModel);

  public NeoHomeViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentNeoHomeBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned layout is not attached anywhere. The component comes
    // from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNeoHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_neo_home through ViewDataBinding.inflateInternal and casts the
   * result to this type. The root and attachToRoot arguments are passed through as given.
   */
  @Deprecated
  public static FragmentNeoHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentNeoHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_neo_home, root, attachToRoot, component);
  }

  /**
   * Same inflation as the overload above, but with no parent and no attachment, so the root comes
   * back detached.
   */
  @Deprecated
  public static FragmentNeoHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentNeoHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_neo_home, null, false, component);
  }

  public static FragmentNeoHomeBinding bind(View view) {
    // Binds an already inflated view, using the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was inflated elsewhere. The layout id tells ViewDataBinding which binding to
   * build for that view.
   */
  @Deprecated
  public static FragmentNeoHomeBinding bind(View view,
      Object component) {
    return (FragmentNeoHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_neo_home);
  }
}
