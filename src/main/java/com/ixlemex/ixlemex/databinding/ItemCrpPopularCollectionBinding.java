/*
 * Declares the abstract binding for the item_crp_popular_collection layout. It exposes a single
 * image view and holds an entity and a click listener for the generated subclass to bind. The
 * factories either bind an existing view or inflate the layout with no parent. The non-deprecated
 * factories supply the default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.crp.CategoryRootPageEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemCrpPopularCollectionBinding extends ViewDataBinding {

    public final com.google.android.material.imageview.ShapeableImageView collectionImage;
    /**
     * The field is named vendorEntity but holds a CategoryRootPageEntity.
     */
    protected CategoryRootPageEntity vendorEntity;
    protected com.microsoft.clarity.xv.ItemClickListener clickListener;

    protected ItemCrpPopularCollectionBinding(Object component, View root, int localFieldCount,
                                              com.google.android.material.imageview.ShapeableImageView collectionImage) {
        super(component, root, localFieldCount);
        this.collectionImage = collectionImage;
    }

    @Deprecated
    public static ItemCrpPopularCollectionBinding bindWithComponent(View view, Object component) {
        // The cast assumes the view was inflated from item_crp_popular_collection.
        return (ItemCrpPopularCollectionBinding) ViewDataBinding.bind(component, view, R.layout.item_crp_popular_collection);
    }

    @Deprecated
    public static ItemCrpPopularCollectionBinding inflateWithComponent(LayoutInflater inflater,
                                                                       Object component) {
        // Inflates with a null parent and no attach, which is the only inflate path this class
        // offers.
        return (ItemCrpPopularCollectionBinding) inflateInternal(inflater, R.layout.item_crp_popular_collection, null, false, component);
    }

    public static ItemCrpPopularCollectionBinding bind(View view) {
        // Same as bindWithComponent, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCrpPopularCollectionBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
