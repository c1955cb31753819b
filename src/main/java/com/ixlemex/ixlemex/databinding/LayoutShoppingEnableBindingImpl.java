/*
 * Concrete binding for the shopping-enable layout. It maps the root plus the views with ids
 * tvBottomStickyTitle and btnEnableCashback into a three-slot array and passes them on as title
 * and button. It has no binding expressions or observed fields, so setModel only stores the model
 * and each pass just clears the dirty flags.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.cashback.CashbackViewModel;

public class LayoutShoppingEnableBindingImpl extends LayoutShoppingEnableBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 receives tvBottomStickyTitle and slot 2 receives btnEnableCashback; the
        // constructor casts them to the title and button fields.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvBottomStickyTitle, 1);
        viewsWithIds.put(R.id.btnEnableCashback, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public LayoutShoppingEnableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private LayoutShoppingEnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no LiveData is observed.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (AppCompatTextView) bindings[1]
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
            // Non-zero marks one pending pass; which bit is set is never read.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 24 sets the model; any other id returns false.
        if (24 == variableId) {
            setModel((CashbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(CashbackViewModel Model) {
        // No dirty bit or rebind follows, since no view depends on the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does; afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
