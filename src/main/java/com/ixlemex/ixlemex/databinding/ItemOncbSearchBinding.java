/*
 * Abstract data-binding holder for the item_oncb_search layout. It exposes two card views and the
 * name, cashback, secondary and tertiary text views, together with the entity and listener
 * variables that ItemOncbSearchBindingImpl binds. The static inflate and bind overloads delegate
 * to ViewDataBinding with that layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.domain.entity.search.oncb.OncbSearchEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemOncbSearchBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView cashbackText;
    protected OncbSearchEntity entity;
    protected com.microsoft.clarity.xv.ItemClickListener listener;
    /**
     * Filled by the subclass from the slot mapped to the imgLogo id and cast to a card view. It is
     * separate from the logo image view that the subclass keeps privately.
     */
    public final MaterialCardView logoCardView;
    public final TextView nameText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    protected ItemOncbSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, MaterialCardView logoCardView, TextView cashbackText, TextView secondaryText, TextView tertiaryText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.logoCardView = logoCardView;
        this.cashbackText = cashbackText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.nameText = nameText;
    }

    public static ItemOncbSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOncbSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with no parent, so the caller attaches the root.
        return (ItemOncbSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oncb_search, null, false, component);
    }

    public static ItemOncbSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOncbSearchBinding bind(View view, Object component) {
        // Expects a view inflated from item_oncb_search, since the lookup is keyed on that layout
        // id.
        return (ItemOncbSearchBinding) ViewDataBinding.bind(component, view, R.layout.item_oncb_search);
    }
}
