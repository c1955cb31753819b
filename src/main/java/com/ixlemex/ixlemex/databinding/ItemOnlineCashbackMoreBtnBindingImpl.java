/*
 * Concrete binding for the more-button layout that has no variables or expressions, so its rebind
 * cycle only clears state. Construction maps the root and the btnViewMore button into an array,
 * hands the button to the base class and marks everything dirty. executeBindings later resets the
 * single flag without touching any view.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.R;

public class ItemOnlineCashbackMoreBtnBindingImpl extends ItemOnlineCashbackMoreBtnBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts btnViewMore in slot 1 of the array that mapBindings fills; slot 0 is the root,
        // which is why the array size passed is 2.
        sViewsWithIds.put(R.id.btnViewMore, 1);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings clears it
     * to 0 under the same lock.
     */
    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    public ItemOnlineCashbackMoreBtnBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemOnlineCashbackMoreBtnBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0,
                (Button) objects[1]);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled while storing nothing, because this binding holds no
        // variables.
        return true;
    }
}
