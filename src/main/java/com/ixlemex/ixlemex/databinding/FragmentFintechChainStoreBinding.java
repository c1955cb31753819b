/*
 * Declares the typed view holder for the fintech chain store layout: one public final field per
 * view that the layout binds, plus the view model slot that rebinding reads.
 * FragmentFintechChainStoreBindingImpl passes the views to the constructor and implements
 * setViewModel, which marks the binding dirty and schedules a rebind. Callers get an instance
 * through the static bind and inflate factories, which delegate to ViewDataBinding with
 * R.layout.fragment_fintech_chain_store and cast the result. Until setViewModel is called, the
 * Impl binds a null list and a false loading value.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.chainstores.FintechChainStoreViewModel;

public abstract class FragmentFintechChainStoreBinding extends ViewDataBinding {

    /**
     * A click calls the view model's onRetryClicked through the Impl's click listener, but only
     * while a view model is set.
     */
    public final MaterialButton submitButton;

    public final ConstraintLayout constraintLayout;

    /**
     * Root of the layout; the Impl takes it from slot 0 of its bindings array.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatImageView imgChooseLocation;

    public final ShapeableImageView imgSelectedChainStore;

    /**
     * The Impl shows it while the loading value is true and hides it otherwise, which is the
     * opposite of rvChainStores.
     */
    public final FrameLayout locationContainer;

    public final NestedScrollView nestedScrollView;

    /**
     * Its adapter is built from the view model's chain store LiveData value and item binding.
     */
    public final RecyclerView rvChainStores;

    public final TextView tvChooseChainStoreTitle;

    public final TextView tvDescription;

    public final TextView tvLocationDescription;

    public final TextView tvOthersChainStoreTitle;

    public final TextView tvSecondShopIcon;

    public final TextView tvShopIcon;

    public final TextView tvTitle;

    /**
     * Read by the Impl on every rebind and every click. While it is null, no LiveData is observed
     * and clicks do nothing.
     */
    protected FintechChainStoreViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the Impl passes
     * 2, one for each LiveData it watches.
     */
    protected FragmentFintechChainStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout,
            AppCompatImageView imgChooseLocation, ShapeableImageView imgSelectedChainStore,
            FrameLayout locationContainer, NestedScrollView nestedScrollView, RecyclerView rvChainStores,
            TextView tvChooseChainStoreTitle, TextView tvDescription, TextView tvLocationDescription,
            TextView tvOthersChainStoreTitle, TextView tvSecondShopIcon, TextView tvShopIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.imgChooseLocation = imgChooseLocation;
        this.imgSelectedChainStore = imgSelectedChainStore;
        this.locationContainer = locationContainer;
        this.nestedScrollView = nestedScrollView;
        this.rvChainStores = rvChainStores;
        this.tvChooseChainStoreTitle = tvChooseChainStoreTitle;
        this.tvDescription = tvDescription;
        this.tvLocationDescription = tvLocationDescription;
        this.tvOthersChainStoreTitle = tvOthersChainStoreTitle;
        this.tvSecondShopIcon = tvSecondShopIcon;
        this.tvShopIcon = tvShopIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(FintechChainStoreViewModel viewModel);

    @Deprecated
    public static FragmentFintechChainStoreBinding bind(View view, Object component) {
        // The cast expects ViewDataBinding.bind to return this layout's binding for
        // R.layout.fragment_fintech_chain_store.
        return (FragmentFintechChainStoreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fintech_chain_store);
    }

    /**
     * This overload passes DataBindingUtil.getDefaultComponent() as the component instead of taking one from the
     * caller.
     */
    public static FragmentFintechChainStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFintechChainStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout params, and the returned binding's
        // root view is not added to it.
        return (FragmentFintechChainStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fintech_chain_store, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentFintechChainStoreBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root view gets no parent layout
        // params.
        return (FragmentFintechChainStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fintech_chain_store, null, false, component);
    }

    public static FragmentFintechChainStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the same default component as the overload above, but with no parent.
     */
    public static FragmentFintechChainStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
