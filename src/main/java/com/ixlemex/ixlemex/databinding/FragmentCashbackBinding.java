/*
 * Holds the typed view references and the inflate and bind factories for the fragment_cashback
 * layout, leaving setViewModel abstract for the concrete binding. Every factory passes
 * R.layout.fragment_cashback to ViewDataBinding and casts the result, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.cashback.CashbackViewModel;

/**
 * Each public view field is final and set once in the constructor, so the references stay fixed
 * for the binding's lifetime.
 */
public abstract class FragmentCashbackBinding extends ViewDataBinding {

    /**
     * Written by FragmentCashbackBindingImpl.setViewModel and read back by getViewModel; null
     * until a model is set.
     */
    protected CashbackViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final MaterialCardView fabLayoutBarcodeScan;
    @NonNull
    public final AppCompatImageView imgBarcodeScan;
    @NonNull
    public final FrameLayout cardsLayout;
    @NonNull
    public final AppCompatTextView lblBarcodeScan;
    @NonNull
    public final FrameLayout parentLayout;
    @NonNull
    public final FrameLayout shoppingLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * come from the slots filled by mapBindings, in the order the subclass casts them.
     */
    protected FragmentCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , LinearLayout containerLayout
        , AppCompatImageView imgBack
        , NestedScrollView nestedScroll
        , MaterialCardView fabLayoutBarcodeScan
        , AppCompatImageView imgBarcodeScan
        , FrameLayout cardsLayout
        , AppCompatTextView lblBarcodeScan
        , FrameLayout parentLayout
        , FrameLayout shoppingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.containerLayout = containerLayout;
        this.imgBack = imgBack;
        this.nestedScroll = nestedScroll;
        this.fabLayoutBarcodeScan = fabLayoutBarcodeScan;
        this.imgBarcodeScan = imgBarcodeScan;
        this.cardsLayout = cardsLayout;
        this.lblBarcodeScan = lblBarcodeScan;
        this.parentLayout = parentLayout;
        this.shoppingLayout = shoppingLayout;
    }

    /**
     * Accepts null; FragmentCashbackBindingImpl stores the model, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CashbackViewModel model);

    public CashbackViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Follows LayoutInflater rules: when attachToRoot is true the view is added to root, otherwise
     * root only supplies layout parameters.
     */
    public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For callers that pass their own binding component; the result has no parent and is not
     * attached.
     */
    @Deprecated
    public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCashbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cashback, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCashbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cashback, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_cashback, using the default component.
     */
    public static FragmentCashbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCashbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCashbackBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_cashback);
    }
}
