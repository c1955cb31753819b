/*
 * Keeps the e-card transactions bottom sheet in step with its view model. A setViewModel call or a
 * change in one of four observed LiveData values sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The remaining amount fills the subtitle, the transactions list and item binding feed the
 * RecyclerView adapter, the loading flag switches content and progress visibility, and the text
 * value goes to a binding adapter on the root layout. Every read and write of mDirtyFlags happens
 * under synchronized(this).
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.BR;
import com.ixlemex.ixlemex.R;

/**
 * Binds the e-card transactions bottom sheet and receives its click callbacks through _internalCallbackOnClick(), where
 * the source id tells the close image (1) from the action button (2).
 */
public class BottomSheetEcardTransactionsBindingImpl extends BottomSheetEcardTransactionsBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions; mapBindings places them in slots 7 to
        // 11 so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.barrierTitle, 8);
        sViewsWithIds.put(R.id.tvRemaining, 9);
        sViewsWithIds.put(R.id.tvToman, 10);
        sViewsWithIds.put(R.id.barrierBottom, 11);
    }
    // views
    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * Shown or hidden according to the loading value, the opposite way to the progress indicator.
     */
    @NonNull
    private final ConstraintLayout mContentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mActionClickListener;
    /**
     * Both listeners are built once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCloseClickListener;
    // 0x1 usedEntity, 0x2 text, 0x4 transactions, 0x8 loading, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    // previous text value, handed back to the binding adapter together with the new one
    private String oldText;

    /**
     * mapBindings walks the root and fills a 12-slot array: slots 0 to 6 from tagged views, 7 to
     * 11 from sViewsWithIds.
     */
    public BottomSheetEcardTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetEcardTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration; the argument order decides which base-class field gets each
        // slot.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags set at inflation, which mapBindings has already used to find the
        // views.
        this.actionButton.setTag(null);
        this.closeImage.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.transactionsList.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view to this binding so later lookups on that view return this object.
        setRootTag(root);
        // listeners
        mActionClickListener = new OnClickListener(this, 2);
        mCloseClickListener = new OnClickListener(this, 1);
        // Runs last so the first executeBindings sees all fields and listeners in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every section mask in executeBindings
                // includes 0x20, for example 0x31 = 0x20 | 0x10 | 0x1.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist here, so only this object's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id that setViewModel notifies; any other id leaves the binding unchanged and
        // returns false.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.ecard.used.transactions.ECardTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.ecard.used.transactions.ECardTransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four section masks, so a new view model makes every LiveData be
            // read again and its observer registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUsedEntity((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeText((com.microsoft.clarity.iv.SingleLiveEvent) object, fieldId);
            case 2 :
                return onChangeTransactions((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeLoading((com.microsoft.clarity.iv.SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsedEntity(androidx.lifecycle.LiveData<com.ixlemex.domain.entity.ecard.used.UsedECardEntity> UsedEcardEntity, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes the base class schedule a
        // rebind, while any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String> text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactions(androidx.lifecycle.LiveData<java.util.List<com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity>> Transactions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> LoadingEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that comes in
        // during binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.ixlemex.ui.activity.ecard.used.transactions.ECardTransactionsViewModel viewModel = mViewModel;
        java.lang.String viewModelUsedEntityRemainingAmountToString = null;
        java.lang.String textGetValue = null;
        java.util.List<com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity> transactionsGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        int loadingGetValueViewINVISIBLEViewVISIBLE = 0;
        int loadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean loadingGetValue = null;
        boolean loadingUnboxed = false;
        androidx.lifecycle.LiveData<com.ixlemex.domain.entity.ecard.used.UsedECardEntity> usedEntity = null;
        com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> loading = null;
        com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String> text = null;
        androidx.lifecycle.LiveData<java.util.List<com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity>> transactions = null;
        com.ixlemex.domain.entity.ecard.used.UsedECardEntity viewModelUsedEntityGetValue = null;

        // 0x3f covers all six bits; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read usedEntity
                        usedEntity = viewModel.getUsedECard();
                    }
                    // This is called even when usedEntity is null, which drops any observer left
                    // on slot 0 from an earlier view model.
                    updateLiveDataRegistration(0, usedEntity);


                    // If the view model, the LiveData or its value is null, 0 is passed to
                    // TextFormatter.q instead of a remaining amount.
                    if (usedEntity != null) {
                        // read viewModel.usedEntity.getValue()
                        viewModelUsedEntityGetValue = usedEntity.getValue();
                    }


                    // read viewModel.usedEntity.getValue().getRemainingAmount()
                    viewModelUsedEntityRemainingAmountToString = com.microsoft.clarity.uv.TextFormatter.q(viewModelUsedEntityGetValue != null ? viewModelUsedEntityGetValue.getRemainingAmount() : 0);
                }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read text
                        text = viewModel.p();
                    }
                    // The SingleLiveEvent returned by p() takes slot 1, so its changes set bit
                    // 0x2.
                    updateLiveDataRegistration(1, text);


                    if (text != null) {
                        // read text.getValue()
                        textGetValue = text.getValue();
                    }
                }
            // itemBinding is read only here, so it is refreshed when the transactions or the view
            // model change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read transactions
                        transactions = viewModel.getTransactions();
                        // read itemBinding
                        itemBinding = viewModel.getItemBinding();
                    }
                    updateLiveDataRegistration(2, transactions);


                    if (transactions != null) {
                        // read transactions.getValue()
                        transactionsGetValue = transactions.getValue();
                    }
                }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read loading
                        loading = viewModel.t();
                    }
                    updateLiveDataRegistration(3, loading);


                    // safeUnbox turns a null value into false, so an event without a value behaves
                    // like not loading.
                    if (loading != null) {
                        // read loading.getValue()
                        loadingGetValue = loading.getValue();
                    }


                    // read loading.getValue().booleanValue()
                    loadingUnboxed = safeUnbox(loadingGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(!loadingUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(loadingUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read loading.getValue() ? View.VISIBLE : View.GONE
                    loadingGetValueViewVISIBLEViewGONE = loadingUnboxed
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                    // read loading.getValue() ? View.INVISIBLE : View.VISIBLE
                    loadingGetValueViewINVISIBLEViewVISIBLE = loadingUnboxed
                            ? android.view.View.INVISIBLE
                            : android.view.View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind; a new view model needs no reattachment because the
            // callback reads mViewModel at click time.
            this.actionButton.setOnClickListener(mActionClickListener);
            this.closeImage.setOnClickListener(mCloseClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter gets the previous value from oldText together with the new one.
            com.microsoft.clarity.vv.BindingAdapters.e(this.mRootLayout, this.oldText, textGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Loading true hides the content as INVISIBLE, keeping its space, and shows the
            // progress indicator; false or null shows the content and sets the progress to GONE.
            this.mContentLayout.setVisibility(loadingGetValueViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(loadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the item binding and items are given; the other four adapter arguments are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.transactionsList, itemBinding, transactionsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelUsedEntityRemainingAmountToString);
        }
        // Updated after the adapter call so the next pass hands over this pass's value as the old
        // one.
        if ((dirtyFlags & 0x32L) != 0) {
            this.oldText = textGetValue;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        
        // mViewModel is read at click time, so clicks before setViewModel, or after it is set to
        // null, do nothing; both source ids call requestDismiss.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.ixlemex.ixlemex.ui.activity.ecard.used.transactions.ECardTransactionsViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestDismiss();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull_1 = false;
                com.ixlemex.ixlemex.ui.activity.ecard.used.transactions.ECardTransactionsViewModel viewModel_1 = mViewModel;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.requestDismiss();
                }
                break;
            }
        }
    }
}
