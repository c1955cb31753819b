/*
 * Declares the typed view references and the view-model slot for the checkout layout under the
 * data binding library. The class is abstract: a concrete binding passes the views through the
 * protected constructor and implements setViewModel. The static inflate and bind methods build a
 * binding or attach one to an existing view. Each overload without a component passes
 * DataBindingUtil's default component on to the deprecated overload that takes one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.checkout.CheckoutViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Extending ViewDataBinding gives this type the library's rebind scheduling and observer slots;
 * this class adds only view fields, the model slot and the factories.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialMenuView btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox checkBoxTerms;

  @NonNull
  public final AppCompatCheckBox checkBoxOther;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextInputEditText txtCode;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final BouncingLoadingView loadingView;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout layoutRow1;

  @NonNull
  public final RelativeLayout layoutRow2;

  @NonNull
  public final RelativeLayout layoutRow3;

  @NonNull
  public final RelativeLayout layoutRow4;

  @NonNull
  public final RelativeLayout layoutRow5;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatTextView lblFirst;

  @NonNull
  public final AppCompatTextView lblSecond;

  @NonNull
  public final AppCompatTextView lblDiscount;

  @NonNull
  public final AppCompatTextView lblTotal;

  @NonNull
  public final AppCompatTextView lblPrice;

  @NonNull
  public final AppCompatTextView lblTax;

  @NonNull
  public final AppCompatTextView lblCode;

  @NonNull
  public final AppCompatTextView lblExpiry;

  @NonNull
  public final AppCompatTextView lblHint;

  @NonNull
  public final AppCompatTextView lblSubtotal;

  @NonNull
  public final AppCompatTextView lblCurrency;

  @NonNull
  public final AppCompatTextView lblDescription;

  @NonNull
  public final AppCompatTextView lblStatus;

  @NonNull
  public final AppCompatTextView lblAddress;

  @NonNull
  public final AppCompatTextView lblPhone;

  @NonNull
  public final AppCompatTextView lblName;

  @NonNull
  public final AppCompatTextView lblDate;

  @NonNull
  public final AppCompatTextView lblTime;

  @NonNull
  public final AppCompatTextView lblCount;

  @NonNull
  public final AppCompatTextView lblRating;

  @NonNull
  public final AppCompatTextView lblBadge;

  @NonNull
  public final AppCompatTextView lblNote;

  @NonNull
  public final AppCompatTextView lblFooter;

  @NonNull
  public final AppCompatTextView lblHeader;

  /**
   * Protected so a subclass's setViewModel can store the model here and read it while binding.
   */
  protected CheckoutViewModel viewModel;

  /**
   * Only a subclass created during inflate or bind calls this constructor. _localFieldCount goes
   * to ViewDataBinding as the number of observable slots the subclass will register. Each view
   * argument is stored exactly as given, with no checks.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialMenuView btnBack, AppCompatButton btnNext,
      AppCompatCheckBox checkBoxTerms, AppCompatCheckBox checkBoxOther,
      ConstraintLayout layoutContent, ConstraintLayout layoutSummary, LinearLayout layoutOne,
      LinearLayout layoutTwo, TextInputEditText txtCode, FrameLayout layoutLoading,
      BouncingLoadingView loadingView, AppCompatTextView lblTitle, RecyclerView recyclerView,
      Button btnPay, MaterialCardView cardView, RelativeLayout layoutRow1,
      RelativeLayout layoutRow2, RelativeLayout layoutRow3, RelativeLayout layoutRow4,
      RelativeLayout layoutRow5, RecyclerView recyclerItems, ImageView imgIcon,
      AppCompatTextView lblFirst, AppCompatTextView lblSecond, AppCompatTextView lblDiscount,
      AppCompatTextView lblTotal, AppCompatTextView lblPrice, AppCompatTextView lblTax,
      AppCompatTextView lblCode, AppCompatTextView lblExpiry, AppCompatTextView lblHint,
      AppCompatTextView lblSubtotal, AppCompatTextView lblCurrency,
      AppCompatTextView lblDescription, AppCompatTextView lblStatus, AppCompatTextView lblAddress,
      AppCompatTextView lblPhone, AppCompatTextView lblName, AppCompatTextView lblDate,
      AppCompatTextView lblTime, AppCompatTextView lblCount, AppCompatTextView lblRating,
      AppCompatTextView lblBadge, AppCompatTextView lblNote, AppCompatTextView lblFooter,
      AppCompatTextView lblHeader) {
    // super must run first; it sets up the base class with the component and root view before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.checkBoxTerms = checkBoxTerms;
    this.checkBoxOther = checkBoxOther;
    this.layoutContent = layoutContent;
    this.layoutSummary = layoutSummary;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.txtCode = txtCode;
    this.layoutLoading = layoutLoading;
    this.loadingView = loadingView;
    this.lblTitle = lblTitle;
    this.recyclerView = recyclerView;
    this.btnPay = btnPay;
    this.cardView = cardView;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutRow3 = layoutRow3;
    this.layoutRow4 = layoutRow4;
    this.layoutRow5 = layoutRow5;
    this.recyclerItems = recyclerItems;
    this.imgIcon = imgIcon;
    this.lblFirst = lblFirst;
    this.lblSecond = lblSecond;
    this.lblDiscount = lblDiscount;
    this.lblTotal = lblTotal;
    this.lblPrice = lblPrice;
    this.lblTax = lblTax;
    this.lblCode = lblCode;
    this.lblExpiry = lblExpiry;
    this.lblHint = lblHint;
    this.lblSubtotal = lblSubtotal;
    this.lblCurrency = lblCurrency;
    this.lblDescription = lblDescription;
    this.lblStatus = lblStatus;
    this.lblAddress = lblAddress;
    this.lblPhone = lblPhone;
    this.lblName = lblName;
    this.lblDate = lblDate;
    this.lblTime = lblTime;
    this.lblCount = lblCount;
    this.lblRating = lblRating;
    this.lblBadge = lblBadge;
    this.lblNote = lblNote;
    this.lblFooter = lblFooter;
    this.lblHeader = lblHeader;
  }

  /**
   * Accepts null; how the views respond to a new or cleared model is up to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as passing DataBindingUtil's default component explicitly, with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // inflateInternal inflates R.layout.fragment_checkout with no parent and returns the binding
    // the library creates for it, typed as FragmentCheckoutBinding by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With a root and attachToRoot false, the root supplies layout parameters but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Passes root and attachToRoot straight to inflateInternal, so the root view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull final View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Passes the fragment_checkout layout id so the library returns the binding for that layout.
    return (FragmentCheckoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_checkout);
  }
}
