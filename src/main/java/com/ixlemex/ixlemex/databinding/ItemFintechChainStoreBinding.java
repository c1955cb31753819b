/*
 * Declares the view fields and bound variables for the chain store list item layout, and leaves
 * the binding logic to a subclass. The static bind and inflate helpers take the default
 * DataBindingComponent and pass it to ViewDataBinding. Inflation here always runs without a parent
 * and without attaching.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemFintechChainStoreBinding extends ViewDataBinding {
public final View horizontalSeparator;
public final ShapeableImageView chainStoreIcon;
public final TextView cashbackPercentText;
public final TextView cashbackLabel;
public final TextView branchCountText;
public final TextView cashbackTitle;
public final TextView chainStoreName;

    /**
     * Chain store whose fields the subclass copies into the views; it stays null until set.
     */
    protected FintechChainStoreEntity entity;
    /**
     * Receives the entity when the item is clicked; while null, the subclass drops clicks.
     */
    protected com.microsoft.clarity.xv.ItemClickListener clickListener;


    /**
     * Each view argument is stored in its matching public field, and localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected ItemFintechChainStoreBinding(Object bindingComponent, View root, int localFieldCount, View horizontalSeparatorArg, ShapeableImageView chainStoreIconArg, TextView cashbackPercentTextArg, TextView cashbackLabelArg, TextView branchCountTextArg, TextView cashbackTitleArg, TextView chainStoreNameArg) {
        super(bindingComponent, root, localFieldCount);
horizontalSeparator = horizontalSeparatorArg;
chainStoreIcon = chainStoreIconArg;
cashbackPercentText = cashbackPercentTextArg;
cashbackLabel = cashbackLabelArg;
branchCountText = branchCountTextArg;
cashbackTitle = cashbackTitleArg;
chainStoreName = chainStoreNameArg;

    }

    @Deprecated
    public static ItemFintechChainStoreBinding bindWithComponent(View view, Object component) {
        // The cast assumes the view was inflated from item_fintech_chain_store.
        return (ItemFintechChainStoreBinding)ViewDataBinding.bind(
        component, view, R.layout.item_fintech_chain_store);
    }

    @Deprecated
    public static ItemFintechChainStoreBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // A null parent with attach false means the returned root gets no layout params from a
        // container.
        return inflateInternal(inflater, R.layout.item_fintech_chain_store,
        null,
            false,
        component);
    }

    public static ItemFintechChainStoreBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFintechChainStoreBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
