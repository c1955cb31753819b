/*
 * Abstract data-binding holder for the item_old_near_me_collection layout. It exposes the name
 * text view and the item and listener variables that ItemOldNearMeCollectionBindingImpl binds. The
 * inflate and bind overloads route through ViewDataBinding with that layout id and fall back to
 * DataBindingUtil's default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.oldnearme.CollectionRecyclerSelectableItem;
import com.ixlemex.ixlemex.R;

public abstract class ItemOldNearMeCollectionBinding extends ViewDataBinding {
    protected CollectionRecyclerSelectableItem item;
    protected com.microsoft.clarity.xv.ItemClickListener listener;
    public final AppCompatTextView nameText;

    protected ItemOldNearMeCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public static ItemOldNearMeCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOldNearMeCollectionBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with no parent, so the caller adds the root to its container.
        return (ItemOldNearMeCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_old_near_me_collection, null, false, component);
    }

    public static ItemOldNearMeCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOldNearMeCollectionBinding bind(View view, Object component) {
        // The given view must be the root of this layout, since the mapping is keyed on its layout
        // id.
        return (ItemOldNearMeCollectionBinding) ViewDataBinding.bind(component, view, R.layout.item_old_near_me_collection);
    }
}
