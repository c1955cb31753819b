/*
 * Fills the product-info dialog from a single VendorProductEntity variable. setProduct stores it
 * and raises bit 0x1, invalidateAll raises bit 0x2, and executeBindings() copies the product's
 * name and deal fine print into two text views when either bit is set. Nothing is observed, so
 * only those two calls start a pass.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity;
import com.ixlemex.ixlemex.R;

public class DlgVendorProductInfoBindingImpl extends DlgVendorProductInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btnClose, tvTitle and imgTitle are found by id only, and no expression touches them.
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgTitle, 5);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * This view is held privately, and only executeBindings() writes the deal fine print to it.
     */
    private final TextView tvDealFinePrint;

    public DlgVendorProductInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DlgVendorProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: the product is a plain variable and nothing is observed. onFieldChange()
        // therefore always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDealFinePrint = (TextView) bindings[2];
        this.tvDealFinePrint.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so this forces both texts to be rewritten.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 21 is the product; any other id returns false.
            if (21 == variableId) {
                setProduct((VendorProductEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(VendorProductEntity Product) {
        // The product is stored before bit 0x1 is raised, so the scheduled pass sees the new
        // value.
        this.mProduct = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and reset under the lock, so a setProduct call made during the
            // pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String formatName;
        VendorProductEntity product = mProduct;
        String mProductDealFinePrint = null;
        String mProductName = null;

        // Both source bits fall inside 0x3, so either a new product or a full refresh rewrites
        // both views.
        long dirtyFlags65 = dirtyFlags & 0x3L;
        if (dirtyFlags65 != 0) {
            // A null product leaves both strings null. TextFormatter.l then receives null for the name.
            if(product != null) {
                mProductDealFinePrint = product.getDealFinePrint();
                mProductName = product.getName();
            }

            formatName = TextFormatter.l(mProductName);
        } else {
            formatName = null;
        }
        if (dirtyFlags65 != 0) {
            // The fine print is passed to BindingAdapters.u as it is, and may be null.
            com.microsoft.clarity.vv.BindingAdapters.u(this.tvDealFinePrint, mProductDealFinePrint);
            TextViewBindingAdapter.setText(this.tvName, formatName);
        }
    }
}
