/*
 * Binds the vendor product screen's views to two view models. The product model supplies the
 * selected vendor, a category item binding and message text, and it receives three clicks. The
 * vendor model supplies page loading, basket, deal-discount, price, count and item-count LiveData.
 * Each observed LiveData holds one of nine slots, and a change reaches onFieldChange, which sets
 * that slot's bit in mDirtyFlags; setting a model or calling invalidateAll sets a higher bit.
 * executeBindings takes and clears the bit set, recomputes only the values whose masks overlap it,
 * and writes those values to the views.
 */
package com.ixlemex.ixlemex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.vendor.VendorEntity;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.VendorProductViewModel;

import java.util.ArrayList;

/**
 * Implements OnClickListener.Listener so that each generated OnClickListener sends its click back
 * through _internalCallbackOnClick with the id it was built with.
 */
public class FragmentVendorProductBindingImpl extends FragmentVendorProductBinding implements OnClickListener.Listener {

    /**
     * Stays null here; the skeleton price view at index 13 is bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to array slots 14 to 18, so that
     * mapBindings can place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Last message handed to the root layout, passed along as the previous value
    private String previousMessage;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with
     * 0x800. Bits 0x1 to 0x100 stand for LiveData slots 0 to 8, 0x200 for the product model, 0x400
     * for the vendor model and 0x800 for a full rebind; higher bits are set only inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;
    private final LinearLayout summaryLayout;
    private final MaterialCardView priceCard;
    private final ConstraintLayout priceContainer;
    private final ConstraintLayout contentContainer;
    /**
     * Null when mapBindings found no view at index 13, so any use must check it first.
     */
    private final SkeletonVendorPriceBinding skeletonPrice;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.appbar, 14);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.btnBasket, 15);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.subCategoryTabLayout, 16);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.separatorTabLayout, 17);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.subCategoryViewPager, 18);
    }

    /**
     * mapBindings walks the root and collects 19 views into an array, indexed by layout tag or by
     * sViewsWithIds.
     */
    public FragmentVendorProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentVendorProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots, matching the slot ids 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (com.balysv.materialmenu.MaterialMenuView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.widget.Button) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[17]
                , (com.google.android.material.tabs.TabLayout) bindings[16]
                , (androidx.viewpager2.widget.ViewPager2) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tags that mapBindings relied on, so later lookups don't mistake these views
        // for unbound ones.
        this.menuButton.setTag(null);
        this.titleText2.setTag(null);
        this.button.setTag(null);
        this.relativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[5];
        this.summaryLayout.setTag(null);
        this.priceCard = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.priceCard.setTag(null);
        this.priceContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.priceContainer.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.contentContainer.setTag(null);
        this.skeletonPrice = (bindings[13] != null) ? com.ixlemex.ixlemex.databinding.SkeletonVendorPriceBinding.bind((android.view.View) bindings[13]) : null;
        this.titleText.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // The int given to each listener is the case it reaches in _internalCallbackOnClick(int, View): 1 is the product
        // image, 2 the action layout and 3 the add button.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        // Runs last, after the fields and listeners exist, so that the first executeBindings
        // covers every view, including the click listeners that are attached only on a full
        // rebind.
        invalidateAll();
    }

    /**
     * These are the variable ids that setVariable accepts and that the setters pass to
     * notifyPropertyChanged.
     */
    private static final int REBIND_viewModel = 23;
    private static final int REBIND_productViewModel = 24;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x800 is in every mask that executeBindings tests, so the
            // next pass recomputes everything; for example, 0x800 & 0xc80 is nonzero, so the
            // subtitle text is set again.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, including bits set by onFieldChange before the
            // scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true only for the two known ids, so a caller passing any other id gets false and
        // nothing changes.
        boolean variableSet = true;
        if (REBIND_productViewModel == variableId) {
            setProductViewModel((com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.VendorProductViewModel) variable);
        }
        else if (REBIND_viewModel == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Click callbacks, dispatched by the id given to each listener
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Each case reads mProductViewModel at click time, so a click before a product model is
        // set does nothing. menuButton carries listener 1 (goBack), relativeLayout carries 2
        // (emitBackPressed) and button carries 3 (emitBackPressedAgain).
        switch (callbackId) {
            case 1: {
                VendorProductViewModel productModel = mProductViewModel;
                if (productModel != null) {
                    productModel.goBack();
                }
                break;
            }
            case 2: {
                VendorProductViewModel productModel = mProductViewModel;
                if (productModel != null) {
                    productModel.emitBackPressed();
                }
                break;
            }
            case 3: {
                VendorProductViewModel productModel = mProductViewModel;
                if (productModel != null) {
                    productModel.emitBackPressedAgain();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel ViewModel) {
        // Bit 0x400 is in every vendor-model mask and also in 0xe11, so a new vendor model
        // recomputes loading, basket, price, totals, subtitle and the bottom padding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(REBIND_viewModel);
        super.requestRebind();
    }
    @Override
    public void setProductViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.VendorProductViewModel ProductViewModel) {
        // Bit 0x200 is in 0xe15, 0xa01 and 0xa04 only. A new product model therefore refreshes the
        // selected vendor, the adapter, the title, the message and the padding, but none of the
        // vendor-model views.
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(REBIND_productViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object instance, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Slot 0 is the selected vendor, 1 page loading, 2 message, 3 basket flag, 4 deal
        // discount, 5 basket price, 6 basket count, 7 item-count text and 8 has-items. A true
        // result asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelVendorEntity((MutableLiveData<com.ixlemex.domain.entity.vendor.VendorEntity>) instance, fieldId);
        case 1 :
            return onChangeViewModelIsEnabledFlow((SingleLiveEvent<java.lang.Boolean>) instance, fieldId);
        case 2 :
            return onChangeProductViewModelNameFlow((SingleLiveEvent<java.lang.String>) instance, fieldId);
        case 3 :
            return onChangeProductViewModelIsFavoriteFlow((MutableLiveData<java.lang.Boolean>) instance, fieldId);
        case 4 :
            return onChangeProductViewModelIsVisibleFlow((MutableLiveData<java.lang.Boolean>) instance, fieldId);
        case 5 :
            return onChangeViewModelCountFlow((MutableLiveData<java.lang.String>) instance, fieldId);
        case 6 :
            return onChangeViewModelTitleFlow((MutableLiveData<java.lang.String>) instance, fieldId);
        case 7 :
            return onChangeProductViewModelSubtitleFlow((MutableLiveData<java.lang.String>) instance, fieldId);
        case 8 :
            return onChangeViewModelIsLoadingFlow((MutableLiveData<java.lang.Boolean>) instance, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that a LiveData observer reports, and other ids are
     * ignored. Each handler below follows this pattern, setting the bit for its own slot: slot n
     * sets 1 << n, so slot 0 sets 0x1 and slot 8 sets 0x100.
     */
    private boolean onChangeViewModelVendorEntity(MutableLiveData<com.ixlemex.domain.entity.vendor.VendorEntity> ViewModelVendorEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabledFlow(SingleLiveEvent<java.lang.Boolean> ViewModelIsEnabledFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductViewModelNameFlow(SingleLiveEvent<java.lang.String> ProductViewModelNameFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductViewModelIsFavoriteFlow(MutableLiveData<java.lang.Boolean> ProductViewModelIsFavoriteFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductViewModelIsVisibleFlow(MutableLiveData<java.lang.Boolean> ProductViewModelIsVisibleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountFlow(MutableLiveData<java.lang.String> ViewModelCountFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleFlow(MutableLiveData<java.lang.String> ViewModelTitleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductViewModelSubtitleFlow(MutableLiveData<java.lang.String> ProductViewModelSubtitleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingFlow(MutableLiveData<java.lang.Boolean> ViewModelIsLoadingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VendorProductViewModel productModel = mProductViewModel;
        VendorViewModel vendorModel = mViewModel;
        String vendorName;
        boolean hasDealDiscount;
        String message;
        ItemBinding serviceListener;
        ArrayList vendorServices;
        // 0xe15 is the full-rebind bit, both model bits and slots 0, 2 and 4, which covers
        // everything this block reads.
        if ((0xe15L & dirtyFlags) != 0L) {
            // Includes the vendor model bit and slot 4 even though the entity comes from the
            // product model, because hasDealDiscount also feeds the padding, which depends on the
            // deal-discount slot.
            long vendorDirty = dirtyFlags & 0xe11L;
            if (vendorDirty != 0L) {
                LiveData vendorData;
                if (productModel != null) {
                    vendorData = productModel.getSelectedVendorLiveData();
                } else {
                    vendorData = null;
                }
                // Re-points slot 0 at the current LiveData on every pass, so after a model swap
                // only the new model's vendor drives rebinds.
                updateLiveDataRegistration(0, vendorData);
                VendorEntity entity;
                if (vendorData != null) {
                    entity = (VendorEntity) vendorData.getValue();
                } else {
                    entity = null;
                }
                // Name and services are read only when 0xa01 is dirty. When only slot 4 or the
                // vendor model changed they stay null, and the guard before setAdapter and setText
                // skips them too.
                if ((dirtyFlags & 0xa01L) != 0L && entity != null) {
                    vendorName = entity.getName();
                    vendorServices = entity.getVendorServices();
                } else {
                    vendorName = null;
                    vendorServices = null;
                }
                // A null entity counts as no deal discount.
                hasDealDiscount = entity != null ? entity.getHasDealDiscount() : false;
                if (vendorDirty != 0L) {
                    if (hasDealDiscount) {
                        // 0x8000000 marks a discounted vendor and later triggers the block that
                        // re-reads the deal-discount slot.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                hasDealDiscount = false;
                vendorName = null;
                vendorServices = null;
            }
            if ((dirtyFlags & 0xa01L) != 0L && productModel != null) {
                // This item binding is paired with vendorServices when setAdapter fills the
                // recycler view.
                serviceListener = productModel.getCategoryItems();
            } else {
                serviceListener = null;
            }
            if ((dirtyFlags & 0xa04L) != 0L) {
                LiveData messageData;
                if (productModel != null) {
                    messageData = productModel.getMessageText();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(2, messageData);
                if (messageData != null) {
                    message = (String) messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            message = null;
            hasDealDiscount = false;
            vendorName = null;
            serviceListener = null;
            vendorServices = null;
        }
        Boolean priceVisibleValue;
        String subtitle;
        int loadingVisibility;
        int priceVisibility;
        int actionLayoutVisibility;
        boolean loading;
        String totalOrderCountText;
        int subtitleVisibility;
        String totalBillPriceText;
        Boolean loadingValue;
        LiveData priceVisibleData;
        boolean priceVisible;
        LiveData loadingData;
        // 0xdfa is the union of every vendor-model mask below, so if none of them is dirty all of
        // these values keep neutral defaults.
        if ((0xdfaL & dirtyFlags) != 0L) {
            long loadingDirty = dirtyFlags & 0xc02L;
            if (loadingDirty != 0L) {
                if (vendorModel != null) {
                    loadingData = vendorModel.getPageLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                // safeUnbox turns a null value into false, so an unset loading flag hides the
                // content container (GONE).
                loading = ViewDataBinding.safeUnbox(loadingValue);
                if (loadingDirty != 0L) {
                    // Bits from 0x1000 upward record which branch was taken. Only 0x8000000 and
                    // 0x2000000 are tested later.
                    dirtyFlags |= loading ? 131072L : 65536L;
                }
                if (loading) {
                    // 0 is View.VISIBLE and 8 is View.GONE. The content container follows the
                    // loading flag directly, and the same flag goes to the BindingAdapters.s call below.
                    loadingVisibility = 0;
                } else {
                    loadingVisibility = 8;
                }
            } else {
                loading = false;
                loadingVisibility = 0;
                loadingData = null;
                loadingValue = null;
            }
            long actionDirty = dirtyFlags & 0xc08L;
            if (actionDirty != 0L) {
                LiveData actionVisibleData;
                if (vendorModel != null) {
                    actionVisibleData = vendorModel.getHasBasketLiveData();
                } else {
                    actionVisibleData = null;
                }
                updateLiveDataRegistration(3, actionVisibleData);
                boolean actionVisible = ViewDataBinding.safeUnbox(actionVisibleData != null ? (Boolean) actionVisibleData.getValue() : null);
                if (actionDirty != 0L) {
                    dirtyFlags |= actionVisible ? 524288L : 262144L;
                }
                // An empty or unset basket flag hides the action layout (GONE).
                if (!actionVisible) {
                    actionLayoutVisibility = 8;
                } else {
                    actionLayoutVisibility = 0;
                }
            } else {
                actionLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xc12L) != 0L) {
                if (vendorModel != null) {
                    priceVisibleData = vendorModel.getHasDealDiscountLiveData();
                } else {
                    priceVisibleData = null;
                }
                // Registers slot 4, which both the price views (mask 0xc10) and the totals (mask
                // 0xc12) depend on.
                updateLiveDataRegistration(4, priceVisibleData);
                if (priceVisibleData != null) {
                    priceVisibleValue = (Boolean) priceVisibleData.getValue();
                } else {
                    priceVisibleValue = null;
                }
                priceVisible = ViewDataBinding.safeUnbox(priceVisibleValue);
                if ((dirtyFlags & 0xc10L) != 0L) {
                    if (priceVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc12L) != 0L) {
                    if (priceVisible) {
                        // 0x2000000 lets the totals block run only when the price is visible.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // For example, a false deal-discount value gives priceVisibility 8, so the price
                // card and its container are removed from layout.
                if ((dirtyFlags & 0xc10L) != 0L && !priceVisible) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
            } else {
                priceVisibleValue = null;
                priceVisible = false;
                priceVisibleData = null;
                priceVisibility = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData totalBillPriceData;
                if (vendorModel != null) {
                    totalBillPriceData = vendorModel.getBasketPriceLiveData();
                } else {
                    totalBillPriceData = null;
                }
                updateLiveDataRegistration(5, totalBillPriceData);
                totalBillPriceText = TextFormatter.l(totalBillPriceData != null ? (String) totalBillPriceData.getValue() : null);
            } else {
                totalBillPriceText = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData totalOrderCountData;
                if (vendorModel != null) {
                    totalOrderCountData = vendorModel.getBasketCountLiveData();
                } else {
                    totalOrderCountData = null;
                }
                updateLiveDataRegistration(6, totalOrderCountData);
                String totalOrderCount = totalOrderCountData != null ? (String) totalOrderCountData.getValue() : null;
                // The count string is inserted into the total_order_count resource, and the result
                // then goes through TextFormatter.l; a null count is passed through as the format
                // argument.
                totalOrderCountText = TextFormatter.l(textView1.getResources().getString(com.ixlemex.ixlemex.R.string.total_order_count, totalOrderCount));
            } else {
                totalOrderCountText = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData subtitleData;
                if (vendorModel != null) {
                    subtitleData = vendorModel.getItemCountTextLiveData();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(7, subtitleData);
                subtitle = TextFormatter.l(subtitleData != null ? (String) subtitleData.getValue() : null);
            } else {
                subtitle = null;
            }
            long subtitleVisibleDirty = dirtyFlags & 0xd00L;
            if (subtitleVisibleDirty != 0L) {
                LiveData subtitleVisibleData;
                if (vendorModel != null) {
                    subtitleVisibleData = vendorModel.getHasItemsLiveData();
                } else {
                    subtitleVisibleData = null;
                }
                updateLiveDataRegistration(8, subtitleVisibleData);
                boolean subtitleVisible = ViewDataBinding.safeUnbox(subtitleVisibleData != null ? (Boolean) subtitleVisibleData.getValue() : null);
                if (subtitleVisibleDirty != 0L) {
                    dirtyFlags |= subtitleVisible ? 8388608L : 4194304L;
                }
                // When has-items is false, the item-count subtitle is GONE.
                subtitleVisibility = subtitleVisible ? 0 : 8;
            } else {
                subtitleVisibility = 0;
            }
        } else {
            actionLayoutVisibility = 0;
            loadingVisibility = 0;
            subtitle = null;
            priceVisibility = 0;
            totalOrderCountText = null;
            totalBillPriceText = null;
            subtitleVisibility = 0;
            loadingValue = null;
            loading = false;
            priceVisible = false;
            priceVisibleData = null;
            loadingData = null;
            priceVisibleValue = null;
        }
        // The bottom margin also depends on the price visibility when the vendor has a deal discount
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (vendorModel != null) {
                priceVisibleData = vendorModel.getHasDealDiscountLiveData();
            }
            // Registers slot 4 again and re-reads it. If vendorModel is null, priceVisibleData
            // keeps the value from the earlier block or null, and priceVisibleValue is used
            // instead; with both null the result is false.
            updateLiveDataRegistration(4, priceVisibleData);
            priceVisible = ViewDataBinding.safeUnbox(priceVisibleData != null ? (Boolean) priceVisibleData.getValue() : priceVisibleValue);
            if ((dirtyFlags & 0xc10L) != 0L) {
                if (priceVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc12L) != 0L) {
                if (priceVisible) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // useMargin is hasDealDiscount AND priceVisible. For example, a discounted vendor with a
        // visible price gets vendorMarginBottom as bottom padding, while a discounted vendor with
        // a hidden price gets the zero dimension.
        long marginDirty = dirtyFlags & 0xe11L;
        float marginBottom;
        if (marginDirty != 0L) {
            boolean useMargin;
            if (hasDealDiscount) {
                useMargin = priceVisible;
            } else {
                useMargin = false;
            }
            if (marginDirty != 0L) {
                dirtyFlags |= useMargin ? 8192L : 4096L;
            }
            Resources resources;
            int dimenId;
            if (useMargin) {
                resources = summaryLayout.getResources();
                dimenId = com.ixlemex.ixlemex.R.dimen.vendorMarginBottom;
            } else {
                resources = summaryLayout.getResources();
                dimenId = com.ixlemex.ixlemex.R.dimen.zero;
            }
            // getDimension returns pixels as a float, which setPaddingBottom receives below.
            marginBottom = resources.getDimension(dimenId);
        } else {
            marginBottom = 0.0F;
        }
        // Totals are shown only while the price is visible and nothing is loading
        boolean showTotals;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (vendorModel != null) {
                loadingData = vendorModel.getPageLoading();
            }
            showTotals = true;
            updateLiveDataRegistration(1, loadingData);
            // Falls back to loadingValue from the earlier block when no loading LiveData is
            // available; a null value counts as not loading.
            if (ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue)) {
                showTotals = false;
            }
        } else {
            showTotals = false;
        }
        long totalsDirty = dirtyFlags & 0xc12L;
        int totalsVisibility;
        if (totalsDirty != 0L) {
            // A hidden price forces the totals off even when nothing is loading.
            if (!priceVisible) {
                showTotals = false;
            }
            if (totalsDirty != 0L) {
                dirtyFlags |= showTotals ? 2097152L : 1048576L;
            }
            // 4 is View.INVISIBLE, so the hidden totals keep their space. For example, a visible
            // price with loading true gives 4, and a visible price with loading false gives 0.
            totalsVisibility = showTotals ? 0 : 4;
        } else {
            totalsVisibility = 0;
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.menuButton.setOnClickListener(this.mCallback1);
            this.button.setOnClickListener(this.mCallback3);
            this.relativeLayout.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText2, subtitle);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.titleText2.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.relativeLayout.setVisibility(actionLayoutVisibility);
        }
        if ((0xa01L & dirtyFlags) != 0L) {
            // The four trailing nulls leave the adapter's optional arguments unset. Only the item
            // binding and the service list are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, serviceListener, vendorServices, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, vendorName);
        }
        long messageDirty = 0xa04L & dirtyFlags;
        if (messageDirty != 0L) {
            com.microsoft.clarity.vv.BindingAdapters.e(this.rootLayout, this.previousMessage, message);
        }
        if ((0xe11L & dirtyFlags) != 0L) {
            // Receives the dimension chosen above as bottom padding, even though the variable is
            // named marginBottom.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.summaryLayout, marginBottom);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.priceCard.setVisibility(priceVisibility);
            this.priceContainer.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.contentContainer.setVisibility(loadingVisibility);
            com.microsoft.clarity.vv.BindingAdapters.s(this.contentContainer, loading);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.textView1, totalOrderCountText);
        }
        if ((dirtyFlags & 0xc12L) != 0L) {
            this.textView1.setVisibility(totalsVisibility);
            this.textView2.setVisibility(totalsVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.textView2, totalBillPriceText);
        }
        if (messageDirty != 0L) {
            // Stored after the adapter call, so the next pass passes this message as the previous
            // value.
            this.previousMessage = message;
        }
    }
}
