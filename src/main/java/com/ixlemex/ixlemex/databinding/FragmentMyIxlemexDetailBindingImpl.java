/*
 * Binds the coupon-order detail screen to a MyIxlemexDetailViewModel. The constructor locates the
 * layout's views, and setViewModel stores the model. Each LiveData the screen watches gets a
 * numbered local field slot, and a change in a slot ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * LiveData whose bits are set, and pushes the values into text views, an image, a RecyclerView
 * adapter and two visibility toggles. The change callbacks and the binding pass share mDirtyFlags,
 * so every read or write of it happens under the instance lock.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexCouponEntity;
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.mytakhfifan.detail.MyIxlemexDetailViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import java.util.ArrayList;

public class FragmentMyIxlemexDetailBindingImpl extends FragmentMyIxlemexDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 through 25 of the bindings array. The other 13 slots, 0 to 12,
     * hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.backButton, 16);
        sViewsWithIds.put(R.id.shareButton, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.topCard, 19);
        sViewsWithIds.put(R.id.imgLocation, 20);
        sViewsWithIds.put(R.id.separatorHorizontal, 21);
        sViewsWithIds.put(R.id.separatorVertical, 22);
        sViewsWithIds.put(R.id.tvExpireDateTitle, 23);
        sViewsWithIds.put(R.id.tvPaidPriceTitle, 24);
        sViewsWithIds.put(R.id.loadingBounce, 25);
    }
    // views
    private final CoordinatorLayout mRootLayout;
    private final AppCompatTextView mPurchaseDateText;
    // values
    private String mOldTextViewModelOrderStatusVendorName;

    public FragmentMyIxlemexDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sizes the bindings array at 26, one slot for each view index 0 through 25, then passes
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyIxlemexDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field slots, one for each LiveData watched through
        // onFieldChange (slots 0 to 4).
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[13]
            , (MaterialMenuView) bindings[16]
            , (CollapsingToolbarLayout) bindings[14]
            , (AppCompatImageView) bindings[20]
            , (RelativeLayout) bindings[12]
            , (BouncingLoadingView) bindings[11]
            , (BouncingLoadingView) bindings[25]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[10]
            , (NestedScrollView) bindings[18]
            , (View) bindings[21]
            , (View) bindings[22]
            , (AppCompatImageView) bindings[17]
            , (Toolbar) bindings[15]
            , (AppCompatTextView) bindings[2]
            , (MaterialCardView) bindings[19]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // Once mapping has located the views that carry expressions, their tags are cleared.
        this.contentContainer.setTag(null);
        this.loadingView.setTag(null);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPurchaseDateText = (AppCompatTextView) bindings[6];
        this.mPurchaseDateText.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.brandText.setTag(null);
        this.couponStatus.setTag(null);
        this.couponTitle.setTag(null);
        this.couponCode.setTag(null);
        this.offPriceText.setTag(null);
        this.couponCodeText.setTag(null);
        this.couponCodeLabel.setTag(null);
        // Ties this binding to the root view so the library can look it up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every block in executeBindings tests a mask that
                // includes 0x40, so this bit alone re-runs every read and every write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a field change, a new view model or invalidateAll has happened
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 24 returns false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            // Passing another type under id 24 throws ClassCastException here.
            setViewModel((MyIxlemexDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyIxlemexDetailViewModel ViewModel) {
        // The field is written before the dirty bit because the next pass reads mViewModel once,
        // at its start.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every block's mask, so a new view model re-reads and re-registers all
            // five LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each slot sets the bit 1 << slot. For example, slot 3 sets 0x8. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with getProductLiveData, so this cast matches what was
                // registered.
                return onChangeViewModelOrderDetails((MutableLiveData<MyIxlemexProductEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderPrevious((MutableLiveData<ArrayList<MyIxlemexCouponEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisible((SingleLiveEvent<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTextViewModelOrderStatusVendorName((SingleLiveEvent<String>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisible((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetails(MutableLiveData<MyIxlemexProductEntity> ViewModelOrderDetails, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                    // Returning true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelOrderPrevious(MutableLiveData<ArrayList<MyIxlemexCouponEntity>> ViewModelOrderPrevious, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                    // Bit 0x2 re-runs only the adapter block and the full-refresh paths.
                    mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelProgressVisible(SingleLiveEvent<Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 drives loadingView visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextViewModelOrderStatusVendorName(SingleLiveEvent<String> ViewModelTextViewModelOrderStatusVendorName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x8 drives the BindingAdapters.e call on the root layout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(SingleLiveEvent<Boolean> ViewModelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x10 drives contentContainer visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass cannot mix two models in
        // one pass.
        MyIxlemexDetailViewModel viewModel = mViewModel;
        ItemBinding viewModelOrderPreviousItemBinding = null;
        ArrayList<MyIxlemexCouponEntity> viewModelOrderPreviousGetValue = null;
        long viewModelOrderIdGetIdOrder = 0;
        String viewModelOrderIdText = null;
        String viewModelOrderDetailsGetValueGetShortFormattedPurchaseDate = null;
        String viewModelOrderDetailsGetValueGetFormattedOrderItemTotal = null;
        String viewModelOrderDetailsGetValueGetVendorDistrict = null;
        String viewModelOrderDetailsGetValueGetFormattedCouponEndDate = null;
        String viewModelOrderDetailsGetValueGetName = null;
        String viewModelOrderDetailsGetValueGetImage = null;
        String viewModelOrderDetailsGetValueGetVendorName = null;
        int viewModelProgressVisibleViewVISIBLEViewGONE = 0;
        String viewModelTextViewModelOrderStatusVendorNameGetValue = null;
        int viewModelContentVisibleViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 through 6, meaning any source change, a new view model or
        // invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 is 0x40 | 0x20 | 0x2, so this block runs on invalidateAll, a new view model or
            // a change in the coupon list.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.orderPrevious
                    LiveData<ArrayList<MyIxlemexCouponEntity>> viewModelOrderPrevious = null;

                    if (viewModel != null) {
                        // The item binding and the list both come from the same model. With a null
                        // model both stay null, and the adapter call further down receives nulls.
                        viewModelOrderPreviousItemBinding = viewModel.getCouponAdapter();
                        viewModelOrderPrevious = viewModel.getCouponsLiveData();
                    }
                    // Registration runs on every pass, even with null. This moves observation to
                    // the current LiveData and drops the old one, so a replaced view model stops
                    // driving this binding.
                    updateLiveDataRegistration(1, viewModelOrderPrevious);
                if(viewModelOrderPrevious != null) {
                    // read viewModel.orderPrevious.getValue()
                    viewModelOrderPreviousGetValue = viewModelOrderPrevious.getValue();
                }
            }
            // 0x61 is 0x40 | 0x20 | 0x1: invalidateAll, a new view model or a product change.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.orderDetails
                    LiveData<MyIxlemexProductEntity> viewModelOrderDetails = null;
                    // read viewModel.orderDetails.getValue()
                    MyIxlemexProductEntity viewModelOrderDetailsGetValue = null;

                    if (viewModel != null) {
                        viewModelOrderDetails = viewModel.getProductLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelOrderDetails);
                if(viewModelOrderDetails != null) {
                    viewModelOrderDetailsGetValue = viewModelOrderDetails.getValue();
                }


                // With no product, every string stays null and the order id stays 0.
                if (viewModelOrderDetailsGetValue != null) {
                    viewModelOrderIdGetIdOrder = viewModelOrderDetailsGetValue.getOrderId();
                    viewModelOrderDetailsGetValueGetShortFormattedPurchaseDate = viewModelOrderDetailsGetValue.getShortFormattedPurchaseDate();
                    viewModelOrderDetailsGetValueGetFormattedOrderItemTotal = viewModelOrderDetailsGetValue.getFormattedOrderItemTotal();
                    viewModelOrderDetailsGetValueGetVendorDistrict = viewModelOrderDetailsGetValue.getVendorDistrict();
                    viewModelOrderDetailsGetValueGetFormattedCouponEndDate = viewModelOrderDetailsGetValue.getFormattedCouponEndDate();
                    viewModelOrderDetailsGetValueGetName = viewModelOrderDetailsGetValue.getName();
                    viewModelOrderDetailsGetValueGetImage = viewModelOrderDetailsGetValue.getImage();
                    viewModelOrderDetailsGetValueGetVendorName = viewModelOrderDetailsGetValue.getVendorName();
                }
                    // Runs even when details are null. In that case String.valueOf(0) gives "0",
                    // and that is what reaches couponCode.
                    viewModelOrderIdText = TextFormatter.l(String.valueOf(viewModelOrderIdGetIdOrder));
            }
            // 0x64 is 0x40 | 0x20 | 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.progressVisible
                    LiveData<Boolean> viewModelProgressVisible = null;

                    if (viewModel != null) {
                        // The LiveData returned here is registered at slot 2, and its value drives
                        // loadingView.
                        viewModelProgressVisible = viewModel.t();
                    }
                    updateLiveDataRegistration(2, viewModelProgressVisible);

                    // safeUnbox turns a null Boolean into false, so a missing value gives
                    // View.GONE, not an exception.
                    boolean viewModelProgressVisibleGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelProgressVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    viewModelProgressVisibleViewVISIBLEViewGONE = viewModelProgressVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x68 is 0x40 | 0x20 | 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.orderStatusVendorName
                    LiveData<String> viewModelTextViewModelOrderStatusVendorName = null;

                    if (viewModel != null) {
                        viewModelTextViewModelOrderStatusVendorName = viewModel.p();
                    }
                    updateLiveDataRegistration(3, viewModelTextViewModelOrderStatusVendorName);

                    // Null when either the model or the LiveData value is absent.
                    viewModelTextViewModelOrderStatusVendorNameGetValue = viewModelTextViewModelOrderStatusVendorName != null ? viewModelTextViewModelOrderStatusVendorName.getValue() : null;
            }
            // 0x70 is 0x40 | 0x20 | 0x10. The LiveData from getNextPageLoading, at slot 4, drives
            // contentContainer.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.contentVisible
                    LiveData<Boolean> viewModelContentVisible = null;

                    if (viewModel != null) {
                        viewModelContentVisible = viewModel.getNextPageLoading();
                    }
                    updateLiveDataRegistration(4, viewModelContentVisible);

                    // As with progressVisible, a missing value hides contentContainer rather than
                    // leaving it in its previous state.
                    boolean viewModelContentVisibleGetValue = ViewDataBinding.safeUnbox(viewModelContentVisible != null ? viewModelContentVisible.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelContentVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    viewModelContentVisibleViewVISIBLEViewGONE = viewModelContentVisibleGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Writes happen only after all reads, and each one is guarded by the same mask as its
        // read, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x70L) != 0) {
            this.contentContainer.setVisibility(viewModelContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.loadingView.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the root layout together with the status string from the last pass and the
            // new one.
            com.microsoft.clarity.vv.BindingAdapters.e(this.mRootLayout, mOldTextViewModelOrderStatusVendorName, viewModelTextViewModelOrderStatusVendorNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mPurchaseDateText, viewModelOrderDetailsGetValueGetShortFormattedPurchaseDate);
            // Loads the product image into imageView, with the four remaining adapter arguments
            // left null.
            com.microsoft.clarity.vv.BindingAdapters.g(this.imageView, viewModelOrderDetailsGetValueGetImage, null, null, null, null);
            TextViewBindingAdapter.setText(this.brandText, viewModelOrderDetailsGetValueGetVendorName);
            TextViewBindingAdapter.setText(this.couponStatus, viewModelOrderDetailsGetValueGetFormattedCouponEndDate);
            TextViewBindingAdapter.setText(this.couponTitle, viewModelOrderDetailsGetValueGetName);
            // couponCode shows the formatted order id.
            TextViewBindingAdapter.setText(this.couponCode, viewModelOrderIdText);
            TextViewBindingAdapter.setText(this.offPriceText, viewModelOrderDetailsGetValueGetFormattedOrderItemTotal);
            // couponCodeText shows the vendor district, and couponCodeLabel repeats the vendor
            // name already set on brandText.
            TextViewBindingAdapter.setText(this.couponCodeText, viewModelOrderDetailsGetValueGetVendorDistrict);
            TextViewBindingAdapter.setText(this.couponCodeLabel, viewModelOrderDetailsGetValueGetVendorName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Hands the coupon list and its item binding to the RecyclerView, with the four
            // trailing optional arguments left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelOrderPreviousItemBinding, viewModelOrderPreviousGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Stored only after the write, so the next pass sees this value as the old one.
            this.mOldTextViewModelOrderStatusVendorName = viewModelTextViewModelOrderStatusVendorNameGetValue;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x40
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetails
        flag 1 (0x2L): viewModel.orderPrevious
        flag 2 (0x4L): viewModel.progressVisible
        flag 3 (0x8L): viewModel.orderStatusVendorName
        flag 4 (0x10L): viewModel.contentVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.contentVisible.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.contentVisible.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.progressVisible.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.progressVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
