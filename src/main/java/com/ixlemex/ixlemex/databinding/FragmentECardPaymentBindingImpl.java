/*
 * Binds the e-card payment screen's views to an ECardPaymentViewModel and keeps text, prices,
 * visibilities, the payment method list and the wallet switch in step with ten LiveData values the
 * view model exposes. Each LiveData is observed in a numbered slot. A change sets that slot's bit
 * in mDirtyFlags and requests a rebind; setViewModel and invalidateAll set two bits that every
 * section also checks. executeBindings takes and clears the bits under the lock, reads only the
 * LiveData whose bits are set, derives display values and extra condition bits, and then writes
 * only to the views guarded by the same masks. Clicks on three views come back through
 * _internalCallbackOnClick and go to the view model, while the switch's checked state flows back
 * into the view model through an inverse binding listener.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import com.microsoft.clarity.rv.PriceBindingAdapters;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.customer.CustomerInfoEntity;
import com.ixlemex.domain.entity.ecard.ECardEntity;
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity;
import com.ixlemex.domain.entity.payment.gateway.PaymentGatewayEntity;
import com.ixlemex.ixlemex.ui.activity.ecard.payment.ECardPaymentViewModel;
import com.ixlemex.ixlemex.ui.widget.IxlemexPriceView;

import java.util.List;

/**
 * Implementing OnClickListener.Listener lets the three click listeners built in the constructor
 * call back into this binding with their source id.
 */
public class FragmentECardPaymentBindingImpl extends FragmentECardPaymentBinding implements OnClickListener.Listener {

