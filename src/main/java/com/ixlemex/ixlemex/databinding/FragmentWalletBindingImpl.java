/*
 * Keeps the wallet screen's views in step with an EWalletViewModel. The constructor collects the
 * views and marks everything dirty, and after that each change source sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits, then recomputes only the
 * groups they touch: wallet data (the payment methods LiveData, the deactivated-wallet list and
 * RecyclerView visibility) and loading state (overlay versus scroll view). Both LiveData sources
 * are registered again as local fields 0 and 1 on each recompute, so their value changes come back
 * through onFieldChange.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.EWalletViewModel;

import java.util.List;

/**
 * Binding implementation for fragment_wallet. It implements OnClickListener.Listener so that back-button clicks reach
 * _internalCallbackOnClick(int, View).
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding implements OnClickListener.Listener {

    /**
     * Null means no included layout is resolved through this table; the skeleton view in slot 9 is
     * bound separately in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four ID-only views to slots 10 to 13 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.tvActivatedWalletsTitle, 13);
    }
    private final CoordinatorLayout root;
    private final FrameLayout loadingOverlay;
    private final SkeletonEWalletBinding skeletonBinding;
    private final NestedScrollView scrollView;
    private final View.OnClickListener backClickListener;

    public FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 slots: 0 to 9 hold the root, the bound views and the skeleton, and
        // 10 to 13 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two LiveData registrations, local ids 0 and 1, made in
        // executeBindings; the array indices decide which view lands in each field.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[7]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        this.btnBack.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.loadingOverlay = (FrameLayout) bindings[2];
        this.loadingOverlay.setTag(null);
        // The skeleton binding is created only when slot 9 was found; otherwise the field stays
        // null.
        this.skeletonBinding = bindings[9] != null ? SkeletonEWalletBinding.bind((View) bindings[9]) : null;
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.rcvActiveWallets.setTag(null);
        this.rcvOtherWallets.setTag(null);
        this.rcvDeactivatedWallets.setTag(null);
        this.tvDeactivatedTitle.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; since there is a single
        // listener, the callback does not need to check it.
        backClickListener = new OnClickListener(this, 1);
        // Sets dirty bit 0x8 so the first executeBindings evaluates every group, including
        // attaching the back listener.
        invalidateAll();
    }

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
            // 0x8 alone is enough because each mask tested in executeBindings (0xf, 0xd, 0xe, 0x8)
            // includes it; this also replaces the all-ones starting value.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletEntity((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoading((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletEntity(MutableLiveData<ProfilePaymentMethodEntity> walletEntity, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the entity dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(SingleLiveEvent<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (24 == variableId) {
            setViewModel((EWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EWalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of both the wallet mask 0xd and the loading mask 0xe, so a new model
            // re-reads and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during binding
            // set fresh bits for the next pass, so none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EWalletViewModel viewModel = mViewModel;
        ItemBinding walletItemBinding = null;
        int deactivatedWalletsVisibility = 0;
        boolean deactivatedWalletNotNull;
        boolean viewModelLoading;
        List walletEntityDeactivatedWallet;
        int loadingVisibility;

        // 0xf covers the four source bits; the derived bits 0x10 and above are only set below,
        // from the values read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is wallet entity (0x1), view model (0x4) and full refresh (0x8).
            long walletDirtyFlags = dirtyFlags & 0xdL;
            if (walletDirtyFlags != 0) {
                LiveData viewModelWalletEntity;
                if (viewModel != null) {
                    walletItemBinding = viewModel.getWalletAdapterFactory();
                    viewModelWalletEntity = viewModel.getPaymentMethodsData();
                } else {
                    walletItemBinding = null;
                    viewModelWalletEntity = null;
                }
                // Moves observation to the current LiveData, or drops it when the model or its
                // LiveData is null, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelWalletEntity);

                ProfilePaymentMethodEntity walletEntity;
                if (viewModelWalletEntity != null) {
                    walletEntity = (ProfilePaymentMethodEntity) viewModelWalletEntity.getValue();
                } else {
                    walletEntity = null;
                }

                if (walletEntity != null) {
                    walletEntityDeactivatedWallet = walletEntity.getDeactivatedWallet();
                } else {
                    walletEntityDeactivatedWallet = null;
                }

                // 0x20 marks a non-null deactivated list and 0x10 a null one; only 0x20 is tested
                // afterwards.
                deactivatedWalletNotNull = walletEntityDeactivatedWallet != null;
                if (walletDirtyFlags != 0) {
                    if (deactivatedWalletNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            } else {
                walletItemBinding = null;
                walletEntityDeactivatedWallet = null;
                deactivatedWalletNotNull = false;
            }
            // 0xe is loading (0x2), view model (0x4) and full refresh (0x8); the LiveData from t()
            // is registered as local field 1.
            long loadingDirtyFlags = dirtyFlags & 0xeL;
            if (loadingDirtyFlags != 0) {
                LiveData viewModelLoadingData;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.t();
                } else {
                    viewModelLoadingData = null;
                }
                updateLiveDataRegistration(1, viewModelLoadingData);

                // safeUnbox turns a null value into false, so a missing loading value shows the
                // content instead of the overlay.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? (Boolean) viewModelLoadingData.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    if (viewModelLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // loading true gives GONE and false gives VISIBLE. The same value is applied to
                // the scroll view, and the reverse to the overlay.
                loadingVisibility = viewModelLoading ? View.GONE : View.VISIBLE;
            } else {
                viewModelLoading = false;
                loadingVisibility = 0;
            }
        } else {
            walletEntityDeactivatedWallet = null;
            viewModelLoading = false;
            loadingVisibility = 0;
            deactivatedWalletNotNull = false;
        }

        boolean hasDeactivatedWallets;
        if ((dirtyFlags & 0x20L) != 0) {
            // Yields true only for a non-empty list: one deactivated wallet makes isEmpty false,
            // so the result is true, and an empty list gives false. A null list would give true
            // here, which is why this runs only when 0x20 marked the list non-null.
            hasDeactivatedWallets = !(walletEntityDeactivatedWallet != null ? walletEntityDeactivatedWallet.isEmpty() : false);
        } else {
            hasDeactivatedWallets = false;
        }

        int otherWalletsVisibility;
        long walletDirtyFlags = dirtyFlags & 0xdL;
        if (walletDirtyFlags != 0) {
            // A null list, including one caused by a missing view model or entity, is forced to
            // false so those cases fall to the other-wallets layout.
            if (!deactivatedWalletNotNull) {
                hasDeactivatedWallets = false;
            }
            if (walletDirtyFlags != 0) {
                if (hasDeactivatedWallets) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: two deactivated wallets make rcvActiveWallets, rcvDeactivatedWallets,
            // tvDeactivatedTitle and tvEmpty VISIBLE and rcvOtherWallets GONE; a missing entity
            // gives the reverse.
            deactivatedWalletsVisibility = hasDeactivatedWallets ? View.VISIBLE : View.GONE;
            otherWalletsVisibility = hasDeactivatedWallets ? View.GONE : View.VISIBLE;
        } else {
            otherWalletsVisibility = 0;
        }

        // Only the full-refresh bit attaches the listener, so it is set once after construction or
        // invalidateAll and stays in place when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBack.setOnClickListener(this.backClickListener);
        }
        // Runs when loading, the view model or a full refresh is dirty, so the overlay and scroll
        // view are always set from the same loading value.
        if ((dirtyFlags & 0xeL) != 0) {
            com.microsoft.clarity.vv.BindingAdapters.s(this.loadingOverlay, viewModelLoading);
            this.loadingOverlay.setVisibility(viewModelLoading ? View.VISIBLE : View.GONE);
            this.scrollView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.rcvActiveWallets.setVisibility(deactivatedWalletsVisibility);
            this.rcvOtherWallets.setVisibility(otherWalletsVisibility);
            this.rcvDeactivatedWallets.setVisibility(deactivatedWalletsVisibility);
            // The adapter gets the item binding from getWalletAdapterFactory and the deactivated
            // list; both are null when no view model or entity is present.
            BindingRecyclerViewAdapters.setAdapter(this.rcvDeactivatedWallets, walletItemBinding, walletEntityDeactivatedWallet, null, null, null, null);
            this.tvDeactivatedTitle.setVisibility(deactivatedWalletsVisibility);
            this.tvEmpty.setVisibility(deactivatedWalletsVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so a model set after construction is used; with
        // none set, the click does nothing.
        EWalletViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.q().q();
        }
    }

    // Dirty bits: 0x1 wallet entity, 0x2 loading, 0x4 view model, 0x8 all bindings.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
