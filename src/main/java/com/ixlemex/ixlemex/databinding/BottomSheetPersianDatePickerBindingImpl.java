/*
 * Concrete binding for the Persian date picker sheet that only locates the root and five id-tagged
 * views and hands them to the parent class. It observes no fields and holds no variables. The
 * constructor maps the root into a six-slot array, passes the views up and calls invalidateAll().
 * The single flag that call sets is cleared by the next executeBindings() pass.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.datepicker.PersianLinearDatePicker;

/**
 * Binding with no variables and no observed fields. G never reports a change, and executeBindings() only clears
 * the flags.
 */
public class BottomSheetPersianDatePickerBindingImpl extends BottomSheetPersianDatePickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root layout, and the
     * constructor casts slots 1 to 5 by these same indices.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.barrierTitle, 3);
        sViewsWithIds.put(R.id.datePicker, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports pending work until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough, because executeBindings() only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are declared, so no slot exists to report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, so no value passed here reaches the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public BottomSheetPersianDatePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
    }
    private BottomSheetPersianDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The views follow in the parent constructor's parameter order, not in
        // slot order.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (Button) bindings[5]
            , (PersianLinearDatePicker) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root, the one view here that has no entry in sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
