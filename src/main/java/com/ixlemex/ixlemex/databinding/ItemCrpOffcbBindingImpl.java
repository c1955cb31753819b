/*
 * Binds a VendorsOfCategoryEntity into the item_crp_offcb row, filling in the percentage, name,
 * district and image. The constructor maps six views, keeps the district view locally and marks
 * everything dirty. setEntity records the entity, sets bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes all four bound views when
 * either bit is set. No click handling is wired here.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity;
import com.ixlemex.ixlemex.R;

public class ItemCrpOffcbBindingImpl extends ItemCrpOffcbBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only btnDirection has no binding expression, so it gets slot 5 through its id, while slots 0
     * to 4 come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnDirection, 5);
    }

    // 1 = entity changed, 2 = everything invalidated
    private long dirtyFlags = -1L;
    /**
     * The parent has no field for the district view, so this class holds that view itself.
     */
    private final TextView districtText;

    public ItemCrpOffcbBindingImpl(DataBindingComponent component, View root) {
        // There are six slots: the card, image, name, district, percent text and the direction
        // button.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCrpOffcbBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (MaterialButton) bindings[5],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (com.google.android.material.card.MaterialCardView) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.vendorImage.setTag(null);
        this.districtText = (TextView) bindings[3];
        this.districtText.setTag(null);
        this.vendorCard.setTag(null);
        this.percentText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass binds every view even before an entity is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only variable id 2 is accepted, and every other id returns false.
        if (2 == variableId) {
            setEntity((VendorsOfCategoryEntity) variableValue);
            return true;
        }
        return false;
    }

    @Override
    public void setEntity(VendorsOfCategoryEntity entity) {
        this.vendorEntity = entity;
        synchronized (this) {
            // Bit 1 is enough because executeBindings tests mask 3, which covers bit 1 and the
            // full-invalidation bit 2.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Clearing the bits under the lock keeps a setEntity that runs during binding from
            // losing its bit.
            dirtyFlags = 0L;
        }
        VendorsOfCategoryEntity vendor = this.vendorEntity;
        String districtText = null;
        String percentText = null;
        String nameText = null;
        String imageUrl = null;
        String maxPercent = null;

        if ((flags & 3L) != 0) {
            // With a null vendor every text reaches TextFormatter.l as null and the image URL
            // stays null.
            if (vendor != null) {
                maxPercent = vendor.getMaxPercent();
                imageUrl = vendor.getImage();
                nameText = vendor.getName();
                districtText = vendor.getDistrict();
            }

            // getMaxPercent already returns a String, so the percentage view shows it after
            // TextFormatter.l with no number formatting here.
            percentText = TextFormatter.l(maxPercent);
            nameText = TextFormatter.l(nameText);
            districtText = TextFormatter.l(districtText);
        }

        if ((flags & 3L) != 0) {
            // Resolves the small vendor-card placeholder from resources on every bind and passes
            // it to the image adapter along with the URL.
            com.microsoft.clarity.vv.BindingAdapters.h(this.vendorImage, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vendorImage.getContext(), R.drawable.placeholder_vendor_card_small), null, null, null);
            TextViewBindingAdapter.setText(this.districtText, districtText);
            TextViewBindingAdapter.setText(this.percentText, percentText);
            TextViewBindingAdapter.setText(this.nameText, nameText);
        }
    }
}
