/*
 * Binds the payment methods list to a ProfilePaymentMethodsViewModel. setViewModel and changes to
 * the observed page-data LiveData set dirty bits and request a rebind. executeBindings then reads
 * the adapter and the page's payment method list and hands both to the RecyclerView. One LiveData
 * is observed, under local field 0, and the back button's single click callback forwards to
 * whichever view model is set at click time.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.profile.paymentmethods.ProfileMainPaymentMethodPageEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.paymentmethods.ProfilePaymentMethodsViewModel;

import java.util.ArrayList;

/**
 * Receives clicks from the one OnClickListener created in the constructor.
 */
public class FragmentProfilePaymentMethodsBindingImpl extends FragmentProfilePaymentMethodsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views found by resource id and placed in bindings slots 3 to 5.
        sViewsWithIds.put(R.id.appbarLayout, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    /**
     * Gathers the layout's 6 views, by tag or by the ids above, into an array for the private
     * constructor.
     */
    public FragmentProfilePaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProfilePaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the page-data LiveData is observed.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.backButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethodsList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass sets the adapter and attaches the back
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits with 0x4. Mask 0x7 contains that bit, so one full pass refreshes the
        // list and re-attaches the listener.
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Only fieldId 0, the whole-value change, marks bit 0x1 and is reported as handled; other ids
     * are ignored.
     */
    private boolean onChangePageEntity(MutableLiveData<ProfileMainPaymentMethodPageEntity> LiveDatadata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageEntity((MutableLiveData<ProfileMainPaymentMethodPageEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 24 maps to setViewModel; any other id reports false.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.profile.paymentmethods.ProfilePaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.profile.paymentmethods.ProfilePaymentMethodsViewModel viewModel) {
        // Bit 0x2 makes the next pass re-read the adapter and page data from the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change during the pass triggers another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelAdapter = null;
        LiveData viewModelMainPageData = null;
        ArrayList viewModelMainPageDataValueViewModelMainPageData = null;
        com.ixlemex.ixlemex.ui.activity.profile.paymentmethods.ProfilePaymentMethodsViewModel viewModel = this.viewModel;
        com.ixlemex.domain.entity.profile.paymentmethods.ProfileMainPaymentMethodPageEntity viewModelMainPageDataValue = null;

        // 0x7 covers every bit, so any change re-reads the adapter, re-registers the page data and
        // rebuilds the list. For example, a page data change alone (0x1) still re-reads
        // getAdapter.
        if ((dirtyFlags & 0x7l) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.mainPageData
                    viewModelMainPageData = viewModel.getMainPageData();
                }
            // Runs even with no view model; the null LiveData then drops the observer in slot 0.
            updateLiveDataRegistration(0, viewModelMainPageData);


                if (viewModelMainPageData != null) {
                    // read viewModel.mainPageData.getValue()
                    viewModelMainPageDataValue = (ProfileMainPaymentMethodPageEntity) viewModelMainPageData.getValue();
                }


                // A null page value leaves the list null, and setAdapter receives that null.
                if (viewModelMainPageDataValue != null) {
                    // read viewModel.mainPageData.getValue().getViewPaymentMethodList()
                    viewModelMainPageDataValueViewModelMainPageData = viewModelMainPageDataValue.getViewPaymentMethodList();
                }
        }
        // Attached only on a full rebind. The callback reads this.viewModel at click time, so a
        // later view model swap needs no re-attach.
        if ((dirtyFlags & 0x4l) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.paymentMethodsList, viewModelAdapter, viewModelMainPageDataValueViewModelMainPageData, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // There is only one callback, so sourceId is not checked. A click with no view model set
        // does nothing.
        com.ixlemex.ixlemex.ui.activity.profile.paymentmethods.ProfilePaymentMethodsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.q().q();
        }
    }
    // dirty flag: 0x1 follows the page data, 0x2 the view model, 0x4 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
