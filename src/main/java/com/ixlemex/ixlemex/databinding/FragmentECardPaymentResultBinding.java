/*
 * Gives typed access to the views of the fragment_e_card_payment_result data-binding layout and a
 * protected slot for its view model, with setViewModel implemented by a concrete subclass.
 * Overloads without a component use DataBindingUtil's default. Every factory hands the
 * fragment_e_card_payment_result layout id to ViewDataBinding, which creates the subclass and
 * fills these fields through the protected constructor.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.result.ECardPaymentResultViewModel;
import com.ixlemex.ixlemex.ui.widget.IxlemexPriceView;

public abstract class FragmentECardPaymentResultBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final MaterialButton button;

  public final ImageView image;

  public final NestedScrollView scrollView;

  public final MaterialCardView card;

  public final View separator1;

  public final View separator2;

  public final TextView amountText;

  public final TextView titleText;

  public final TextView statusText;

  public final TextView codeText;

  /**
   * Typed as the app's IxlemexPriceView rather than a TextView, so callers work through that
   * widget's own methods.
   */
  public final IxlemexPriceView priceView;

  public final TextView subtitleText;

  public final TextView discountText;

  public final TextView dateText;

  public final TextView totalText;

  /**
   * The constructor does not assign this; the subclass's setViewModel is the declared setter.
   */
  protected ECardPaymentResultViewModel mViewModel;

  /**
   * The parameters after _localFieldCount follow the field order. Apart from these view references
   * and mViewModel, this class keeps no state of its own.
   */
  protected FragmentECardPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MaterialButton button,
      ImageView image, NestedScrollView scrollView, MaterialCardView card,
      View separator1, View separator2, TextView amountText,
      TextView titleText, TextView statusText, TextView codeText,
      IxlemexPriceView priceView, TextView subtitleText,
      TextView discountText, TextView dateText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.button = button;
    this.image = image;
    this.scrollView = scrollView;
    this.card = card;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.amountText = amountText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.codeText = codeText;
    this.priceView = priceView;
    this.subtitleText = subtitleText;
    this.discountText = discountText;
    this.dateText = dateText;
    this.totalText = totalText;
  }

  public abstract void setViewModel(ECardPaymentResultViewModel viewModel);

  /**
   * Produces a detached binding with no parent and no attachment, using the default component.
   */
  public static FragmentECardPaymentResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentECardPaymentResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentECardPaymentResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentECardPaymentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_e_card_payment_result, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentECardPaymentResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentECardPaymentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_e_card_payment_result, null, false, component);
  }

  public static FragmentECardPaymentResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here keys the lookup of the concrete class, so the view should come from
   * fragment_e_card_payment_result.
   */
  @Deprecated
  public static FragmentECardPaymentResultBinding bind(View view,
      Object component) {
    return (FragmentECardPaymentResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_e_card_payment_result);
  }
}
