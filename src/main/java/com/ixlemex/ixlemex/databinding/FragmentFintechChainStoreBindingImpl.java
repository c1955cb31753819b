/*
 * Implements the chain store binding. It resolves the layout's views once, then keeps a bit set of
 * pending changes. On each rebind it pushes the view model's chain store list into the
 * RecyclerView adapter and switches the location container and the list by the loading value. The
 * view model supplies two LiveData objects that the binding observes as local fields 0 and 1;
 * their changes come back through onFieldChange and only mark bits. executeBindings takes and
 * clears the bits under the object's lock, then updates only the views whose bits are set, while a
 * submit button click is routed back to the view model's onRetryClicked.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.chainstores.FintechChainStoreViewModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the generated listener object can route clicks to
 * _internalCallbackOnClick along with its source id.
 */
public class FragmentFintechChainStoreBindingImpl extends FragmentFintechChainStoreBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are missing because mapBindings
     * finds those views through their layout tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once with source id 1 and attached to submitButton on the first full rebind.
     */
    private final View.OnClickListener mCallback1;

    // dirty bits: 0x1 chain stores, 0x2 loading state, 0x4 view model, 0x8 everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.tvShopIcon, 7);
        sViewsWithIds.put(R.id.tvChooseChainStoreTitle, 8);
        sViewsWithIds.put(R.id.imgSelectedChainStore, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.tvSecondShopIcon, 11);
        sViewsWithIds.put(R.id.tvOthersChainStoreTitle, 12);
        sViewsWithIds.put(R.id.imgChooseLocation, 13);
        sViewsWithIds.put(R.id.tvLocationDescription, 14);
    }

    public FragmentFintechChainStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14; 14 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    private FragmentFintechChainStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 is the number of observed LiveData fields and matches local field ids 0 and 1 in
        // onFieldChange. Slots 0 to 3 hold the tagged views, and the rest come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatImageView) bindings[13]
            , (ShapeableImageView) bindings[9]
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these four views; setRootTag then
        // ties the root view to this binding.
        this.submitButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.locationContainer.setTag(null);
        this.rvChainStores.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // reads both LiveData slots even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone satisfies every mask in executeBindings
                // (0xf, 0xd and 0xe), so all views update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change is unbound, including the initial 0x8 set by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false, so the caller knows the
        // value was not taken.
        if (24 == variableId) {
            setViewModel((FintechChainStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is the chain store list and 1 is the loading value.
        switch (localFieldId) {
            case 0 :
                return onChangeChainStores((MutableLiveData<List<FintechChainStoreEntity>>) object, fieldId);
            case 1 :
                return onChangeLoadingState((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChainStores(MutableLiveData<List<FintechChainStoreEntity>> ChainStores, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false, so ViewDataBinding
        // requests no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(SingleLiveEvent<Boolean> LoadingState, int fieldId) {
        // Same rule as for chain stores, but this sets the loading bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change marked while views are
            // being updated sets a fresh bit and is bound on the next pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<FintechChainStoreEntity>> viewModelChainStores = null;
        int viewModelLoadingState0View = 0;
        List<FintechChainStoreEntity> viewModelChainStoresValue = null;
        boolean viewModelLoadingStateValue = false;
        int viewModelLoadingState0View0 = 0;
        LiveData<Boolean> viewModelLoadingState = null;
        Boolean viewModelLoadingStateValue1 = null;
        ItemBinding viewModelItemBinding = null;
        FintechChainStoreViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means chain stores, view model or everything. The list is re-read when its
            // LiveData changes or the view model is replaced, but not on a loading change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.chainStores
                    viewModelChainStores = viewModel.getChainStores();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Runs even when viewModelChainStores is null, so switching to a null view model
                // drops the earlier observation.
                updateLiveDataRegistration(0, viewModelChainStores);

                if (viewModelChainStores != null) {
                    // read viewModel.chainStores.getValue()
                    viewModelChainStoresValue = viewModelChainStores.getValue();
                }
            }
            // 0xe means loading, view model or everything.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.t();
                    }
                    // Observes the LiveData returned by viewModel.t() as local field 1; its
                    // changes come back through onChangeLoadingState.
                    updateLiveDataRegistration(1, viewModelLoadingState);

                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateValue1 = viewModelLoadingState.getValue();
                    }

                    // safeUnbox turns a null value, from an unset LiveData or a missing view
                    // model, into false.
                    viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingStateValue1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingStateValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.loadingState.getValue().booleanValue() ? 8 : 0
                    viewModelLoadingState0View = ((viewModelLoadingStateValue) ? (8) : (0));
                    // read viewModel.loadingState.getValue().booleanValue() ? 0 : 8
                    viewModelLoadingState0View0 = ((viewModelLoadingStateValue) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate. The callback reads mViewModel at click time, so
            // replacing the view model later needs no new listener.
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When loading is true, the container becomes VISIBLE (0) and the list GONE (8). When
            // it is false the two are reversed, so a null value leaves the list visible and the
            // container gone.
            this.locationContainer.setVisibility(viewModelLoadingState0View0);
            this.rvChainStores.setVisibility(viewModelLoadingState0View);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter gets the item binding and the current list value; both are null when no
            // view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.rvChainStores, viewModelItemBinding, viewModelChainStoresValue, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FintechChainStoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored. sourceId is not checked because mCallback1,
        // with id 1, is the only listener.
        if (viewModelJavaLangObjectNull) {

            viewModel.onRetryClicked();
        }
    }

    /**
     * Sets the binding variable value
     */
    @Override
    public void setViewModel(FintechChainStoreViewModel ViewModel) {
        // Setting bit 0x4 makes the next executeBindings re-read both LiveData slots and move both
        // observations to the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
