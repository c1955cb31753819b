/*
 * Wires the fragment_creditify_credit views to a CreditifyCreditViewModel through clicks alone.
 * The layout observes no data, so executeBindings only attaches two listeners. Each click forwards
 * to whichever view model is held at that moment. Bit 0x1 marks a new view model and 0x2 a full
 * invalidate, and only 0x2 leads to any view change.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.credit.CreditifyCreditViewModel;

public class FragmentCreditifyCreditBindingImpl extends FragmentCreditifyCreditBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The views with ids but no binding expressions get indices 3 to 5. The constructor passes
     * them on as contentLayout, thirdText and secondText.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvAuthorizeCreditifyTitle, 5);
    }

    /**
     * Ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentCreditifyCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size: 0 is the CoordinatorLayout root, 1 is firstText, 2 is
        // firstButton, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCreditifyCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle. bindings[4] (tvTitle) becomes
        // thirdText and bindings[5] becomes secondText.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (MaterialButton) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // The tags served only to locate views during mapBindings, so they are cleared afterwards.
        this.firstText.setTag(null);
        this.firstButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // This sets 0x2, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((CreditifyCreditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreditifyCreditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 triggers a pass, but executeBindings tests only 0x2, so a new view model changes
            // no view. The callbacks pick it up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.firstText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {


        // sourceId 1 is firstText (onBackClicked) and 2 is firstButton (onClosed). While the view
        // model is null, a click does nothing.
        switch (sourceId) {
            case 1: {
                CreditifyCreditViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                CreditifyCreditViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClosed();
                }
                break;
            }
        }
    }
}
