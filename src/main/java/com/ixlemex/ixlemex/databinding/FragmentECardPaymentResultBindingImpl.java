/*
 * Keeps the e-card payment result screen in step with its view model. executeBindings reads the
 * buyResult LiveData and the LiveData returned by viewModel.t(), turns them into texts, a status
 * drawable and visibilities, and writes these to the views. Setting the view model, a LiveData
 * change or invalidateAll only sets bits in mDirtyFlags and asks for a rebind. The next
 * executeBindings takes and clears those bits and refreshes only the groups of views they cover.
 * Clicks on the two buttons come back through _internalCallbackOnClick, which reads the current
 * result to choose a view model action.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.ecard.result.ECardBuyResultEntity;
import com.ixlemex.ixlemex.ui.activity.ecard.result.ECardPaymentResultViewModel;

/**
 * Binds the e-card payment result layout to an ECardPaymentResultViewModel. It also receives this
 * layout's click callbacks through _internalCallbackOnClick(int, View).
 */
public class FragmentECardPaymentResultBindingImpl extends FragmentECardPaymentResultBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array; slots 22 and 23 sit above the expression-bound slots 0 to 21, giving the 24 slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.nestedScrollView, 22);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.barrierTexts, 23);
    }
    /**
     * Expression-bound views that the base class does not expose; each mboundViewN is the view at
     * slot N of the bindings array.
     */
    private final android.widget.FrameLayout containerFrame;
    private final android.widget.TextView discountCodeText;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.Button mboundView10;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.ixlemex.ixlemex.ui.widget.IxlemexPriceView mboundView13;
    private final com.ixlemex.ixlemex.ui.widget.IxlemexPriceView mboundView16;
    private final com.ixlemex.ixlemex.ui.widget.IxlemexPriceView mboundView19;
    /**
     * Created once in the constructor; their ids 1 and 2 come back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // dirty bits: 0x1 buyResult, 0x2 loading state, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 24-slot array, which the private
     * constructor then unpacks into fields.
     */
    public FragmentECardPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentECardPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: slot 0 for buyResult and slot 1 for the
        // LiveData from viewModel.t(), the same slots that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ixlemex.ixlemex.ui.widget.IxlemexPriceView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tag removes the marker that mapBindings used to find that view.
        this.button.setTag(null);
        this.image.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[21];
        this.containerFrame.setTag(null);
        this.discountCodeText = (android.widget.TextView) bindings[9];
        this.discountCodeText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.ixlemex.ixlemex.ui.widget.IxlemexPriceView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (com.ixlemex.ixlemex.ui.widget.IxlemexPriceView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (com.ixlemex.ixlemex.ui.widget.IxlemexPriceView) bindings[19];
        this.mboundView19.setTag(null);
        this.card.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.priceView.setTag(null);
        this.amountText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.statusText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings; that first pass is the
        // one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone matches every mask in executeBindings
                // (0xd, 0xe, 0xf and 0x8), so any bits already pending would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and true again after
            // any setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 belongs to this layout, and it is routed to setViewModel; any other
        // id returns false and leaves the binding untouched.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.ecard.result.ECardPaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.ecard.result.ECardPaymentResultViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind reads the new model. Bit
        // 0x4 matches both 0xd and 0xe, so the result views and the loading views are both
        // refreshed and both LiveData registrations move to the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies anything observing id 24 on this binding; the views themselves change only in
        // the scheduled rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuyResult((androidx.lifecycle.LiveData<com.ixlemex.domain.entity.ecard.result.ECardBuyResultEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMy((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuyResult(androidx.lifecycle.LiveData<com.ixlemex.domain.entity.ecard.result.ECardBuyResultEntity> ViewModelBuyResult, int fieldId) {
        // LiveData reports its changes with fieldId 0. Only that case sets bit 0x1, which
        // refreshes the result views but not the loading views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is registered in executeBindings from viewModel.t(). A change sets
     * bit 0x2.
     */
    private boolean onChangeViewModelIsMy(SingleLiveEvent<java.lang.Boolean> ViewModelIsMy, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind is scheduled.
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
        // Takes and clears the flags under the same lock the setters use, so a change that arrives
        // while views are being written sets new bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ECardPaymentResultViewModel viewModel = mViewModel;
        // Starts at 1 and is cleared further down unless the result has cashback and is an
        // online-cashback e-card.
        int showCashback = 1;
        boolean hasCashback = false;
        boolean onlineCashbackForCard;
        int onlineCashbackVisibility;
        int hasCashbackFlag;
        int successfulFlag;
        int onlineCashbackCardVisibility;
        int successVisibility;
        int contentVisibility;
        int loadingVisibility;
        String buttonText;
        String oncbDiscountCode;
        boolean onlineCashbackForDetails;
        String amountValue;
        String cashbackValue;
        Drawable statusDrawable;
        String descriptionText;
        String priceValue;
        int failureVisibility;

        // 0xf covers every input bit; on a pass with none of them set, all outputs fall to the
        // placeholders in the final else and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means buyResult, the view model or a full rebind changed; any of these can
            // change the result entity, so it is read again.
            long resultDirty = dirtyFlags & 0xdL;
            if (resultDirty != 0) {
                LiveData<ECardBuyResultEntity> buyResult;
                if (viewModel != null) {
                    // read viewModel.buyResult
                    buyResult = viewModel.getBuyResult();
                } else {
                    buyResult = null;
                }
                // Moves the slot-0 observer to the current buyResult, or drops it when that is
                // null, so later value changes reach onChangeViewModelBuyResult.
                updateLiveDataRegistration(0, buyResult);
                ECardBuyResultEntity entity;
                if (buyResult != null) {
                    // read viewModel.buyResult.value
                    entity = buyResult.getValue();
                } else {
                    entity = null;
                }
                Double cashbackAmount;
                Integer amount;
                long price;
                String providerName;
                boolean successful;
                // With no entity, every output is built from defaults: price 0 becomes "0", and
                // null amount and cashback become "0" and "0.0" through safeUnbox. successful is
                // false, so the failure image and the dismiss_landing text are used, and
                // hasCashback keeps its initial false.
                if (entity != null) {
                    onlineCashbackForCard = entity.isOnlineCashbackECard();
                    oncbDiscountCode = entity.getOncbDiscountCode();
                    onlineCashbackForDetails = entity.isOnlineCashbackECard();
                    cashbackAmount = entity.getCashbackAmount();
                    amount = entity.getAmount();
                    price = entity.getPrice();
                    hasCashback = entity.getHasCashback();
                    successful = entity.isSuccessful();
                    providerName = entity.getProviderName();
                } else {
                    price = 0L;
                    providerName = null;
                    oncbDiscountCode = null;
                    cashbackAmount = null;
                    amount = null;
                    onlineCashbackForCard = false;
                    successful = false;
                    onlineCashbackForDetails = false;
                }
                if (resultDirty != 0) {
                    // These bits record which side of each condition was taken; later steps read
                    // 0x200 (successful) and 0x8000000 (hasCashback) from them.
                    dirtyFlags |= onlineCashbackForDetails ? 0x20000L : 0x10000L;
                }
                int onlineCashbackFlag = onlineCashbackForCard ? 1 : 0;
                onlineCashbackVisibility = onlineCashbackForDetails ? View.VISIBLE : View.GONE;
                double cashback = safeUnbox(cashbackAmount);
                int amountNumber = safeUnbox(amount);
                priceValue = java.lang.String.valueOf(price);
                hasCashbackFlag = hasCashback ? 1 : 0;
                int unsuccessfulFlag = !successful ? 1 : 0;
                successfulFlag = successful ? 1 : 0;
                // providerName is null when there is no entity; it is passed through
                // TextFormatter.l, and the result fills the description string at the end of this
                // block.
                String formattedProviderName = TextFormatter.l(providerName);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= onlineCashbackFlag != 0 ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hasCashbackFlag != 0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= unsuccessfulFlag != 0 ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (successfulFlag != 0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                onlineCashbackCardVisibility = onlineCashbackFlag != 0 ? View.VISIBLE : View.GONE;
                cashbackValue = java.lang.String.valueOf(cashback);
                amountValue = java.lang.String.valueOf(amountNumber);
                failureVisibility = unsuccessfulFlag != 0 ? View.VISIBLE : View.GONE;
                // The drawable and strings are looked up through the target views' own context and
                // resources, so they follow those views' theme and configuration.
                statusDrawable = successfulFlag != 0
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(),
                        com.ixlemex.ixlemex.R.drawable.ic_ewallet_success)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(),
                        com.ixlemex.ixlemex.R.drawable.ic_ewallet_unsuccess);
                // A successful result gets view_my_card and any other result gets dismiss_landing;
                // the click handler makes the same split to choose between triggerClose and
                // triggerLoginRequired.
                buttonText = this.button.getResources()
                        .getString(successfulFlag != 0 ? com.ixlemex.ixlemex.R.string.view_my_card
                        : com.ixlemex.ixlemex.R.string.dismiss_landing);
                successVisibility = successfulFlag != 0 ? View.VISIBLE : View.GONE;
                descriptionText = this.amountText.getResources().getString(com.ixlemex.ixlemex.R.string.oncb_e_card_result_desc, formattedProviderName);
            } else {
                // These are placeholders only: the write block below uses the same 0xd mask, so
                // these values never reach the views.
                descriptionText = null;
                statusDrawable = null;
                buttonText = null;
                oncbDiscountCode = null;
                amountValue = null;
                priceValue = null;
                cashbackValue = null;
                onlineCashbackForCard = false;
                hasCashbackFlag = 0;
                onlineCashbackCardVisibility = 0;
                successfulFlag = 0;
                onlineCashbackVisibility = 0;
                successVisibility = 0;
                onlineCashbackForDetails = false;
                failureVisibility = 0;
            }
            // 0xe means the loading LiveData, the view model or a full rebind changed.
            long loadingDirty = dirtyFlags & 0xeL;
            if (loadingDirty != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.t();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                // A null LiveData or a null value unboxes to false, so the content shows and the
                // loading frame stays hidden.
                int loadingFlag = safeUnbox(loading != null ? (Boolean) loading.getValue() : null) ? 1 : 0;
                if (loadingDirty != 0) {
                    if (loadingFlag != 0) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Content and loading frame are always opposite: loading true gives GONE and
                // VISIBLE, false gives VISIBLE and GONE.
                contentVisibility = loadingFlag != 0 ? View.GONE : View.VISIBLE;
                loadingVisibility = loadingFlag != 0 ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
                contentVisibility = 0;
            }
        } else {
            priceValue = null;
            cashbackValue = null;
            descriptionText = null;
            statusDrawable = null;
            oncbDiscountCode = null;
            buttonText = null;
            amountValue = null;
            loadingVisibility = 0;
            contentVisibility = 0;
            onlineCashbackForCard = false;
            hasCashbackFlag = 0;
            onlineCashbackCardVisibility = 0;
            successfulFlag = 0;
            onlineCashbackVisibility = 0;
            successVisibility = 0;
            onlineCashbackForDetails = false;
            failureVisibility = 0;
        }
        int successNoOnlineFlag;
        // Shows the plain success views (dateText, priceView) only for a successful result that is
        // not an online-cashback e-card; bit 0x200 was set above only when successful is true.
        // Example: successful true with online cashback false gives 1, and successful true with
        // online cashback true gives 0.
        if ((dirtyFlags & 0x200L) != 0 && !onlineCashbackForCard) {
            successNoOnlineFlag = 1;
        } else {
            successNoOnlineFlag = 0;
        }
        // The cashback row needs both hasCashback (bit 0x8000000) and an online-cashback e-card.
        // Example: hasCashback true with online cashback false hides mboundView19, separator1 and
        // titleText.
        if ((dirtyFlags & 0x8000000L) == 0 || !onlineCashbackForDetails) {
            showCashback = 0;
        }
        long resultBits = dirtyFlags & 0xdL;
        int successNoOnlineVisibility;
        int cashbackVisibility;
        if (resultBits != 0) {
            // Applies the successful and hasCashback conditions directly to the two combined flags
            // before they become visibilities.
            if (successfulFlag == 0) {
                successNoOnlineFlag = 0;
            }
            if (hasCashbackFlag == 0) {
                showCashback = 0;
            }
            if (resultBits != 0) {
                dirtyFlags |= successNoOnlineFlag != 0 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showCashback != 0 ? 0x2000L : 0x1000L;
            }
            successNoOnlineVisibility = successNoOnlineFlag != 0 ? View.VISIBLE : View.GONE;
            cashbackVisibility = showCashback != 0 ? View.VISIBLE : View.GONE;
        } else {
            successNoOnlineVisibility = 0;
            cashbackVisibility = 0;
        }

        // The listeners never change, so they are attached only on the full-rebind pass that
        // invalidateAll starts.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback5);
        }

        // mboundView13, mboundView16, separator2, amountText, totalText and statusText share one
        // visibility and show only for an online-cashback e-card. subtitleText and codeText show
        // only on failure, and discountText only on success.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
            ImageViewBindingAdapter.setImageDrawable(this.image, statusDrawable);
            this.mboundView13.setVisibility(onlineCashbackVisibility);
            this.mboundView13.setPrice(amountValue);
            this.mboundView16.setVisibility(onlineCashbackVisibility);
            this.mboundView16.setPrice(priceValue);
            this.mboundView19.setVisibility(cashbackVisibility);
            this.mboundView19.setPrice(cashbackValue);
            TextViewBindingAdapter.setText(this.discountCodeText, oncbDiscountCode);
            this.card.setVisibility(onlineCashbackCardVisibility);
            this.separator1.setVisibility(cashbackVisibility);
            this.separator2.setVisibility(onlineCashbackVisibility);
            this.titleText.setVisibility(cashbackVisibility);
            this.subtitleText.setVisibility(failureVisibility);
            this.codeText.setVisibility(failureVisibility);
            this.dateText.setVisibility(successNoOnlineVisibility);
            this.priceView.setVisibility(successNoOnlineVisibility);
            TextViewBindingAdapter.setText(this.amountText, descriptionText);
            this.amountText.setVisibility(onlineCashbackVisibility);
            this.discountText.setVisibility(successVisibility);
            this.totalText.setVisibility(onlineCashbackVisibility);
            this.statusText.setVisibility(onlineCashbackVisibility);
        }
        // Only the loading state and the view model affect these two views, so a change to
        // buyResult alone leaves them untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            this.containerFrame.setVisibility(loadingVisibility);
        }
    }

    // sourceId 1 comes from mboundView10, sourceId 2 from button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.buyResult
        androidx.lifecycle.LiveData<com.ixlemex.domain.entity.ecard.result.ECardBuyResultEntity> viewModelBuyResult = null;
        // viewModel
        com.ixlemex.ixlemex.ui.activity.ecard.result.ECardPaymentResultViewModel viewModel = mViewModel;
        // viewModel.buyResult != null
        boolean viewModelBuyResultJavaLangObjectNull = false;
        // viewModel.buyResult.value
        com.ixlemex.domain.entity.ecard.result.ECardBuyResultEntity viewModelBuyResultValue = null;
        // viewModel.buyResult.value != null
        boolean viewModelBuyResultValueJavaLangObjectNull = false;
        // viewModel.buyResult.value.isSuccessful
        boolean viewModelBuyResultValueIsSuccessful = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so a model set after binding is used; with a null
        // model every click does nothing.
        switch(sourceId) {
            case 1: {
                // prepare variables
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // No result check here: this button only calls prepareDiscountCode.
                    viewModel.prepareDiscountCode();
                }
                break;
            }
            case 2: {
                // prepare variables
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.buyResult
                    viewModelBuyResult = viewModel.getBuyResult();

                    viewModelBuyResultJavaLangObjectNull = (viewModelBuyResult) != (null);
                    if (viewModelBuyResultJavaLangObjectNull) {

                        // read viewModel.buyResult.value
                        viewModelBuyResultValue = viewModelBuyResult.getValue();

                        viewModelBuyResultValueJavaLangObjectNull = (viewModelBuyResultValue) != (null);
                        if (viewModelBuyResultValueJavaLangObjectNull) {

                            // read viewModel.buyResult.value.isSuccessful
                            viewModelBuyResultValueIsSuccessful = viewModelBuyResultValue.isSuccessful();
                            // The same success flag that chose the button text chooses the action;
                            // when there is no buyResult or no value, the click does nothing.
                            if (viewModelBuyResultValueIsSuccessful) {
                                viewModel.triggerClose();
                            }
                            else {
                                viewModel.triggerLoginRequired();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
