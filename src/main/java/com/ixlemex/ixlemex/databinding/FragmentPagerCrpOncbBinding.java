/*
 * Declares the typed binding for the fragment_pager_crp_oncb layout. It holds the RecyclerView and
 * a CRPOncbPagerViewModel field, leaves setViewModel to a subclass, and offers static inflate and
 * bind helpers. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones, which inflate or attach through ViewDataBinding for that layout id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.crp.tabs.oncb.CRPOncbPagerViewModel;

public abstract class FragmentPagerCrpOncbBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as it
     * is.
     */
    protected CRPOncbPagerViewModel viewModel;

    @Nullable
    public CRPOncbPagerViewModel getViewModel() {
      return viewModel;
    }
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. recyclerView is the
     * view already found in the layout.
     */
    protected FragmentPagerCrpOncbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(CRPOncbPagerViewModel viewModel);
    public static FragmentPagerCrpOncbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPagerCrpOncbBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPagerCrpOncbBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return (FragmentPagerCrpOncbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_crp_oncb, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentPagerCrpOncbBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentPagerCrpOncbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_crp_oncb, null, false,
                component);
    }
    /**
     * Attaches to a view of this layout that is already inflated instead of inflating a new one.
     */
    public static FragmentPagerCrpOncbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPagerCrpOncbBinding bind(View view, Object component) {
        return (FragmentPagerCrpOncbBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pager_crp_oncb);
    }
}
