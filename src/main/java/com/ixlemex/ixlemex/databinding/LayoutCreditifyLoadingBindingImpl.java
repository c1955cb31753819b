/*
 * Concrete binding for the loading layout. It maps only the root ConstraintLayout and has no
 * expressions, so every rebind just clears the dirty flags without touching any view. The
 * constructor marks the binding dirty and requests a rebind, and hasPendingBindings stays true
 * until that pass runs.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LayoutCreditifyLoadingBindingImpl extends LayoutCreditifyLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view other than the root needs a slot.
     */
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;

    public LayoutCreditifyLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough, since it holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private LayoutCreditifyLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any non-zero value marks a pending pass; executeBindings reads no bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value; the layout reads no variables.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can schedule a rebind here.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
