/*
 * Binds the checkout screen's views to a CheckoutViewModel through Android data binding. Sixteen
 * LiveData values from the view model are observed as local field ids 0–15. A change to one of
 * them sets its bit in mDirtyFlags. executeBindings later takes a snapshot of those bits, re-reads
 * the affected LiveData and pushes the results into visibility, enabled, checked, text and
 * RecyclerView adapter state. Setting the view model sets bit 0x10000 and invalidateAll sets
 * 0x20000, and every update mask includes both, so either one refreshes all values. Input flows
 * the other way: click and checked-change callbacks carry a source id that selects a view model
 * method, and three inverse listeners copy checkbox and text edits back into MutableLiveData.
 */
package com.ixlemex.ixlemex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.basket.BasketEntity;
import com.ixlemex.domain.entity.basket.BasketPaymentMethodEntity;
import com.ixlemex.domain.entity.credit.CreditAmountEntity;
import com.ixlemex.ixlemex.BR;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.checkout.CheckoutViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import java.util.List;

/**
 * Implements both callback listener interfaces so the click and checked-change objects built in
 * the constructor can route each event back here with the small integer source id they were
 * created with.
 */
public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding implements com.ixlemex.ixlemex.generated.callback.OnCheckedChangeListener.Listener, OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 24–47 of the bindings array,
     * so the constructor can cast them into superclass fields. Slots 0–23 are filled from views
     * tagged for binding in the layout. The size 48 passed to mapBindings must stay one past the
     * largest slot here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor casts; for example
        // appBarLayout lands in slot 24 and is passed as the first view argument.
        sViewsWithIds.put(R.id.appBarLayout, 24);
        sViewsWithIds.put(R.id.toolbarTitle, 25);
        sViewsWithIds.put(R.id.noResult, 26);
        sViewsWithIds.put(R.id.content_layout, 27);
        sViewsWithIds.put(R.id.title, 28);
        sViewsWithIds.put(R.id.clCostArea, 29);
        sViewsWithIds.put(R.id.tvRegularPriceTitle, 30);
        sViewsWithIds.put(R.id.tvTooman, 31);
        sViewsWithIds.put(R.id.tvDiscountPriceTitle, 32);
        sViewsWithIds.put(R.id.tvtoomanCurrency1, 33);
        sViewsWithIds.put(R.id.tvUsingOfCreditTitle, 34);
        sViewsWithIds.put(R.id.tvToomanCurrency2, 35);
        sViewsWithIds.put(R.id.tvUsingOfDiscountTitle, 36);
        sViewsWithIds.put(R.id.tvToomanCurrency4, 37);
        sViewsWithIds.put(R.id.separator, 38);
        sViewsWithIds.put(R.id.tvCostFinalTitle, 39);
        sViewsWithIds.put(R.id.tvToomanCurrency3, 40);
        sViewsWithIds.put(R.id.tvCreditAmountTitle, 41);
        sViewsWithIds.put(R.id.tvDiscountTitle, 42);
        sViewsWithIds.put(R.id.tvPaymentTitle, 43);
        sViewsWithIds.put(R.id.payment_methods_layout, 44);
        sViewsWithIds.put(R.id.tvOrderTitle, 45);
        sViewsWithIds.put(R.id.payButtonCardView, 46);
        sViewsWithIds.put(R.id.loadingSpinner, 47);
    }
    // last message passed to the loading view
    private String mOldMessage;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstCheckChangeCallback4 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when checkBoxTerms is toggled, paired with mCallback20 on the same box, and
            // writes the new checked state into getCreditAppliedState(). With no view model or a
            // null LiveData, the change is dropped and the box keeps its on-screen state until the
            // next bind.
            boolean checked = FragmentCheckoutBindingImpl.this.checkBoxTerms.isChecked();
            CheckoutViewModel viewModel = FragmentCheckoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> creditAppliedState = viewModel.getCreditAppliedState();
                if (creditAppliedState != null) {
                    creditAppliedState.setValue(checked);
                }
            }
        }
    };
    /**
     * Follows the same pattern for checkBoxOther, paired with mCallback22 (source id 4). The
     * checked state is copied into getCustomerCreditSwitch(), so the next bind of field 10 sets
     * the box to the value it already shows.
     */
    private InverseBindingListener secondCheckChangeCallback1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FragmentCheckoutBindingImpl.this.checkBoxOther.isChecked();
            CheckoutViewModel viewModel = FragmentCheckoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> customerCreditSwitch = viewModel.getCustomerCreditSwitch();
                if (customerCreditSwitch != null) {
                    customerCreditSwitch.setValue(checked);
                }
            }
        }
    };
    /**
     * Attached in the full-invalidate block of executeBindings. After an edit, the rebind of field
     * 6 pushes the same text back into txtCode, so view and LiveData stay equal.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the current text of txtCode into getCouponValidityInput(). The change is dropped when no
            // view model is set.
            String text = TextViewBindingAdapter.getTextString(FragmentCheckoutBindingImpl.this.txtCode);
            CheckoutViewModel viewModel = FragmentCheckoutBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> codeText = viewModel.getCouponValidityInput();
                if (codeText != null) {
                    codeText.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback22;
    /**
     * Built once in the constructor. The number passed there is the source id later seen by _internalCallbackOnClick()
     * and _internalCallbackOnCheckedChanged().
     */
    private final View.OnClickListener mCallback17;
    /**
     * Source id 5, attached to btnNext, routes to onApplyCouponClicked().
     */
    private final View.OnClickListener mCallback21;
    /**
     * Source id 2, the checked-change callback for checkBoxTerms, routes to onCreditToggled().
     * mCallback22, declared above, is the checked-change callback for checkBoxOther with source id
     * 4.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback20;
    /**
     * Source id 6, attached to btnPay, routes to onPayClicked().
     */
    private final View.OnClickListener mCallback23;
    /**
     * Source id 3, attached to the layoutRow3 container, routes to onCreditSwitchClicked().
     */
    private final View.OnClickListener mCallback19;

    /**
     * True while any bit in mDirtyFlags is set, meaning a LiveData change, a view model change or
     * a full invalidate has not yet been applied by executeBindings. It reads under the same lock
     * that executeBindings uses to clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches the four click source ids. Ids 2 and 4 belong to checked-change callbacks and
     * never arrive here, and an unknown id has no effect. Each case reads this.viewModel when the
     * click happens and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 comes from mCallback17 on btnBack.
            case 1: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateBack();
                }
                break;
            }
            // Source 3 comes from mCallback19 on the layoutRow3 container, not from a button.
            case 3: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCreditSwitchClicked();
                }
                break;
            }
            // Source 5 comes from mCallback21 on btnNext, whose enabled state follows
            // getCouponAppliedValue().
            case 5: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onApplyCouponClicked();
                }
                break;
            }
            // Source 6 comes from mCallback23 on btnPay, whose enabled state follows
            // getCreditEnabledValue(), so a disabled btnPay never reaches this case.
            case 6: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPayClicked();
                }
                break;
            }
        }
    }

    /**
     * Handles the two checked-change source ids and passes the button and the new checked state
     * through unchanged. The paired inverse listeners also run on the same toggle, so the view
     * model gets both this call and an updated MutableLiveData.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            // Source 2 is mCallback20 on checkBoxTerms.
            case 2: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCreditToggled(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Source 4 is mCallback22 on checkBoxOther.
            case 4: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPaymentRadioClicked(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }

    /**
     * Used when the layout is bound: mapBindings walks the root and returns an array of 48 views,
     * with slots 0–23 found by binding tag and slots 24–47 found through sViewsWithIds.
     */
    public FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the bindings array is computed once and shared between the superclass arguments
     * and the fields set below.
     */
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of observed local fields and must match ids 0–15 handled by
        // onFieldChange and used by updateLiveDataRegistration. The view arguments that follow
        // must stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 16
            , (AppBarLayout) bindings[24]
            , (MaterialMenuView) bindings[1]
            , (AppCompatButton) bindings[17]
            , (AppCompatCheckBox) bindings[11]
            , (AppCompatCheckBox) bindings[14]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[2]
            , (TextInputEditText) bindings[18]
            , (FrameLayout) bindings[23]
            , (BouncingLoadingView) bindings[47]
            , (AppCompatTextView) bindings[26]
            , (RecyclerView) bindings[21]
            , (Button) bindings[22]
            , (MaterialCardView) bindings[46]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[19]
            , (ImageView) bindings[38]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[33]
            );
        // Clears the binding tags that mapBindings relied on, now that each tagged view is held in
        // a field. The 24 views cleared here are exactly those in slots 0–23. The id-only views in
        // slots 24–47 are not touched.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.checkBoxTerms.setTag(null);
        this.checkBoxOther.setTag(null);
        this.layoutSummary.setTag(null);
        this.layoutTwo.setTag(null);
        this.txtCode.setTag(null);
        this.layoutLoading.setTag(null);
        // The root RelativeLayout in slot 0 has no superclass field, so it is kept here to clear
        // its tag.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.btnPay.setTag(null);
        this.layoutRow2.setTag(null);
        this.layoutRow3.setTag(null);
        this.layoutRow4.setTag(null);
        this.layoutRow5.setTag(null);
        this.recyclerItems.setTag(null);
        this.lblDiscount.setTag(null);
        this.lblTotal.setTag(null);
        this.lblTax.setTag(null);
        this.lblExpiry.setTag(null);
        this.lblHint.setTag(null);
        this.lblAddress.setTag(null);
        this.lblPhone.setTag(null);
        this.lblNote.setTag(null);
        // Associates the root view with this binding object so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback22 = new com.ixlemex.ixlemex.generated.callback.OnCheckedChangeListener(this, 4);
        // Each callback object stores its source id. The dispatch switches match that id, not the
        // field name, so renumbering here must be mirrored in both switches.
        mCallback17 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 5);
        mCallback20 = new com.ixlemex.ixlemex.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback23 = new OnClickListener(this, 6);
        mCallback19 = new OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-invalidate bit
        // and schedules the first pass, which attaches every listener and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x20000 alone is enough, because every update mask in
            // executeBindings includes it and so covers any pending field bits too.
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    /**
     * Called for the LiveData observers registered through updateLiveDataRegistration, with the
     * slot id given there. Returning true marks the binding dirty and leads to a rebind; returning
     * false ignores the event.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Each local field id selects one LiveData and one dirty bit equal to 1 shifted left by
        // the id. For example, id 14, the payment method list, sets 0x4000. The cast must match
        // the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onBannerVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onSecondVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onPayButtonEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onBasketChanged((MutableLiveData<BasketEntity>) object, fieldId);
            case 4 :
                return onFirstCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onPayEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onCreditChanged((MutableLiveData<CreditAmountEntity>) object, fieldId);
            case 8 :
                return onLayoutVisibleChanged((SingleLiveEvent<Boolean>) object, fieldId);
            case 9 :
                return onDiscountTextChanged((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onSecondCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onSeparatorVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onMessageChanged((SingleLiveEvent<String>) object, fieldId);
            case 13 :
                return onEmptyStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onPaymentMethodsChanged((MutableLiveData<List<BasketPaymentMethodEntity>>) object, fieldId);
            case 15 :
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
        }
        // Ids outside 0–15 are ignored.
        return false;
    }
    /**
     * Sets bit 0x8, so the basket block re-reads the basket, the basket item binding and all five
     * price and count texts. Only BR._all counts as a change, which is the id a LiveData observer
     * reports.
     */
    private boolean onBasketChanged(MutableLiveData<BasketEntity> BasketMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to getCreditAppliedState(), which drives the checked state of
     * checkBoxTerms.
     */
    private boolean onFirstCheckedChanged(MutableLiveData<Boolean> BooleanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to the credit amount. The credit block also recomputes layoutRow2
     * visibility and the lblTax text.
     */
    private boolean onCreditChanged(MutableLiveData<CreditAmountEntity> CreditAmountEntityMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to getCustomerCreditSwitch(), which drives the checked state of
     * checkBoxOther.
     */
    private boolean onSecondCheckedChanged(MutableLiveData<Boolean> BooleanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 belongs to getCreditAmountTextValue(), shown in lblExpiry.
     */
    private boolean onLabelChanged(MutableLiveData<String> StringMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 belongs to field 12, a SingleLiveEvent whose String value is passed to layoutTwo
     * together with the previous one.
     */
    private boolean onMessageChanged(SingleLiveEvent<String> StringObservableFlowValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to getCouponValidityInput(), the text shown in txtCode and written back by
     * textListener.
     */
    private boolean onTextChanged(MutableLiveData<String> StringMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 belongs to getCouponAvailableValue(), which sets txtCode visibility.
     */
    private boolean onBannerVisibleChanged(MutableLiveData<Boolean> BooleanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to getPaymentVisibleValue(), which sets layoutRow4 visibility.
     */
    private boolean onEmptyStateChanged(MutableLiveData<Boolean> BooleanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to getCreditEnabledValue(), which sets whether btnPay is enabled.
     */
    private boolean onPayButtonEnabledChanged(MutableLiveData<Boolean> BooleanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to field 8, whose Boolean sets layoutLoading visibility.
     */
    private boolean onLayoutVisibleChanged(SingleLiveEvent<Boolean> BooleanObservableFlowValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to getCouponAppliedValue(), which sets whether btnNext is enabled.
     */
    private boolean onPayEnabledChanged(MutableLiveData<Boolean> BooleanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to getCouponRemoveVisibleValue(), which sets layoutRow5 visibility.
     */
    private boolean onSecondVisibleChanged(MutableLiveData<Boolean> BooleanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 belongs to getCreditSelectedFlag(), which sets layoutSummary visibility.
     */
    private boolean onSeparatorVisibleChanged(MutableLiveData<Boolean> BooleanMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 belongs to the payment method list shown in recyclerItems.
     */
    private boolean onPaymentMethodsChanged(MutableLiveData<List<BasketPaymentMethodEntity>> ListMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to getDiscountCodeText(), shown in lblPhone.
     */
    private boolean onDiscountTextChanged(MutableLiveData<String> StringMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 24, the same id setViewModel announces; any other id returns false.
     * The value is cast, so an object under id 24 that is not a CheckoutViewModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckoutViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass triggered below reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every update mask, so each LiveData is re-read from the new
            // view model and each observer slot is re-pointed. With null, every slot is dropped
            // and values take their empty defaults; for example, txtCode is hidden because a null
            // Boolean unboxes to false.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that property 24 changed.
        notifyPropertyChanged(24);
        // Schedules executeBindings rather than updating views synchronously.
        super.requestRebind();
    }

    /**
     * Applies pending changes in one pass. It first computes each value whose mask bit is set,
     * registering observers as it reads each LiveData, and then pushes only the dirty values into
     * views. Each mask is the field's own bit plus 0x10000 and 0x20000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the flags under the lock. A LiveData change that lands
        // while this pass runs sets a fresh bit in mDirtyFlags and is applied by a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        CheckoutViewModel viewModel = this.viewModel;
        boolean creditAppliedChecked;
        float credit;
        int visible;
        String itemCountText;
        boolean payActionEnabled;
        int emptyStateVisibility;
        boolean payButtonEnabled;
        boolean customerCreditChecked;
        int secondVisibility;
        List paymentMethods;
        int layoutVisibility;
        String message;
        List items;
        ItemBinding paymentMethodItemBinding;
        String creditText;
        int bannerVisibility;
        int separatorVisibility;
        ItemBinding basketItemBinding;
        String discountText;
        String label;
        String totalAmountText;
        String codeText;
        int hasCredit;
        String discountAmountText;
        String regularPriceText;
        String dealSavingText;
        // 0x3ffff covers all 18 tracked bits: 16 fields, the view model and the full invalidate.
        // When none is set, the else branch only assigns defaults and every apply step below is
        // skipped as well.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            // Example: a change to field 0 alone leaves 0x1 in the snapshot, and 0x1 & 0x30001 is
            // non-zero. A change to field 3 alone gives 0x8 & 0x30001 = 0, so this block is
            // skipped.
            long bannerDirty = dirtyFlags & 0x30001L;
            if (bannerDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCouponAvailableValue();
                } else {
                    data = null;
                }
                // Points observer slot 0 at the current LiveData and drops the previous one. A
                // null LiveData leaves the slot unobserved, so changes arrive through
                // onFieldChange(0, ...) only while a view model is set.
                updateLiveDataRegistration(0, data);
                int shown;
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the view.
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    shown = 1;
                } else {
                    shown = 0;
                }
                if (bannerDirty != 0L) {
                    // Records the branch taken in the local snapshot only; these high bits are
                    // never written back to mDirtyFlags.
                    dirtyFlags |= shown != 0 ? 2097152L : 1048576L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so false gives GONE and txtCode takes no
                // layout space.
                if (shown == 0) {
                    bannerVisibility = 8;
                } else {
                    bannerVisibility = 0;
                }
            } else {
                // This default is never applied, because the txtCode visibility step checks the
                // same mask; the same holds for the other default branches below.
                bannerVisibility = 0;
            }
            // Follows the same pattern for field 1, and the result sets layoutRow5 visibility.
            long secondDirty = dirtyFlags & 0x30002L;
            if (secondDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCouponRemoveVisibleValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                int shown;
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    shown = 1;
                } else {
                    shown = 0;
                }
                if (secondDirty != 0L) {
                    dirtyFlags |= shown != 0 ? 33554432L : 16777216L;
                }
                if (shown == 0) {
                    secondVisibility = 8;
                } else {
                    secondVisibility = 0;
                }
            } else {
                secondVisibility = 0;
            }
            // Field 2 sets whether btnPay is enabled; a null view model or value disables it.
            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCreditEnabledValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    payButtonEnabled = true;
                } else {
                    payButtonEnabled = false;
                }
            } else {
                payButtonEnabled = false;
            }
            // The basket LiveData and the item binding are read together, so a basket change also
            // re-reads getBasketItemAdapter().
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBasketLiveData();
                    basketItemBinding = viewModel.getBasketItemAdapter();
                } else {
                    data = null;
                    basketItemBinding = null;
                }
                // Registered as field 3 whether or not the basket value is null, so a basket that
                // arrives later still triggers a rebind.
                updateLiveDataRegistration(3, data);
                BasketEntity basket;
                if (data != null) {
                    basket = (BasketEntity) data.getValue();
                } else {
                    basket = null;
                }
                int totalDealSaving;
                int totalPriceRegular;
                String discountAmount;
                String totalAmount;
                // A null basket gives zero prices, a null item list and null discount and total
                // strings; the zeros still become "0" and are formatted like real prices.
                if (basket != null) {
                    totalDealSaving = basket.getTotalDealSaving();
                    items = basket.getItems();
                    totalPriceRegular = basket.getTotalPriceRegular();
                    discountAmount = basket.getDiscountAmount();
                    totalAmount = basket.getGetTotalAmount();
                } else {
                    totalAmount = null;
                    totalDealSaving = 0;
                    items = null;
                    totalPriceRegular = 0;
                    discountAmount = null;
                }
                // Example: a totalDealSaving of 25000 becomes "25000", then passes through TextFormatter.e and
                // TextFormatter.l before reaching lblHint.
                String dealSaving = String.valueOf(totalDealSaving);
                String priceRegular = String.valueOf(totalPriceRegular);
                // The discount amount and total are already strings on BasketEntity and go to
                // TextFormatter directly, while the two integer amounts are first turned into
                // decimal text.
                discountAmountText = TextFormatter.b(discountAmount);
                String formattedTotal = TextFormatter.s(totalAmount);
                // A null item list counts as 0. A basket with three items gives "3", which goes
                // through TextFormatter.l to lblDiscount.
                int itemCount = items != null ? items.size() : 0;
                String formattedSaving = TextFormatter.e(dealSaving);
                String formattedRegular = TextFormatter.e(priceRegular);
                // The total goes through TextFormatter.s and then TextFormatter.l before reaching
                // lblTotal. The regular price takes the e-then-l path to lblAddress, as the deal
                // saving does.
                totalAmountText = TextFormatter.l(formattedTotal);
                String count = String.valueOf(itemCount);
                dealSavingText = TextFormatter.l(formattedSaving);
                regularPriceText = TextFormatter.l(formattedRegular);
                itemCountText = TextFormatter.l(count);
            } else {
                totalAmountText = null;
                dealSavingText = null;
                items = null;
                basketItemBinding = null;
                regularPriceText = null;
                discountAmountText = null;
                itemCountText = null;
            }
            // Mask 0x34000 uses bit 0x4000 for field 14. This block supplies both the list and the
            // item binding for recyclerItems.
            if ((dirtyFlags & 0x34000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    paymentMethodItemBinding = viewModel.getPaymentMethodAdapter();
                    data = viewModel.getPaymentMethods();
                } else {
                    data = null;
                    paymentMethodItemBinding = null;
                }
                // Registered as field 14, so changes to the list LiveData rebind recyclerItems.
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    paymentMethods = (List) data.getValue();
                } else {
                    paymentMethods = null;
                }
            } else {
                paymentMethods = null;
                paymentMethodItemBinding = null;
            }
            // Field 4 feeds the checked state of checkBoxTerms; a null value unchecks it.
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCreditAppliedState();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                creditAppliedChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                creditAppliedChecked = false;
            }
            // Field 5 sets whether btnNext is enabled, so btnNext stays disabled until
            // getCouponAppliedValue() holds true.
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCouponAppliedValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    payActionEnabled = true;
                } else {
                    payActionEnabled = false;
                }
            } else {
                payActionEnabled = false;
            }
            // Field 6 supplies the text of txtCode; textListener writes edits back into the same
            // LiveData.
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCouponValidityInput();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    codeText = (String) data.getValue();
                } else {
                    codeText = null;
                }
            } else {
                codeText = null;
            }
            // Besides the lblTax text, this block decides whether the credit row can be shown, by
            // recording whether a CreditAmountEntity exists.
            long creditDirty = dirtyFlags & 0x30080L;
            if (creditDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCreditAmountLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                CreditAmountEntity creditAmount;
                if (data != null) {
                    creditAmount = (CreditAmountEntity) data.getValue();
                } else {
                    creditAmount = null;
                }
                // hasCredit is 1 only for a non-null entity; it is checked again after this block,
                // together with the amount.
                if (creditAmount != null) {
                    hasCredit = 1;
                } else {
                    hasCredit = 0;
                }
                // Bit 0x8000000 in the local snapshot is what the row visibility test after this
                // block reads. It is set only when this block ran and an entity exists.
                if (creditDirty != 0L) {
                    if (hasCredit != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // A missing entity gives 0.0, which is still formatted below but leaves the row
                // hidden.
                if (creditAmount != null) {
                    credit = creditAmount.getCredit();
                } else {
                    credit = 0.0F;
                }
                // Example: a credit of 1500.0 becomes "1500.0" before TextFormatter.s. The result fills the
                // single format argument of credit_amount_with_tooman.
                String formattedCredit = TextFormatter.s(String.valueOf(credit));
                // Resources come from lblTax, the view that shows the formatted string.
                Resources resources = lblTax.getResources();
                Object[] formatArgs = new Object[1];
                // visible stays 0 in every branch and is the value used when the credit row is
                // shown.
                visible = 0;
                formatArgs[0] = formattedCredit;
                creditText = resources.getString(R.string.credit_amount_with_tooman, formatArgs);
            } else {
                visible = 0;
                creditText = null;
                hasCredit = 0;
                credit = 0.0F;
            }
            long layoutDirty = dirtyFlags & 0x30100L;
            if (layoutDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // The LiveData returned here is registered as field 8, and its Boolean value
                    // sets layoutLoading visibility.
                    data = viewModel.t();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                int shown;
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    shown = 1;
                } else {
                    shown = 0;
                }
                if (layoutDirty != 0L) {
                    dirtyFlags |= shown != 0 ? 8388608L : 4194304L;
                }
                if (shown == 0) {
                    layoutVisibility = 8;
                } else {
                    layoutVisibility = 0;
                }
            } else {
                layoutVisibility = 0;
            }
            // Field 9 supplies the text of lblPhone.
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDiscountCodeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    discountText = (String) data.getValue();
                } else {
                    discountText = null;
                }
            } else {
                discountText = null;
            }
            // Field 10 feeds the checked state of checkBoxOther; secondCheckChangeCallback1 writes
            // toggles back into the same LiveData.
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCustomerCreditSwitch();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                customerCreditChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                customerCreditChecked = false;
            }
            // Field 11 decides layoutSummary visibility: true shows it, while false or null
            // removes it.
            long separatorDirty = dirtyFlags & 0x30800L;
            if (separatorDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCreditSelectedFlag();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                int shown;
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    shown = 1;
                } else {
                    shown = 0;
                }
                if (separatorDirty != 0L) {
                    dirtyFlags |= shown != 0 ? 2147483648L : 1073741824L;
                }
                if (shown == 0) {
                    separatorVisibility = 8;
                } else {
                    separatorVisibility = 0;
                }
            } else {
                separatorVisibility = 0;
            }
            // Field 12 is observed like the others, and its String is handed to layoutTwo together
            // with mOldMessage.
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // The LiveData returned here is registered as field 12.
                    data = viewModel.p();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    message = (String) data.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            // Field 13 drives layoutRow4. Unlike the other visibility blocks, this one uses the
            // Boolean directly instead of an int.
            long emptyStateDirty = dirtyFlags & 0x32000L;
            if (emptyStateDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPaymentVisibleValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                boolean shown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (emptyStateDirty != 0L) {
                    dirtyFlags |= shown ? 524288L : 262144L;
                }
                if (!shown) {
                    emptyStateVisibility = 8;
                } else {
                    emptyStateVisibility = 0;
                }
            } else {
                emptyStateVisibility = 0;
            }
            // Field 15 supplies the text of lblExpiry.
            if ((dirtyFlags & 0x38000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCreditAmountTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    label = (String) data.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
        } else {
            // Reached only when no tracked bit is set. Java needs every local assigned before the
            // apply steps, but none of those steps will run.
            visible = 0;
            dealSavingText = null;
            customerCreditChecked = false;
            payActionEnabled = false;
            separatorVisibility = 0;
            layoutVisibility = 0;
            discountAmountText = null;
            regularPriceText = null;
            message = null;
            codeText = null;
            totalAmountText = null;
            bannerVisibility = 0;
            creditAppliedChecked = false;
            itemCountText = null;
            hasCredit = 0;
            discountText = null;
            label = null;
            secondVisibility = 0;
            emptyStateVisibility = 0;
            creditText = null;
            payButtonEnabled = false;
            credit = 0.0F;
            paymentMethodItemBinding = null;
            paymentMethods = null;
            basketItemBinding = null;
            items = null;
        }
        // the credit row is shown only when a credit entity exists and its amount is non-zero
        int creditShown;
        // Example: an entity with credit 0.0 sets 0x8000000 but fails the amount test, so the row
        // is hidden. A credit of 1500.0 passes both tests and creditShown becomes 1.
        if ((dirtyFlags & 0x8000000L) != 0L && credit != 0.0F) {
            creditShown = 1;
        } else {
            creditShown = 0;
        }
        // The row result is used only when the credit block ran. Otherwise creditVisibility is a
        // placeholder that the apply step skips under the same mask.
        long creditRowDirty = dirtyFlags & 0x30080L;
        int creditVisibility;
        if (creditRowDirty != 0L) {
            if (hasCredit == 0) {
                creditShown = 0;
            }
            if (creditRowDirty != 0L) {
                dirtyFlags |= creditShown != 0 ? 536870912L : 268435456L;
            }
            // Example: creditShown 0 gives 8 (GONE), and creditShown 1 gives visible, which is 0
            // (VISIBLE).
            creditVisibility = creditShown == 0 ? 8 : visible;
        } else {
            creditVisibility = 0;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once. A
        // new view model needs no reattaching, because every callback reads this.viewModel at the
        // moment it fires.
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Each view gets its callback object once. The id inside the object picks the view
            // model method; for example, btnBack carries 1, which leads to navigateBack().
            btnBack.setOnClickListener(mCallback17);
            btnNext.setOnClickListener(mCallback21);
            // setListeners installs one listener on checkBoxTerms that calls mCallback20 and then
            // the inverse listener. A toggle therefore both reaches onCreditToggled() and updates
            // getCreditAppliedState().
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBoxTerms, mCallback20, firstCheckChangeCallback4);
            // Pairs the listeners the same way for checkBoxOther: mCallback22 reaches
            // onPaymentRadioClicked(), and then secondCheckChangeCallback1 updates
            // getCustomerCreditSwitch().
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBoxOther, mCallback22, secondCheckChangeCallback1);
            // textListener copies each edit of txtCode into getCouponValidityInput(). The other three slots
            // are passed as null.
            TextViewBindingAdapter.setTextWatcher(txtCode, null, null, null, textListener);
            // A btnPay click reaches onPayClicked() through source id 6.
            btnPay.setOnClickListener(mCallback23);
            // The click target is the layoutRow3 container, which routes through source id 3 to
            // onCreditSwitchClicked().
            layoutRow3.setOnClickListener(mCallback19);
        }
        // Whether btnNext is enabled follows field 5.
        if ((dirtyFlags & 0x30020L) != 0L) {
            btnNext.setEnabled(payActionEnabled);
        }
        // Only a real change of state is applied, and such a change also fires the listener pair
        // attached above. onCreditToggled() can therefore run when the LiveData changes, not just
        // on a tap.
        if ((dirtyFlags & 0x30010L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBoxTerms, creditAppliedChecked);
        }
        // Same for checkBoxOther: a changed value here also reaches onPaymentRadioClicked()
        // through mCallback22.
        if ((dirtyFlags & 0x30400L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBoxOther, customerCreditChecked);
        }
        // layoutSummary visibility follows field 11.
        if ((dirtyFlags & 0x30800L) != 0L) {
            layoutSummary.setVisibility(separatorVisibility);
        }
        // Kept in a local so the same test can gate the update of mOldMessage at the end.
        long messageDirty = dirtyFlags & 0x31000L;
        if (messageDirty != 0L) {
            // Receives both the message from the previous pass and the new one; mOldMessage is
            // replaced only after this call.
            com.microsoft.clarity.vv.BindingAdapters.e(layoutTwo, mOldMessage, message);
        }
        // Pushes field 6 text into txtCode; when the text came from textListener, it matches what
        // is already shown.
        if ((0x30040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(txtCode, codeText);
        }
        // Field 0 visibility applies to txtCode.
        if ((dirtyFlags & 0x30001L) != 0L) {
            txtCode.setVisibility(bannerVisibility);
        }
        // layoutLoading visibility follows field 8.
        if ((0x30100L & dirtyFlags) != 0L) {
            layoutLoading.setVisibility(layoutVisibility);
        }
        // A single basket change refreshes the basket list adapter and all five basket texts
        // together.
        if ((dirtyFlags & 0x30008L) != 0L) {
            // The basket item binding and item list drive recyclerView; the remaining adapter
            // arguments are null.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, basketItemBinding, items, null, null, null, null);
            TextViewBindingAdapter.setText(lblDiscount, itemCountText);
            TextViewBindingAdapter.setText(lblTotal, totalAmountText);
            TextViewBindingAdapter.setText(lblHint, dealSavingText);
            TextViewBindingAdapter.setText(lblAddress, regularPriceText);
            TextViewBindingAdapter.setText(lblNote, discountAmountText);
        }
        // Whether btnPay is enabled follows field 2.
        if ((dirtyFlags & 0x30004L) != 0L) {
            btnPay.setEnabled(payButtonEnabled);
        }
        // Credit row visibility and its text update together whenever the credit block ran.
        if ((dirtyFlags & 0x30080L) != 0L) {
            layoutRow2.setVisibility(creditVisibility);
            TextViewBindingAdapter.setText(lblTax, creditText);
        }
        // layoutRow4 visibility follows field 13.
        if ((0x32000L & dirtyFlags) != 0L) {
            layoutRow4.setVisibility(emptyStateVisibility);
        }
        // layoutRow5 visibility follows field 1.
        if ((dirtyFlags & 0x30002L) != 0L) {
            layoutRow5.setVisibility(secondVisibility);
        }
        // recyclerItems is rebound only on payment method changes, not on basket changes.
        if ((dirtyFlags & 0x34000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(recyclerItems, paymentMethodItemBinding, paymentMethods, null, null, null, null);
        }
        // lblExpiry takes the text of field 15.
        if ((0x38000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(lblExpiry, label);
        }
        // lblPhone takes the text of field 9.
        if ((dirtyFlags & 0x30200L) != 0L) {
            TextViewBindingAdapter.setText(lblPhone, discountText);
        }
        // Saved last, so the next pass hands the current message to BindingAdapters.e as the old
        // one.
        if (messageDirty != 0L) {
            mOldMessage = message;
        }
    }
}