    /**
     * Null because no included layout is registered through the include mechanism; the skeleton
     * view at binding index 36 is bound by hand in the constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that only need a reference to their slot in the bindings array,
     * here slots 37 to 52, so mapBindings can place them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // last background url handed to the image loader, so it can skip unchanged urls
    private String lastBackgroundUrl;
    // writes the switch state back into the view model (two-way binding)
    private InverseBindingListener walletSwitchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs whenever the switch reports a change; with no view model or no LiveData the new
            // state is dropped. Setting the value fires slot 6, marks bit 0x40 and leads to a
            // rebind, where setChecked finds the same state and leaves the switch as it is.
            boolean checked = toggleSwitch.isChecked();
            ECardPaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> switchState = viewModel.isUsedWalletChecked();
                if (switchState != null) {
                    switchState.setValue(checked);
                }
            }
        }
    };
    // bit set of the bindings that still have to be refreshed
    private long mDirtyFlags = -1L;
    /**
     * Views that have no inherited field are held here; each is read from a fixed index of the
     * bindings array in the private constructor.
     */
    private final CoordinatorLayout rootLayout;
    private final TextView tvCashbackLabel;
    private final FrameLayout loadingContainer;
    private final SkeletonECardPaymentBinding skeletonLayout;
    private final IxlemexPriceView priceOriginal;
    private final IxlemexPriceView priceUsedWallet;
    private final NestedScrollView scrollContent;
    private final IxlemexPriceView priceCashback;
    private final IxlemexPriceView pricePayable;
    private final FrameLayout paymentLoadingOverlay;
    /**
     * The three click listeners carry source ids 1, 2 and 3, which _internalCallbackOnClick maps
     * to back, cashback info and pay.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener cashbackInfoClickListener;
    private final View.OnClickListener payClickListener;

    static {
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.appbarLayout, 37);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvTitle, 38);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.separator, 39);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvToman, 40);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.barrier7, 41);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.separator2, 42);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvPaymentMethodTitle, 43);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.imgIxlemexWalletLogo, 44);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvWalletTitle, 45);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.barrierWalletSwitch, 46);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.barrierUsedWalletDesc, 47);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.separatorSwitch, 48);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvPaymentDetailTitle, 49);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvTotalAmountTitle, 50);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.separatorTotalAmount, 51);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvPayableAmount, 52);
    }

    public FragmentECardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 53 views under root, placing tagged views by their tag index and
        // id-only views by sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 handler. Only fieldId 0, a change of the whole value, marks bit 0x1 and returns true
     * so a rebind is scheduled; any other field id returns false. The handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeCustomerInfo(MutableLiveData<CustomerInfoEntity> customerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4; bit 0x10 refreshes the prices, the cashback rows and the expiration date.
     */
    private boolean onChangeECard(MutableLiveData<ECardEntity> eCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8; bit 0x100 refreshes the provider logo and title.
     */
    private boolean onChangeECardProviders(MutableLiveData<ECardProvidersDetailEntity> eCardProviders, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7; bit 0x80 refreshes the root background.
     */
    private boolean onChangeBackgroundUrl(SingleLiveEvent<String> backgroundUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9; bit 0x200 only affects the payable price, through mask 0xe50.
     */
    private boolean onChangePayableAmount(LiveData<Integer> payableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1; bit 0x2 drives the payment overlay and, together with bit 0x20, the pay button
     * container.
     */
    private boolean onChangeIsPaymentLoading(SingleLiveEvent<Boolean> isPaymentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5; bit 0x20 drives the loading container, the scroll content and the pay button
     * container.
     */
    private boolean onChangeIsLoading(SingleLiveEvent<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6; bit 0x40 drives the switch, the pay button text, the used-wallet rows and the choice
     * of payable price.
     */
    private boolean onChangeWalletSwitchState(MutableLiveData<Boolean> walletSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3; bit 0x8 reloads the item binding and item list of the RecyclerView.
     */
    private boolean onChangePaymentGateways(MutableLiveData<List<PaymentGatewayEntity>> paymentGateways, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2; bit 0x4 drives the used-wallet amount and whether it is shown.
     */
    private boolean onChangeCreditToUse(LiveData<Integer> creditToUse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * True while any bit, base or derived, is still set, for example right after a LiveData change
     * and before executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all bits with 0x800 instead of OR-ing it in. Every mask tested in executeBindings
     * includes 0x800, so every section reruns and the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Routes a change in slot localFieldId to its handler. These slot numbers must match the ones
     * passed to updateLiveDataRegistration in executeBindings, so changing one means changing the
     * other. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCustomerInfo((MutableLiveData) object, fieldId);
            case 1:
                return onChangeIsPaymentLoading((SingleLiveEvent) object, fieldId);
            case 2:
                return onChangeCreditToUse((LiveData) object, fieldId);
            case 3:
                return onChangePaymentGateways((MutableLiveData) object, fieldId);
            case 4:
                return onChangeECard((MutableLiveData) object, fieldId);
            case 5:
                return onChangeIsLoading((SingleLiveEvent) object, fieldId);
            case 6:
                return onChangeWalletSwitchState((MutableLiveData) object, fieldId);
            case 7:
                return onChangeBackgroundUrl((SingleLiveEvent) object, fieldId);
            case 8:
                return onChangeECardProviders((MutableLiveData) object, fieldId);
            case 9:
                return onChangePayableAmount((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only variable id 24 is accepted, the same id that setViewModel announces through
     * notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (24 == variableId) {
            setViewModel((ECardPaymentViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. The view model is read
     * once into a local, and a click that arrives with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ECardPaymentViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onCashbackInfoClicked();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onPayClicked();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bit 0x400 is part of every section mask, so all LiveData are read again and registered
     * against the new view model. A null view model clears those registrations and leaves every
     * section on its defaults.
     */
    @Override
    public void setViewModel(ECardPaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Each section tests a mask made of its own slot bit plus 0x400 and 0x800, for example 0xc08
     * for the payment gateways. The value is computed in the first half and applied to views in
     * the second half under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a LiveData change during this run sets
        // fresh bits and leads to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ECardPaymentViewModel viewModel = mViewModel;
        int finalPrice;
        ECardEntity eCard;
        boolean walletSwitchChecked;
        boolean walletSwitchOff;
        String providerTitleText;
        Integer creditToUse;
        int paymentLoadingVisibility;
        int walletPlaceholderVisibility;
        String creditToUseText;
        String originalPriceFormatted;
        String cashbackAmountText;
        String originalPriceText;
        String cashbackText;
        String finalPriceFormatted;
        String expirationDateText;
        ItemBinding paymentMethodAdapter;
        List paymentGateways;
        CustomerInfoEntity customerInfo;
        boolean hasCustomerInfo;
        Boolean isPaymentLoadingValue;
        int cashbackRowVisibility;
        boolean walletSwitchState;
        boolean paymentLoading;
        LiveData isPaymentLoadingData;
        String discountText;
        String backgroundUrl;
        String providerIcon;
        boolean loading;
        String payButtonText;
        int usedWalletVisibility;
        LiveData<Integer> creditToUseData;
        LiveData eCardData;
        int contentVisibility;
        int cashbackVisibility;
        int expirationDateVisibility;
        int walletBalanceVisibility;
        String walletBalanceText;
        // With none of the twelve base bits set there is nothing to read. The else branch only
        // fills defaults, and no view write below fires, because each write needs a base bit.
        if ((0xfffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData paymentGatewaysData;
                if (viewModel != null) {
                    paymentMethodAdapter = viewModel.getPaymentMethodAdapter();
                    paymentGatewaysData = viewModel.getPaymentGateways();
                } else {
                    paymentMethodAdapter = null;
                    paymentGatewaysData = null;
                }
                // Registering in slot 3 starts observing the new LiveData and drops the previous
                // one; a null argument only drops it, so a view model change does not keep the old
                // observer.
                updateLiveDataRegistration(3, paymentGatewaysData);
                if (paymentGatewaysData != null) {
                    paymentGateways = (List) paymentGatewaysData.getValue();
                } else {
                    paymentGateways = null;
                }
            } else {
                paymentMethodAdapter = null;
                paymentGateways = null;
            }
            long customerInfoFlags = dirtyFlags & 0xc01L;
            if (customerInfoFlags != 0L) {
                LiveData customerInfoData;
                if (viewModel != null) {
                    customerInfoData = viewModel.getCustomerInfo();
                } else {
                    customerInfoData = null;
                }
                updateLiveDataRegistration(0, customerInfoData);
                if (customerInfoData != null) {
                    customerInfo = (CustomerInfoEntity) customerInfoData.getValue();
                } else {
                    customerInfo = null;
                }
                // Credit in rial defaults to 0 without customer info, so TextFormatter.q still
                // receives a number.
                int creditInRial = customerInfo != null ? customerInfo.getCreditInRial() : 0;
                hasCustomerInfo = customerInfo != null;
                if (customerInfoFlags != 0L) {
                    if (hasCustomerInfo) {
                        // Records in derived bits whether customer info was present; 0x2000000000
                        // is the one read later, where it gates hasCredit and so whether the
                        // switch is enabled.
                        dirtyFlags = dirtyFlags | 0x200000L | 0x200000000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x100000000L | 0x1000000000L;
                    }
                }
                walletBalanceText = TextFormatter.q(creditInRial);
                // Without customer info the placeholder shows and the balance views turn
                // INVISIBLE, keeping their space; with it the placeholder is GONE and the balance
                // is VISIBLE.
                walletPlaceholderVisibility = hasCustomerInfo ? View.GONE : View.VISIBLE;
                walletBalanceVisibility = hasCustomerInfo ? View.VISIBLE : View.INVISIBLE;
            } else {
                walletBalanceText = null;
                customerInfo = null;
                // These zero defaults are not applied, because the matching writes at the end test
                // the same 0xc01 mask that skipped this block.
                walletPlaceholderVisibility = 0;
                hasCustomerInfo = false;
                walletBalanceVisibility = 0;
            }
            long paymentLoadingFlags = dirtyFlags & 0xc02L;
            if (paymentLoadingFlags != 0L) {
                if (viewModel != null) {
                    isPaymentLoadingData = viewModel.isPaymentLoading();
                } else {
                    isPaymentLoadingData = null;
                }
                updateLiveDataRegistration(1, isPaymentLoadingData);
                if (isPaymentLoadingData != null) {
                    isPaymentLoadingValue = (Boolean) isPaymentLoadingData.getValue();
                } else {
                    isPaymentLoadingValue = null;
                }
                // safeUnbox turns a missing value into false, so a payment loading LiveData with
                // no value hides the overlay.
                paymentLoading = ViewDataBinding.safeUnbox(isPaymentLoadingValue);
                if (paymentLoadingFlags != 0L) {
                    dirtyFlags |= paymentLoading ? 131072L : 65536L;
                }
                paymentLoadingVisibility = paymentLoading ? View.VISIBLE : View.GONE;
            } else {
                paymentLoading = false;
                paymentLoadingVisibility = 0;
                isPaymentLoadingData = null;
                isPaymentLoadingValue = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                if (viewModel != null) {
                    creditToUseData = viewModel.getCreditToUse();
                } else {
                    creditToUseData = null;
                }
                updateLiveDataRegistration(2, creditToUseData);
                if (creditToUseData != null) {
                    creditToUse = creditToUseData.getValue();
                } else {
                    creditToUse = null;
                }
                // A null credit is unboxed to 0, so the used-wallet price receives "0".
                creditToUseText = String.valueOf(ViewDataBinding.safeUnbox(creditToUse));
            } else {
                creditToUseData = null;
                creditToUse = null;
                creditToUseText = null;
            }
            long eCardFlags = dirtyFlags & 0xc10L;
            if (eCardFlags != 0L) {
                if (viewModel != null) {
                    eCardData = viewModel.getECard();
                } else {
                    eCardData = null;
                }
                updateLiveDataRegistration(4, eCardData);
                if (eCardData != null) {
                    eCard = (ECardEntity) eCardData.getValue();
                } else {
                    eCard = null;
                }
                String formattedExpirationDate;
                long cashbackInRial;
                int originalPrice;
                String rawCashbackText;
                String rawDiscountText;
                boolean expirationDateVisible;
                boolean hasCashback;
                // With no eCard every price is 0 and every raw text is null; for example,
                // finalPriceFormatted becomes TextFormatter.q(0).
                if (eCard != null) {
                    formattedExpirationDate = eCard.getFormattedExpirationDate();
                    cashbackInRial = eCard.getCashbackInRial();
                    originalPrice = eCard.getOriginalPrice();
                    rawCashbackText = eCard.getCashbackText();
                    hasCashback = eCard.getHasCashback();
                    rawDiscountText = eCard.getDiscountText();
                    finalPrice = eCard.getFinalPrice();
                    expirationDateVisible = eCard.isExpirationDateVisible();
                } else {
                    hasCashback = false;
                    formattedExpirationDate = null;
                    originalPrice = 0;
                    cashbackInRial = 0L;
                    rawCashbackText = null;
                    rawDiscountText = null;
                    finalPrice = 0;
                    expirationDateVisible = false;
                }
                if (eCardFlags != 0L) {
                    dirtyFlags |= hasCashback ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xc10L) != 0L) {
                    dirtyFlags |= expirationDateVisible ? 2147483648L : 1073741824L;
                }
                expirationDateText = TextFormatter.l(formattedExpirationDate);
                cashbackAmountText = String.valueOf(cashbackInRial);
                originalPriceText = String.valueOf(originalPrice);
                originalPriceFormatted = TextFormatter.q(originalPrice);
                cashbackText = TextFormatter.l(rawCashbackText);
                // hasCashback drives two visibilities that are always VISIBLE or GONE together;
                // they are applied to different views in the eCard write block.
                cashbackVisibility = hasCashback ? View.VISIBLE : View.GONE;
                boolean showCashbackRow = hasCashback;
                discountText = TextFormatter.l(rawDiscountText);
                finalPriceFormatted = TextFormatter.q(finalPrice);
                expirationDateVisibility = expirationDateVisible ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc10L) != 0L) {
                    dirtyFlags |= showCashbackRow ? 8192L : 4096L;
                }
                cashbackRowVisibility = showCashbackRow ? View.VISIBLE : View.GONE;
            } else {
                cashbackRowVisibility = 0;
                discountText = null;
                eCardData = null;
                originalPriceFormatted = null;
                cashbackAmountText = null;
                originalPriceText = null;
                cashbackText = null;
                cashbackVisibility = 0;
                eCard = null;
                finalPriceFormatted = null;
                finalPrice = 0;
                expirationDateVisibility = 0;
                expirationDateText = null;
            }
            // Mask 0xc22 also covers bit 0x2 because the pay button container depends on both
            // loading flags.
            long loadingFlags = dirtyFlags & 0xc22L;
            if (loadingFlags != 0L) {
                LiveData isLoadingData;
                if (viewModel != null) {
                    isLoadingData = viewModel.t();
                } else {
                    isLoadingData = null;
                }
                updateLiveDataRegistration(5, isLoadingData);
                loading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    if (loading) {
                        // Bit 0x1000000 marks that the page is not loading, which makes a later
                        // block read payment loading for the pay button. When the page is loading
                        // the button hides anyway, so that read is skipped.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    dirtyFlags |= loading ? 34359738368L : 17179869184L;
                }
                // The scroll content hides only while loading: loading true gives GONE, false
                // gives VISIBLE. A change in bit 0x2 alone leaves contentVisibility at its
                // default, which is not applied because its write uses 0xc20.
                if ((dirtyFlags & 0xc20L) != 0L && loading) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                loading = false;
                contentVisibility = 0;
            }
            // Mask 0xe54 joins the two users of the switch: the payable price (0xe50, which also
            // depends on the eCard and the payable amount) and the used-wallet rows (0xc44, which
            // also depend on the credit to use).
            if ((dirtyFlags & 0xe54L) != 0L) {
                LiveData walletSwitchStateData;
                if (viewModel != null) {
                    walletSwitchStateData = viewModel.isUsedWalletChecked();
                } else {
                    walletSwitchStateData = null;
                }
                updateLiveDataRegistration(6, walletSwitchStateData);
                walletSwitchState = ViewDataBinding.safeUnbox(walletSwitchStateData != null ? (Boolean) walletSwitchStateData.getValue() : null);
                long payableFlags = dirtyFlags & 0xe50L;
                if (payableFlags != 0L) {
                    // Bit 0x8000 (switch off) makes a later block read the eCard's final price,
                    // and bit 0x4000 (switch on) makes another block read the payable amount, so
                    // the payable amount is read only while the switch is on.
                    walletSwitchOff = !walletSwitchState;
                    if (payableFlags != 0L) {
                        if (walletSwitchOff) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    walletSwitchOff = false;
                }
                if ((dirtyFlags & 0xc44L) != 0L) {
                    walletSwitchChecked = walletSwitchState;
                    if ((dirtyFlags & 0xc40L) != 0L) {
                        if (walletSwitchChecked) {
                            dirtyFlags = dirtyFlags | 0x80000L | 549755813888L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x40000L | 274877906944L;
                        }
                    }
                    if ((dirtyFlags & 0xc44L) != 0L) {
                        if (walletSwitchChecked) {
                            // Bit 0x20000000 marks the switch as checked, which makes a later
                            // block read the credit to use and decide whether the used-wallet
                            // amount shows.
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc40L) != 0L) {
                        // A checked switch gives the pay_with_tkhf_wallet label and shows the
                        // used-wallet rows; an unchecked switch gives online_payment and hides
                        // them.
                        payButtonText = payButton.getResources()
                                .getString(walletSwitchChecked ? com.ixlemex.ixlemex.R.string.pay_with_tkhf_wallet
                                : com.ixlemex.ixlemex.R.string.online_payment);
                        usedWalletVisibility = walletSwitchChecked ? View.VISIBLE : View.GONE;
                    } else {
                        usedWalletVisibility = 0;
                        payButtonText = null;
                    }
                } else {
                    usedWalletVisibility = 0;
                    walletSwitchChecked = false;
                    payButtonText = null;
                }
            } else {
                payButtonText = null;
                usedWalletVisibility = 0;
                walletSwitchState = false;
                walletSwitchChecked = false;
                walletSwitchOff = false;
            }
            // The value of viewModel.p() is registered in slot 7 and read as a String; a null
            // LiveData gives a null URL.
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData backgroundUrlData;
                if (viewModel != null) {
                    backgroundUrlData = viewModel.p();
                } else {
                    backgroundUrlData = null;
                }
                updateLiveDataRegistration(7, backgroundUrlData);
                if (backgroundUrlData != null) {
                    backgroundUrl = (String) backgroundUrlData.getValue();
                } else {
                    backgroundUrl = null;
                }
            } else {
                backgroundUrl = null;
            }
            // A missing provider gives a null icon and title, and TextFormatter.l then receives
            // null.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData providerData;
                if (viewModel != null) {
                    providerData = viewModel.getECardProviders();
                } else {
                    providerData = null;
                }
                updateLiveDataRegistration(8, providerData);
                ECardProvidersDetailEntity provider;
                if (providerData != null) {
                    provider = (ECardProvidersDetailEntity) providerData.getValue();
                } else {
                    provider = null;
                }
                String title;
                if (provider != null) {
                    providerIcon = provider.getIcon();
                    title = provider.getTitle();
                } else {
                    title = null;
                    providerIcon = null;
                }
                providerTitleText = TextFormatter.l(title);
            } else {
                providerTitleText = null;
                providerIcon = null;
            }
        } else {
            paymentLoadingVisibility = 0;
            providerTitleText = null;
            loading = false;
            payButtonText = null;
            backgroundUrl = null;
            cashbackRowVisibility = 0;
            usedWalletVisibility = 0;
            walletSwitchState = false;
            providerIcon = null;
            eCardData = null;
            creditToUseData = null;
            walletBalanceText = null;
            contentVisibility = 0;
            discountText = null;
            creditToUse = null;
            customerInfo = null;
            paymentLoading = false;
            isPaymentLoadingData = null;
            hasCustomerInfo = false;
            isPaymentLoadingValue = null;
            paymentMethodAdapter = null;
            paymentGateways = null;
            eCard = null;
            finalPrice = 0;
            walletSwitchChecked = false;
            walletSwitchOff = false;
            walletPlaceholderVisibility = 0;
            walletBalanceVisibility = 0;
            creditToUseText = null;
            originalPriceFormatted = null;
            cashbackAmountText = null;
            originalPriceText = null;
            cashbackText = null;
            cashbackVisibility = 0;
            finalPriceFormatted = null;
            expirationDateVisibility = 0;
            expirationDateText = null;
        }
        // the payment loading state is needed for the pay button when the page itself is not loading
        if ((dirtyFlags & 0x1000000L) != 0L) {
            // With no view model this falls back to isPaymentLoadingData, which the earlier block
            // also left null, so the registration is cleared and paymentLoading becomes false.
            LiveData paymentLoadingData = viewModel != null ? viewModel.isPaymentLoading() : isPaymentLoadingData;
            updateLiveDataRegistration(1, paymentLoadingData);
            paymentLoading = ViewDataBinding.safeUnbox(paymentLoadingData != null ? (Boolean) paymentLoadingData.getValue() : isPaymentLoadingValue);
            if ((dirtyFlags & 0xc02L) != 0L) {
                dirtyFlags |= paymentLoading ? 131072L : 65536L;
            }
        }
        boolean hasCreditToUse;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (viewModel != null) {
                creditToUseData = viewModel.getCreditToUse();
            }
            updateLiveDataRegistration(2, creditToUseData);
            // Any credit value other than -1 counts as usable: 0 or 5000 give true, -1 gives
            // false, and a missing value unboxes to 0 and so gives true.
            hasCreditToUse = ViewDataBinding.safeUnbox(creditToUseData != null ? creditToUseData.getValue() : creditToUse) != -1;
        } else {
            hasCreditToUse = false;
        }
        String finalPriceText;
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                eCardData = viewModel.getECard();
            }
            updateLiveDataRegistration(4, eCardData);
            if (eCardData != null) {
                eCard = (ECardEntity) eCardData.getValue();
            }
            // With no eCard the earlier finalPrice is used, which is 0 when the eCard block did
            // not run or found no entity, giving "0".
            finalPriceText = String.valueOf(eCard != null ? eCard.getFinalPrice() : finalPrice);
        } else {
            finalPriceText = null;
        }
        // Customer info must exist and its credit must be above zero; a credit of 0 keeps
        // hasCredit false, which later keeps the switch disabled.
        boolean hasCredit = (dirtyFlags & 0x2000000000L) != 0L && (customerInfo != null ? customerInfo.getCredit() : 0) > 0;
        String payableAmountText;
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData<Integer> payableAmountData;
            if (viewModel != null) {
                payableAmountData = viewModel.getPayableAmount();
            } else {
                payableAmountData = null;
            }
            updateLiveDataRegistration(9, payableAmountData);
            // A missing payable amount unboxes to 0 and is shown as "0".
            payableAmountText = String.valueOf(ViewDataBinding.safeUnbox(payableAmountData != null ? payableAmountData.getValue() : null));
        } else {
            payableAmountText = null;
        }
        // without the wallet the whole final price is payable
        String payableText = (dirtyFlags & 0xe50L) != 0L ? walletSwitchOff ? finalPriceText : payableAmountText : null;
        // The pay button container hides while either the page or the payment is loading; loading
        // false with paymentLoading true gives GONE.
        long payButtonFlags = dirtyFlags & 0xc22L;
        int payButtonVisibility;
        if (payButtonFlags != 0L) {
            boolean busy = loading || paymentLoading;
            if (payButtonFlags != 0L) {
                dirtyFlags |= busy ? 134217728L : 67108864L;
            }
            payButtonVisibility = busy ? View.GONE : View.VISIBLE;
        } else {
            payButtonVisibility = 0;
        }
        long usedWalletFlags = dirtyFlags & 0xc44L;
        int usedWalletAmountVisibility;
        // The used-wallet amount needs both a checked switch and a usable credit. An unchecked
        // switch forces hasCreditToUse to false even if a credit was read.
        if (usedWalletFlags != 0L) {
            if (!walletSwitchChecked) {
                hasCreditToUse = false;
            }
            if (usedWalletFlags != 0L) {
                dirtyFlags |= hasCreditToUse ? 2199023255552L : 1099511627776L;
            }
            usedWalletAmountVisibility = hasCreditToUse ? View.VISIBLE : View.GONE;
        } else {
            usedWalletAmountVisibility = 0;
        }
        long customerFlags = dirtyFlags & 0xc01L;
        // customerFlags is reused by the last write block, so the switch's enabled state is
        // written only when customer info, the view model or a full invalidation changed.
        boolean walletSwitchEnabled = customerFlags != 0L && hasCustomerInfo && hasCredit;
        // Bit 0x800 is set by invalidateAll, so listeners are attached on the first pass after
        // construction and again after any later full invalidation. The null argument passes no
        // separate checked-change listener.
        if ((dirtyFlags & 0x800L) != 0L) {
            iconImage.setOnClickListener(backClickListener);
            payButton.setOnClickListener(payClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(toggleSwitch, null, walletSwitchCheckedListener);
            priceText.setOnClickListener(cashbackInfoClickListener);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(payButton, payButtonText);
            // The library's setChecked changes the switch only when the state differs, which stops
            // the inverse listener from writing the same value back in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(toggleSwitch, walletSwitchState);
            feeText.setVisibility(usedWalletVisibility);
            // this. is needed because the local String discountText hides the inherited view field
            // of the same name; the same view also receives the wallet balance text in the
            // customer block.
            this.discountText.setVisibility(usedWalletVisibility);
            cardHolderText.setVisibility(usedWalletVisibility);
            discountLabelText.setVisibility(usedWalletVisibility);
            statusText.setVisibility(usedWalletVisibility);
        }
        if ((dirtyFlags & 0xc22L) != 0L) {
            // contentLayout hides while busy; this write uses the same 0xc22 mask as the
            // computation of payButtonVisibility.
            contentLayout.setVisibility(payButtonVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            ShapeableImageView logoView = shapeableImage;
            com.microsoft.clarity.vv.BindingAdapters.h(logoView, providerIcon,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(logoView.getContext(),
                    com.ixlemex.ixlemex.R.drawable.ic_placeholder_small), null, null, null);
            TextViewBindingAdapter.setText(phoneText, providerTitleText);
        }
        long backgroundFlags = dirtyFlags & 0xc80L;
        if (backgroundFlags != 0L) {
            // Called with the previous and the new URL. lastBackgroundUrl is updated only at the
            // very end, so this call still sees the old value.
            com.microsoft.clarity.vv.BindingAdapters.e(rootLayout, lastBackgroundUrl, backgroundUrl);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            tvCashbackLabel.setVisibility(cashbackVisibility);
            PriceBindingAdapters.a(priceOriginal, originalPriceText);
            priceCashback.setVisibility(cashbackRowVisibility);
            PriceBindingAdapters.a(priceCashback, cashbackAmountText);
            separator3.setVisibility(cashbackRowVisibility);
            TextViewBindingAdapter.setText(subtitleText, cashbackText);
            subtitleText.setVisibility(cashbackVisibility);
            codeText.setVisibility(cashbackRowVisibility);
            TextViewBindingAdapter.setText(totalText, discountText);
            descriptionText.setVisibility(expirationDateVisibility);
            TextViewBindingAdapter.setText(footerText, expirationDateText);
            footerText.setVisibility(expirationDateVisibility);
            TextViewBindingAdapter.setText(cardNumberText, finalPriceFormatted);
            priceText.setVisibility(cashbackRowVisibility);
            TextViewBindingAdapter.setText(merchantText, originalPriceFormatted);
            separatorBottom.setVisibility(cashbackVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // Passes the raw loading flag to BindingAdapters.s for loadingContainer, while the
            // scroll content gets the opposite visibility.
            com.microsoft.clarity.vv.BindingAdapters.s(loadingContainer, loading);
            scrollContent.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc44L) != 0L) {
            // priceUsedWallet and separator5 show only when the switch is checked and a credit
            // other than -1 is available.
            priceUsedWallet.setVisibility(usedWalletAmountVisibility);
            separator5.setVisibility(usedWalletAmountVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The used-wallet amount text uses its own mask, 0xc04, so it updates even while
            // hidden.
            PriceBindingAdapters.a(priceUsedWallet, creditToUseText);
        }
        if ((dirtyFlags & 0xe50L) != 0L) {
            // Writes the final price when the switch is off and the payable amount when it is on;
            // with the switch off and a final price of 120000, this writes "120000".
            PriceBindingAdapters.a(pricePayable, payableText);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            paymentLoadingOverlay.setVisibility(paymentLoadingVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // The item binding and the list come from the view model together; the null values
            // produced by a missing view model are passed to the library as they are.
            BindingRecyclerViewAdapters.setAdapter(itemList, paymentMethodAdapter, paymentGateways, null, null, null, null);
        }
        if (customerFlags != 0L) {
            // Applied only under customerFlags; with no customer info or a credit of zero the
            // switch is disabled.
            toggleSwitch.setEnabled(walletSwitchEnabled);
            balanceText.setVisibility(walletBalanceVisibility);
            TextViewBindingAdapter.setText(titleText, walletBalanceText);
            titleText.setVisibility(walletBalanceVisibility);
            branchText.setVisibility(walletBalanceVisibility);
            TextViewBindingAdapter.setText(this.discountText, walletBalanceText);
            footerDivider.setVisibility(walletPlaceholderVisibility);
        }
        if (backgroundFlags != 0L) {
            // Saved last so the next run passes this URL as the previous one.
            lastBackgroundUrl = backgroundUrl;
        }
    }

    /**
     * The count 10 tells the base class how many LiveData slots to track, matching slots 0 to 9
     * used in onFieldChange and executeBindings.
     */
    private FragmentECardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10, (AppBarLayout) bindings[37], (AppCompatImageView) bindings[1], (Barrier) bindings[41], (Barrier) bindings[47],
                (Barrier) bindings[46], (MaterialButton) bindings[34], (FrameLayout) bindings[33], (ShapeableImageView) bindings[4],
                (AppCompatImageView) bindings[44], (RecyclerView) bindings[14], (View) bindings[39], (View) bindings[42], (View) bindings[31],
                (View) bindings[48], (View) bindings[27], (View) bindings[51], (MaterialSwitch) bindings[19], (TextView) bindings[15],
                (TextView) bindings[12], (TextView) bindings[28], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[8], (TextView) bindings[29], (TextView) bindings[7], (TextView) bindings[52], (TextView) bindings[49],
                (TextView) bindings[43], (TextView) bindings[17], (TextView) bindings[25], (TextView) bindings[18], (TextView) bindings[38],
                (TextView) bindings[40], (TextView) bindings[5], (TextView) bindings[50], (TextView) bindings[21], (TextView) bindings[22],
                (TextView) bindings[20], (TextView) bindings[23], (View) bindings[16], (TextView) bindings[45], (View) bindings[11]);
        // Bound views carried tags that mapBindings used to place them; once the array is built
        // those tags are reset to null.
        iconImage.setTag(null);
        payButton.setTag(null);
        contentLayout.setTag(null);
        shapeableImage.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        tvCashbackLabel = (TextView) bindings[13];
        tvCashbackLabel.setTag(null);
        loadingContainer = (FrameLayout) bindings[2];
        loadingContainer.setTag(null);
        Object skeletonView = bindings[36];
        // The skeleton layout at index 36 may be absent, in which case no nested binding is
        // created and the field stays null.
        skeletonLayout = skeletonView != null ? SkeletonECardPaymentBinding.bind((View) skeletonView) : null;
        priceOriginal = (IxlemexPriceView) bindings[24];
        priceOriginal.setTag(null);
        priceUsedWallet = (IxlemexPriceView) bindings[26];
        priceUsedWallet.setTag(null);
        scrollContent = (NestedScrollView) bindings[3];
        scrollContent.setTag(null);
        priceCashback = (IxlemexPriceView) bindings[30];
        priceCashback.setTag(null);
        pricePayable = (IxlemexPriceView) bindings[32];
        pricePayable.setTag(null);
        paymentLoadingOverlay = (FrameLayout) bindings[35];
        paymentLoadingOverlay.setTag(null);
        itemList.setTag(null);
        separator3.setTag(null);
        separator5.setTag(null);
        toggleSwitch.setTag(null);
        balanceText.setTag(null);
        subtitleText.setTag(null);
        codeText.setTag(null);
        totalText.setTag(null);
        descriptionText.setTag(null);
        footerText.setTag(null);
        cardNumberText.setTag(null);
        priceText.setTag(null);
        merchantText.setTag(null);
        titleText.setTag(null);
        feeText.setTag(null);
        branchText.setTag(null);
        phoneText.setTag(null);
        discountText.setTag(null);
        cardHolderText.setTag(null);
        discountLabelText.setTag(null);
        statusText.setTag(null);
        footerDivider.setTag(null);
        separatorBottom.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Source ids 1, 2 and 3 must match the cases in _internalCallbackOnClick: back, cashback
        // info and pay.
        backClickListener = new OnClickListener(this, 1);
        cashbackInfoClickListener = new OnClickListener(this, 2);
        payClickListener = new OnClickListener(this, 3);
        // Sets only bit 0x800, replacing the initial -1, so the first executeBindings runs every
        // section and attaches the listeners.
        invalidateAll();
    }
}
