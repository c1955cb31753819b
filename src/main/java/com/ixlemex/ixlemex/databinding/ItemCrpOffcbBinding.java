/*
 * Declares the abstract binding for the item_crp_offcb layout. It holds the five views the
 * generated subclass maps, plus the vendor entity that the subclass binds. The static factories
 * either bind an already inflated view or inflate the layout. Each non-deprecated factory passes
 * DataBindingUtil's default component to its deprecated counterpart, which does the work.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity;
import com.ixlemex.ixlemex.R;

/**
 * Instances come from the factories below, which cast the ViewDataBinding they get back to this
 * type.
 */
public abstract class ItemCrpOffcbBinding extends ViewDataBinding {

    public final MaterialButton btnDirection;
    public final com.google.android.material.imageview.ShapeableImageView vendorImage;
    public final com.google.android.material.card.MaterialCardView vendorCard;
    public final TextView percentText;
    public final TextView nameText;
    /**
     * setEntity in the subclass writes this field and its executeBindings reads it. It holds null
     * until the entity is set.
     */
    protected VendorsOfCategoryEntity vendorEntity;

    protected ItemCrpOffcbBinding(Object component, View root, int localFieldCount,
                                  MaterialButton directionButton,
                                  com.google.android.material.imageview.ShapeableImageView vendorImage,
                                  com.google.android.material.card.MaterialCardView vendorCard,
                                  TextView percentText,
                                  TextView nameText) {
        // localFieldCount is the number of observable fields the parent tracks, and the subclass
        // passes 0.
        super(component, root, localFieldCount);
        this.btnDirection = directionButton;
        this.vendorImage = vendorImage;
        this.vendorCard = vendorCard;
        this.percentText = percentText;
        this.nameText = nameText;
    }

    /**
     * The implementation stores the entity and schedules a rebind instead of updating the views at
     * once.
     */
    public abstract void setEntity(VendorsOfCategoryEntity entity);

    @Deprecated
    public static ItemCrpOffcbBinding bindWithComponent(View view, Object component) {
        // The cast assumes the view tree was inflated from item_crp_offcb.
        return (ItemCrpOffcbBinding) ViewDataBinding.bind(component, view, R.layout.item_crp_offcb);
    }

    @Deprecated
    public static ItemCrpOffcbBinding inflateWithParentAndComponent(LayoutInflater inflater,
                                                                   ViewGroup group,
                                                                   boolean attachToParent,
                                                                   Object component) {
        // attachToParent decides whether the new root is added to group or only takes its layout
        // parameters from it.
        return (ItemCrpOffcbBinding) inflateInternal(inflater, R.layout.item_crp_offcb, group, attachToParent, component);
    }

    @Deprecated
    public static ItemCrpOffcbBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, the root's XML layout parameters have no parent to
        // resolve against, so they are not applied.
        return (ItemCrpOffcbBinding) inflateInternal(inflater, R.layout.item_crp_offcb, null, false, component);
    }

    public static ItemCrpOffcbBinding bind(View view) {
        // Same as bindWithComponent, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCrpOffcbBinding inflateWithParent(LayoutInflater inflater,
                                                        ViewGroup group,
                                                        boolean attachToParent) {
        // Delegates to the deprecated overload, passing the default component.
        return inflateWithParentAndComponent(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCrpOffcbBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, through the deprecated overload and the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
