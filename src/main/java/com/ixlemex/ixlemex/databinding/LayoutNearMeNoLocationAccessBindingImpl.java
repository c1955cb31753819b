/*
 * Concrete binding for the no-location-access layout. It maps only the root FrameLayout and
 * accepts and stores the model variable, but binds no expressions, so each pass just clears the
 * dirty flags. The constructor requests the first pass through invalidateAll.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.ui.activity.nearme.NearMeViewModel;

public class LayoutNearMeNoLocationAccessBindingImpl extends LayoutNearMeNoLocationAccessBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final FrameLayout rootLayout;

    public LayoutNearMeNoLocationAccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot holds the root; no other view has a binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private LayoutNearMeNoLocationAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 24 stores the model; other ids return false.
        if (24 == variableId) {
            setModel((NearMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(NearMeViewModel Model) {
        // Storing the model triggers no rebind, which is enough because executeBindings reads
        // nothing from it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed, so no field change schedules a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
