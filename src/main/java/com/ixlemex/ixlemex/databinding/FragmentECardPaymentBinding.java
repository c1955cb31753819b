/*
 * Declares the typed handle for the fragment_e_card_payment data-binding layout: public final
 * fields for its views and a protected view-model slot, with setViewModel left to a concrete
 * subclass. The static inflate and bind methods perform no view lookups themselves. They pass the
 * layout id to ViewDataBinding, which builds the concrete binding for that layout and fills these
 * fields through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil's default component, and the shorter inflate forms fall through to the
 * deprecated ones, so every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.payment.ECardPaymentViewModel;

public abstract class FragmentECardPaymentBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final AppCompatImageView iconImage;

  /**
   * The three Barrier fields are ConstraintLayout helpers that take their position from the edges
   * of the views they reference; they draw nothing themselves.
   */
  public final Barrier barrierBottom;

  public final Barrier barrierMiddle;

  public final Barrier barrierTop;

  public final MaterialButton payButton;

  public final FrameLayout contentLayout;

  public final ShapeableImageView shapeableImage;

  public final AppCompatImageView logoImage;

  public final RecyclerView itemList;

  /**
   * These and the later separator fields are typed only as View, so callers get no widget-specific
   * methods on them.
   */
  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final View separator5;

  public final View separator6;

  public final MaterialSwitch toggleSwitch;

  public final TextView codeText;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView totalText;

  public final TextView footerText;

  public final TextView descriptionText;

  public final TextView cardNumberText;

  public final TextView merchantText;

  public final TextView phoneText;

  public final TextView expiryText;

  public final TextView dateText;

  public final TextView addressText;

  public final TextView discountText;

  public final TextView cardHolderText;

  public final TextView discountLabelText;

  public final TextView taxText;

  public final TextView totalLabelText;

  public final TextView feeText;

  public final TextView noteText;

  public final TextView statusText;

  public final TextView titleText;

  public final TextView balanceText;

  public final TextView branchText;

  public final View separatorBottom;

  public final TextView timeText;

  public final View footerDivider;

  /**
   * The constructor below does not assign this; the subclass's setViewModel is the declared way to
   * supply it.
   */
  protected ECardPaymentViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count as
   * the number of observable fields it tracks for this layout. The remaining parameters arrive in
   * the same order as the fields they fill, so adding a view means changing both lists.
   */
  protected FragmentECardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView iconImage,
      Barrier barrierBottom, Barrier barrierMiddle, Barrier barrierTop,
      MaterialButton payButton, FrameLayout contentLayout,
      ShapeableImageView shapeableImage, AppCompatImageView logoImage,
      RecyclerView itemList, View separator1, View separator2,
      View separator3, View separator4, View separator5,
      View separator6, MaterialSwitch toggleSwitch,
      TextView codeText, TextView priceText, TextView subtitleText,
      TextView totalText, TextView footerText, TextView descriptionText,
      TextView cardNumberText, TextView merchantText,
      TextView phoneText, TextView expiryText, TextView dateText,
      TextView addressText, TextView discountText,
      TextView cardHolderText, TextView discountLabelText,
      TextView taxText, TextView totalLabelText, TextView feeText,
      TextView noteText, TextView statusText, TextView titleText,
      TextView balanceText, TextView branchText, View separatorBottom,
      TextView timeText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.iconImage = iconImage;
    this.barrierBottom = barrierBottom;
    this.barrierMiddle = barrierMiddle;
    this.barrierTop = barrierTop;
    this.payButton = payButton;
    this.contentLayout = contentLayout;
    this.shapeableImage = shapeableImage;
    this.logoImage = logoImage;
    this.itemList = itemList;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.toggleSwitch = toggleSwitch;
    this.codeText = codeText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.footerText = footerText;
    this.descriptionText = descriptionText;
    this.cardNumberText = cardNumberText;
    this.merchantText = merchantText;
    this.phoneText = phoneText;
    this.expiryText = expiryText;
    this.dateText = dateText;
    this.addressText = addressText;
    this.discountText = discountText;
    this.cardHolderText = cardHolderText;
    this.discountLabelText = discountLabelText;
    this.taxText = taxText;
    this.totalLabelText = totalLabelText;
    this.feeText = feeText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.branchText = branchText;
    this.separatorBottom = separatorBottom;
    this.timeText = timeText;
    this.footerDivider = footerDivider;
  }

  /**
   * The abstract declaration only fixes the accepted model type; what happens with the model is
   * left to the subclass.
   */
  public abstract void setViewModel(ECardPaymentViewModel viewModel);

  /**
   * Equivalent to calling inflate with a null root, attachToRoot false and the default component,
   * so the result is not attached to any container.
   */
  public static FragmentECardPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a container supply layout params to the inflated root; when attachToRoot is true, the
   * layout is also added to that container.
   */
  public static FragmentECardPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentECardPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates. The cast relies on
    // that class being a subtype of this one, so every factory here must pass
    // fragment_e_card_payment.
    return (FragmentECardPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_e_card_payment, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentECardPaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentECardPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_e_card_payment, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one. The view should be the root
   * of a fragment_e_card_payment hierarchy, because the lookup is keyed by that layout id.
   */
  public static FragmentECardPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentECardPaymentBinding bind(View view, Object component) {
    return (FragmentECardPaymentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_e_card_payment);
  }
}
