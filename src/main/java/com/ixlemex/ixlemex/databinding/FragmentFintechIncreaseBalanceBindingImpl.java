/*
 * Keeps the top-up amount screen in step with FintechIncreaseBalanceViewModel in both directions.
 * Each LiveData change marks a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits, re-reads only the values whose mask is hit, and pushes them to the
 * views. The typed amount flows back through textWatcher into chargeAmountInput. A new view model
 * or a full rebind sets a bit that is in every mask, so all six values are re-read and their
 * observers re-registered, while clicks from seven views arrive as numbered callbacks and become
 * view model calls.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge.FintechIncreaseBalanceViewModel;

/**
 * Binds this screen to FintechIncreaseBalanceViewModel. Six LiveData values are observed as local
 * fields 0–5, and every click comes back through _internalCallbackOnClick() with its source id.
 */
public class FragmentFintechIncreaseBalanceBindingImpl extends FragmentFintechIncreaseBalanceBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts for this root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views found by id, rather than by binding tag, their slots 12–18 in the array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each wraps this binding with a fixed callback id set in the constructor (mCallback13 carries
     * 3, mCallback19 carries 7, and so on), which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback16;
    /**
     * The FrameLayout at slot 11; its visibility follows getChargeLoading(), VISIBLE while true
     * and GONE otherwise.
     */
    private final FrameLayout mboundView11;
    /**
     * Slot 3; VISIBLE while the LiveData from t() holds true and GONE otherwise, and that same
     * flag is also passed to BindingAdapters.r.
     */
    private final ShimmerFrameLayout mboundView3;
    /**
     * Last chargeAmountText handed to BindingAdapters.e, kept so the next call receives both the
     * previous and the new value; it starts null, so the first call sees null as the previous
     * value.
     */
    private String mOldChargeAmountText;
    // writes the text typed into etAmount back to the view model
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each etAmount text change once a full rebind has installed this watcher. The
            // text goes straight into chargeAmountInput, and the resulting slot-2 change sets it
            // back on etAmount, where TextViewBindingAdapter.setText returns early because the
            // text already matches.
            final String etAmountString = TextViewBindingAdapter.getTextString(etAmount);
            final FintechIncreaseBalanceViewModel viewModel = FragmentFintechIncreaseBalanceBindingImpl.this.mViewModel;
            // With no view model or no chargeAmountInput the typed text is dropped, and nothing
            // queues it for later.
            if (viewModel != null) {
                MutableLiveData<String> chargeAmountInput = viewModel.getChargeAmountInput();
                if (chargeAmountInput != null) {
                    chargeAmountInput.setValue(etAmountString);
                }
            }
        }
    };
    // one bit per observed field and the view model; 0x80 marks a full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.constraintLayoutMain, 13);
        sViewsWithIds.put(R.id.tvCurrentBalance, 14);
        sViewsWithIds.put(R.id.currentBalanceBarrier, 15);
        sViewsWithIds.put(R.id.tvIncreaseDesc, 16);
        sViewsWithIds.put(R.id.priceBarrier, 17);
        sViewsWithIds.put(R.id.bottomBarrier, 18);
    }

    public FragmentFintechIncreaseBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: indices 0–11 hold views tagged in the layout and 12–18 those listed in
        // sViewsWithIds; the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentFintechIncreaseBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count and matches the six LiveData registrations, slots 0–5, made
        // in executeBindings; the slot indices here must line up with sViewsWithIds and the layout
        // tags.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (android.widget.EditText) bindings[8]
                , (androidx.constraintlayout.widget.Barrier) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
        );
        // mapBindings found these views by their binding tags; the tags are cleared now that each
        // view is held in a field.
        this.tvBalanceTitle.setTag(null);
        this.btnCancel.setTag(null);
        this.btnIncrease.setTag(null);
        this.btnPayment.setTag(null);
        this.layoutAmount.setTag(null);
        this.etAmount.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (ShimmerFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPresetOne.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvPresetTwo.setTag(null);
        this.tvPresetThree.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 7);
        mCallback15 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 5);
        // Comes last so every field above is set before the first full bind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1L start value before the first pass.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 0x80 alone is enough, because every mask
            // in executeBindings includes it, so all values are re-read and all listeners
            // attached.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets one of
        // the low six bits; for example, a change in slot 4 sets 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAmount((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelDescription((SingleLiveEvent<String>) object, fieldId);
            case 2:
                return onChangeViewModelInputText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelFlagOne((SingleLiveEvent<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelBalance((MutableLiveData<Long>) object, fieldId);
            case 5:
                return onChangeViewModelFlagTwo((SingleLiveEvent<Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelAmount(LiveData<Integer> ViewModelAmount, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 maps to bit 0x2, which is read under the 0xc2 mask.
     */
    private boolean onChangeViewModelDescription(SingleLiveEvent<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 maps to 0x4 (mask 0xc4); it fires both for view model updates and for text typed
     * through textWatcher.
     */
    private boolean onChangeViewModelInputText(MutableLiveData<String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3, the value from getChargeLoading(), maps to 0x8 (mask 0xc8).
     */
    private boolean onChangeViewModelFlagOne(SingleLiveEvent<Boolean> ViewModelFlagOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 maps to 0x20 (mask 0xe0); slot 4, handled below, maps to 0x10.
     */
    private boolean onChangeViewModelFlagTwo(SingleLiveEvent<Boolean> ViewModelFlagTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4, the wallet balance, maps to 0x10 (mask 0xd0).
     */
    private boolean onChangeViewModelBalance(MutableLiveData<Long> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted; false tells the caller that the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge.FintechIncreaseBalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge.FintechIncreaseBalanceViewModel ViewModel) {
        // The reference is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask, so the next pass re-reads all six values from the new view
            // model and moves each observer slot to its LiveData.
            mDirtyFlags |= 0x40;
        }
        // Notifies anything observing this binding's viewModel property, id 24.
        notifyPropertyChanged(24);
        // Only schedules executeBindings; the views do not change inside this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        FintechIncreaseBalanceViewModel viewModel = this.mViewModel;
        Drawable presetThreeBackground;
        Drawable presetOneBackground;
        int loadingVisibility;
        int walletAmountVisibility;
        boolean shimmerVisible;
        boolean amountPositive;
        Drawable presetTwoBackground;
        int chargeButtonVisibility;
        String chargeAmountInputText;
        String chargeAmountText;
        int shimmerVisibility;
        String walletAmountText;

        // 0xff covers the six slot bits, the view model bit and the full-rebind bit.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: if only chargeAmount changed, dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero
            // while the 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 masks give zero, so only btnIncrease and
            // the three preset backgrounds are touched.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.chargeAmount
                LiveData<Integer> viewModelAmount = (viewModel != null) ? viewModel.getChargeAmount() : null;
                // Moves observer slot 0 to this LiveData, or clears it when null, so later changes
                // come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelAmount);
                // safeUnbox turns a null value, or a null LiveData, into 0; that disables
                // btnIncrease and gives all three presets the plain background.
                int amount = ViewDataBinding.safeUnbox(viewModelAmount != null ? viewModelAmount.getValue() : null);
                // A preset is highlighted only on an exact match: 100000 highlights tvPresetOne,
                // 200000 tvPresetTwo and 50000 tvPresetThree, while an amount such as 75000
                // highlights none.
                boolean amountEquals50000 = amount == 50000;
                amountPositive = amount > 0;
                boolean amountEquals200000 = amount == 200000;
                boolean amountEquals100000 = amount == 100000;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (amountEquals50000) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (amountEquals200000) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (amountEquals100000) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                presetThreeBackground = amountEquals50000
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPresetThree.getContext(), R.drawable.bg_back_secondary_white_stroke_secondary_round_8)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPresetThree.getContext(), R.drawable.bg_back_white_stroke_e8_round_8);
                presetTwoBackground = amountEquals200000
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPresetTwo.getContext(), R.drawable.bg_back_secondary_white_stroke_secondary_round_8)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPresetTwo.getContext(), R.drawable.bg_back_white_stroke_e8_round_8);
                presetOneBackground = amountEquals100000
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPresetOne.getContext(), R.drawable.bg_back_secondary_white_stroke_secondary_round_8)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPresetOne.getContext(), R.drawable.bg_back_white_stroke_e8_round_8);
            } else {
                // Placeholders only: the apply block under 0xc1 is skipped on this path, so these
                // nulls never reach the views.
                presetOneBackground = null;
                presetThreeBackground = null;
                presetTwoBackground = null;
                amountPositive = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.chargeAmountText
                LiveData<String> viewModelChargeAmountText = (viewModel != null) ? viewModel.p() : null;
                // Slot 1 watches the LiveData from p(); its value goes to BindingAdapters.e, not
                // to a setText call.
                updateLiveDataRegistration(1, viewModelChargeAmountText);
                chargeAmountText = (viewModelChargeAmountText != null) ? viewModelChargeAmountText.getValue() : null;
            } else {
                chargeAmountText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.chargeAmountInput
                LiveData<String> viewModelInputText = (viewModel != null) ? viewModel.getChargeAmountInput() : null;
                // Slot 2 is the same LiveData that textWatcher writes to, so both user typing and
                // view model updates land here.
                updateLiveDataRegistration(2, viewModelInputText);
                chargeAmountInputText = (viewModelInputText != null) ? viewModelInputText.getValue() : null;
            } else {
                chargeAmountInputText = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.chargeLoading
                LiveData<Boolean> viewModelChargeLoading = (viewModel != null) ? viewModel.getChargeLoading() : null;
                updateLiveDataRegistration(3, viewModelChargeLoading);
                // A null flag or a missing LiveData unboxes to false, which shows btnCancel and
                // hides mboundView11.
                boolean chargeLoading = ViewDataBinding.safeUnbox(viewModelChargeLoading != null ? viewModelChargeLoading.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (chargeLoading) {
                        dirtyFlags |= 0x800L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x40000L;
                    }
                }
                // btnCancel and mboundView11 always take opposite states: true gives GONE and
                // VISIBLE, and false gives VISIBLE and GONE.
                chargeButtonVisibility = chargeLoading ? View.GONE : View.VISIBLE;
                loadingVisibility = chargeLoading ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but it is never applied, because the 0xc8 apply block is
                // skipped whenever this branch runs.
                loadingVisibility = 0;
                chargeButtonVisibility = 0;
            }
            // 0xd0 is hit by a full rebind, a new view model, or a slot-4 change.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.walletAmount
                LiveData<Long> viewModelWalletAmount = (viewModel != null) ? viewModel.getWalletAmount() : null;
                updateLiveDataRegistration(4, viewModelWalletAmount);
                // A null balance becomes 0 and reaches TextFormatter.s as "0"; a balance of 1500 reaches it as
                // "1500".
                walletAmountText = TextFormatter.s(String.valueOf(ViewDataBinding.safeUnbox(viewModelWalletAmount != null ? viewModelWalletAmount.getValue() : null)));
            } else {
                walletAmountText = null;
            }
            // Example: if the LiveData from t() holds true, mboundView3 becomes VISIBLE and
            // tvCurrency INVISIBLE; false gives GONE and VISIBLE.
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.shimmerVisible
                LiveData<Boolean> viewModelShimmerVisible = (viewModel != null) ? viewModel.t() : null;
                updateLiveDataRegistration(5, viewModelShimmerVisible);
                shimmerVisible = ViewDataBinding.safeUnbox(viewModelShimmerVisible != null ? viewModelShimmerVisible.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (shimmerVisible) {
                        dirtyFlags |= 0x8000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x100000L;
                    }
                }
                // INVISIBLE rather than GONE keeps tvCurrency's space in the layout, and its text
                // is still set by the 0xd0 block either way.
                walletAmountVisibility = shimmerVisible ? View.INVISIBLE : View.VISIBLE;
                shimmerVisibility = shimmerVisible ? View.VISIBLE : View.GONE;
            } else {
                walletAmountVisibility = 0;
                shimmerVisible = false;
                shimmerVisibility = 0;
            }
        } else {
            // No relevant bit is set, so each local gets a placeholder to be definitely assigned;
            // every apply block below tests a bit that is also clear here.
            amountPositive = false;
            presetOneBackground = null;
            presetThreeBackground = null;
            chargeButtonVisibility = 0;
            presetTwoBackground = null;
            shimmerVisibility = 0;
            chargeAmountText = null;
            loadingVisibility = 0;
            chargeAmountInputText = null;
            walletAmountVisibility = 0;
            walletAmountText = null;
            shimmerVisible = false;
        }
        // Only a full rebind wires listeners and sets the fixed preset texts. setViewModel alone
        // does not repeat this, and needs not, because the callbacks read mViewModel only when
        // clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvBalanceTitle.setOnClickListener(mCallback11);
            this.btnCancel.setOnClickListener(mCallback19);
            this.btnIncrease.setOnClickListener(mCallback18);
            this.btnPayment.setOnClickListener(mCallback16);
            // The three nulls leave the before, on and after text handlers unset; textWatcher is
            // told of each change to etAmount.
            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, textWatcher);
            this.tvPresetOne.setOnClickListener(mCallback13);
            // The preset labels are fixed strings and go through TextFormatter.l only on a full
            // rebind; the amount each preset click sets is in _internalCallbackOnClick.
            TextViewBindingAdapter.setText(this.tvPresetOne, TextFormatter.l("100,000"));
            this.tvPresetTwo.setOnClickListener(mCallback15);
            TextViewBindingAdapter.setText(this.tvPresetTwo, TextFormatter.l("200,000"));
            this.tvPresetThree.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setText(this.tvPresetThree, TextFormatter.l("50,000"));
        }
        // Applies only values computed under the same mask, so the placeholders from skipped
        // branches never reach a view.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.btnCancel.setVisibility(chargeButtonVisibility);
            this.mboundView11.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Enabled only for an amount above zero; a zero, negative or missing amount disables
            // it.
            this.btnIncrease.setEnabled(amountPositive);
            ViewBindingAdapter.setBackground(this.tvPresetOne, presetOneBackground);
            ViewBindingAdapter.setBackground(this.tvPresetTwo, presetTwoBackground);
            ViewBindingAdapter.setBackground(this.tvPresetThree, presetThreeBackground);
        }
        // Saved once so that the update of mOldChargeAmountText at the end uses the same test as
        // the adapter call.
        long chargeAmountTextFlags = dirtyFlags & 0xc2L;
        if (chargeAmountTextFlags != 0) {
            // Receives the previous and the new text; the previous one comes from the last pass
            // that ran this block.
            com.microsoft.clarity.vv.BindingAdapters.e(this.layoutAmount, this.mOldChargeAmountText, chargeAmountText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Pushes the input value back to etAmount; when it already matches the typed text,
            // setText leaves the view and its cursor untouched.
            TextViewBindingAdapter.setText(this.etAmount, chargeAmountInputText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView3.setVisibility(shimmerVisibility);
            com.microsoft.clarity.vv.BindingAdapters.r(this.mboundView3, shimmerVisible);
            this.tvCurrency.setVisibility(walletAmountVisibility);
        }
        // The wallet text goes to tvCurrency, the same view whose visibility follows the flag from
        // t().
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrency, walletAmountText);
        }
        if (chargeAmountTextFlags != 0) {
            // Updated after the adapter call, so BindingAdapters.e sees the previous value rather
            // than the new one.
            this.mOldChargeAmountText = chargeAmountText;
        }
    }

    /**
     * Dispatches on the id that the constructor gave each OnClickListener; when no view model is
     * set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = false;
        // viewModel
        com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge.FintechIncreaseBalanceViewModel viewModel = this.mViewModel;


        switch(sourceId) {
            // Id 1 comes from mCallback11, attached to tvBalanceTitle.
            case 1: {
                // viewModel != null
                viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = (viewModel) != (null);
                if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            // Id 2 comes from mCallback14 on tvPresetThree, whose label is 50,000.
            case 2: {
                // viewModel != null
                viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = (viewModel) != (null);
                if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean) {
                    viewModel.setPresetAmount(50000);
                }
                break;
            }
            // Id 3 comes from mCallback13 on tvPresetOne, labelled 100,000.
            case 3: {
                // viewModel != null
                viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = (viewModel) != (null);
                if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean) {
                    viewModel.setPresetAmount(100000);
                }
                break;
            }
            // Id 4 comes from mCallback15 on tvPresetTwo, labelled 200,000.
            case 4: {
                // viewModel != null
                viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = (viewModel) != (null);
                if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean) {
                    viewModel.setPresetAmount(200000);
                }
                break;
            }
            // Id 5 comes from mCallback16, attached to btnPayment.
            case 5: {
                // viewModel != null
                viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = (viewModel) != (null);
                if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean) {
                    viewModel.increaseAmount();
                }
                break;
            }
            // Id 6 comes from mCallback18, attached to btnIncrease.
            case 6: {
                // viewModel != null
                viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = (viewModel) != (null);
                if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean) {
                    viewModel.decreaseAmount();
                }
                break;
            }
            // Id 7 comes from mCallback19, attached to btnCancel.
            case 7: {
                // viewModel != null
                viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = (viewModel) != (null);
                if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean) {
                    viewModel.onChargeAccountClicked();
                }
                break;
            }
        }
    }
}
