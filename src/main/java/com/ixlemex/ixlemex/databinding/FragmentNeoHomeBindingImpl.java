/*
 * Keeps the home screen's header, account, basket and city views in step with a NeoHomeViewModel.
 * Value changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits, reads the current LiveData values, derives texts and
 * visibilities, and writes only the views whose input bits are set. The low byte holds inputs:
 * 0x1–0x20 for the observed values, 0x40 for the view model and 0x80 for a full invalidate. Higher
 * bits are set only on the local copy during one pass, to record which branch of a condition was
 * taken so later steps know what to compute. Clicks come back through eight listener objects into
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.city.CityEntity;
import com.ixlemex.domain.entity.customer.CustomerInfoEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.neo.NeoHomeViewModel;

/**
 * Binds NeoHomeViewModel to the home header and account views. It observes six LiveData values,
 * one per local field 0–5, and routes eight click ids through _internalCallbackOnClick(int, View).
 */
public class FragmentNeoHomeBindingImpl extends FragmentNeoHomeBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need separate mapping; the skeleton
     * include is read directly from the bindings array in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of these ids a slot in the 45-entry bindings array. The slots (37–44) must match
     * the indexes the constructor reads for the barrier, scroll container, parent frame, skeleton
     * views and the three search texts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // views with ids but without binding expressions, mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeletonFirst, 37);
        sViewsWithIds.put(R.id.skeletonSecond, 38);
        sViewsWithIds.put(R.id.barrierForAllOfHeader, 39);
        sViewsWithIds.put(R.id.contentLayout, 40);
        sViewsWithIds.put(R.id.parentLayout, 41);
        sViewsWithIds.put(R.id.tvSearchIcon, 42);
        sViewsWithIds.put(R.id.tvSearchTitle, 43);
        sViewsWithIds.put(R.id.tvSearchTitleIxlemex, 44);
    }
    /**
     * Root view of the layout, bindings slot 0. Its tag is cleared after it is stored, like the
     * tags of the other bound views.
     */
    private final MotionLayout rootMotionLayout;
    private final ConstraintLayout constraintContent;
    /**
     * Shown and hidden together with constraintContent, footerDividerView and the three shimmer
     * layouts through the same loadingVisibility value.
     */
    private final View guestOverlayView;
    private final View footerDividerView;
    /**
     * Null when slot 36 holds no view, so any code that uses it must check for null first.
     */
    private final SkeletonNeoHomePageBinding skeletonBinding;
    /**
     * Bit set of pending changes, guarded by synchronized(this). It starts at -1 so every bit is
     * set until invalidateAll narrows it to 0x80 at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Cleared by invalidateAll and executeBindings and checked by hasPendingBindings; no change
     * handler in this class sets any of its bits.
     */
    private long mDirtyFlags1 = -1L;
    /**
     * Each listener carries a fixed source id that _internalCallbackOnClick switches on. Which
     * view receives which listener is decided in executeBindings under the 0x80 bit.
     */
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener6;
    private final View.OnClickListener mClickListener7;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener8;
    private final View.OnClickListener mClickListener5;
    public FragmentNeoHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an array of 45 views: tagged views by their binding index,
        // id-only views through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentNeoHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many LiveData slots to keep for
        // updateLiveDataRegistration. The casts must follow the binding slot of each view, so a
        // change in the layout order means changing these indexes too.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.widget.Button) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[27]
            , (android.view.View) bindings[37]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (android.view.View) bindings[38]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag of each bound view once it is stored, leaving view tags free for other
        // use.
        this.button.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.frameLayout1.setTag(null);
        this.rootMotionLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.rootMotionLayout.setTag(null);
        this.guestOverlayView = (android.view.View) bindings[19];
        this.guestOverlayView.setTag(null);
        this.constraintContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.constraintContent.setTag(null);
        this.footerDividerView = (android.view.View) bindings[30];
        this.footerDividerView.setTag(null);
        // Slot 36 is the included skeleton page; it is wrapped in its own binding only when the
        // view exists.
        Object includedSkeleton = bindings[36];
        this.skeletonBinding = includedSkeleton != null ? SkeletonNeoHomePageBinding.bind((android.view.View) includedSkeleton) : null;
        this.imageView7.setTag(null);
        this.shimmerLayout1.setTag(null);
        this.shimmerLayout2.setTag(null);
        this.shimmerLayout3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.setRootTag(root);
        // Each id must match the case in _internalCallbackOnClick(int, View) for the view it is set on: 1 logo, 2 basket,
        // 3 profile, 4 wallet, 5 add card, 6 login, 7 search, 8 select city.
        this.mClickListener2 = new OnClickListener(this, 2);
        this.mClickListener3 = new OnClickListener(this, 3);
        this.mClickListener1 = new OnClickListener(this, 1);
        this.mClickListener6 = new OnClickListener(this, 6);
        this.mClickListener7 = new OnClickListener(this, 7);
        this.mClickListener4 = new OnClickListener(this, 4);
        this.mClickListener8 = new OnClickListener(this, 8);
        this.mClickListener5 = new OnClickListener(this, 5);
        // Must come last, after every view and listener field is assigned, because it schedules
        // the first executeBindings that uses all of them.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x80 bit. Every input mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0, 0xe3) includes 0x80, so a full invalidate recomputes every
                // value. 0x80 alone also gates the click-listener assignment.
                mDirtyFlags = 0x80L;
                mDirtyFlags1 = 0L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock that the change handlers and executeBindings
        // use, so a bit set while binding is running is never lost.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the only one this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell that the variable was not applied.
        if (24 == variableId) {
            setViewModel((NeoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 customer info (0x1), 1
     * getCustomerInfoLoading (0x2), 2 basket count (0x4), 3 t() the page loading (0x8), 4 selected city
     * (0x10), 5 isLoggedIn (0x20). Index 1 is the customer-info loading value even though its
     * handler is named onChangeViewModelIsGuest. Each cast depends on its index keeping the same
     * LiveData type, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerInfo(((MutableLiveData<CustomerInfoEntity>) object), fieldId);
            case 1 :
                return onChangeViewModelIsGuest(((SingleLiveEvent<Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelCount(((MutableLiveData<Integer>) object), fieldId);
            case 3 :
                return onChangeViewModelIsLoading(((MutableLiveData<Boolean>) object), fieldId);
            case 4 :
                return onChangeViewModelCity(((MutableLiveData<CityEntity>) object), fieldId);
            case 5 :
                return onChangeViewModelFlag(((MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerInfo(MutableLiveData<CustomerInfoEntity> ViewModelCustomerInfo, int fieldId) {
        // fieldId 0 means the observed LiveData itself emitted a new value. Returning true marks
        // this binding dirty so a rebind follows; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in masks 0xc1, 0xe1 and 0xe3, so a new customer info value
                    // recomputes credit, coupon and add-card views but not city or basket views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGuest(SingleLiveEvent<Boolean> ViewModelIsGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in masks 0xc2, 0xe2 and 0xe3, so a loading change updates the
                    // skeleton, overlay and shimmer views, the credit icon and the account views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0xc4, so a basket change touches only
                    // textView4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears only in mask 0xc8, which drives frameLayout1 alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(MutableLiveData<CityEntity> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 appears only in mask 0xd0, which covers the city name and the
                    // select-city icon.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(MutableLiveData<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is in masks 0xe0, 0xe1, 0xe2 and 0xe3, so a login change redraws
                    // almost every account view as well as the guest views.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NeoHomeViewModel ViewModel) {
        // Set before the lock so the field is in place before the 0x40 bit is marked and a rebind
        // is requested. Because every input mask includes 0x40, a new view model rereads all six
        // LiveData values and moves each observer to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 24 changed, then requests a rebind through
        // the base class.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears both words under the lock. A change that arrives while
            // views are being written sets new bits and leads to another pass instead of being
            // overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        NeoHomeViewModel viewModel = mViewModel;
        String creditText = null;
        boolean notLoggedIn;
        boolean loggedIn;
        int selectCityVisibility;
        CustomerInfoEntity customerInfo;
        int signedInVisibility;
        String cityName;
        int loggedInVisibility;
        int cityVisibility;
        int guestVisibility;
        String creditIcon;
        boolean creditIsZero;
        boolean hasCredit;
        int credit;
        Integer unusedCouponsCount;
        int basketCountVisibility;
        String couponCountText;
        LiveData<CustomerInfoEntity> customerInfoLiveData;
        Boolean customerInfoLoadingValue;
        LiveData<Boolean> customerInfoLoadingLiveData;
        String basketCountText;
        boolean isLoading;
        boolean customerInfoLoading;
        int loadingVisibility;
        // 0xff covers all eight input bits. If none is set, every derived value keeps its null, 0
        // or false default and the later view writes are skipped by their own masks.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xc1 is customer info (0x1) plus view model (0x40) plus full invalidate (0x80). The
            // other blocks use the same pattern with their own input bit.
            long customerInfoDirty = dirtyFlags & 0xc1L;
            if (customerInfoDirty != 0L) {
                if (viewModel != null) {
                    customerInfoLiveData = viewModel.getCustomerInfo();
                } else {
                    customerInfoLiveData = null;
                }
                // Moves observer slot 0 to the current LiveData, or drops it when there is no view
                // model. This keeps onFieldChange receiving changes for this value.
                updateLiveDataRegistration(0, customerInfoLiveData);
                if (customerInfoLiveData != null) {
                    customerInfo = customerInfoLiveData.getValue();
                } else {
                    customerInfo = null;
                }
                if (customerInfo != null) {
                    unusedCouponsCount = customerInfo.getUnusedCouponsCount();
                    credit = customerInfo.getCredit();
                } else {
                    unusedCouponsCount = null;
                    credit = 0;
                }
                // A missing customer or a null coupon count both unbox to 0. For example, a null
                // unusedCouponsCount gives the text form of 0.
                int couponCount = ViewDataBinding.safeUnbox(unusedCouponsCount);
                hasCredit = credit > 0;
                creditIsZero = credit == 0;
                if (customerInfoDirty != 0L) {
                    // Records credit > 0 in a high bit. That bit later decides whether the credit
                    // is formatted for textView19 or the gift_credit string is used.
                    if (hasCredit) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= creditIsZero ? 549755813888L : 274877906944L;
                }
                String couponCountValue = String.valueOf(couponCount);
                // A credit of exactly 0 picks the arrow icon string for textView23. Any other
                // value, negative ones included, picks the currency icon string.
                if (creditIsZero) {
                    creditIcon = this.textView23.getResources().getString(R.string.ic_arrow_left);
                } else {
                    creditIcon = this.textView23.getResources().getString(R.string.ic_toman);
                }
                couponCountText = TextFormatter.l(couponCountValue);
            } else {
                customerInfoLiveData = null;
                customerInfo = null;
                creditIcon = null;
                couponCountText = null;
                unusedCouponsCount = null;
                credit = 0;
                hasCredit = false;
                creditIsZero = false;
            }
            long loadingDirty = dirtyFlags & 0xc2L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    customerInfoLoadingLiveData = viewModel.getCustomerInfoLoading();
                } else {
                    customerInfoLoadingLiveData = null;
                }
                updateLiveDataRegistration(1, customerInfoLoadingLiveData);
                if (customerInfoLoadingLiveData != null) {
                    customerInfoLoadingValue = customerInfoLoadingLiveData.getValue();
                } else {
                    customerInfoLoadingValue = null;
                }
                customerInfoLoading = ViewDataBinding.safeUnbox(customerInfoLoadingValue);
                if (loadingDirty != 0L) {
                    // Records the loading branch in the top bits so later blocks can reuse the
                    // result without rereading it.
                    if (customerInfoLoading) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. The overlay, skeleton content, footer
                // divider and shimmers therefore show only while customer info is loading.
                if (!customerInfoLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                customerInfoLoadingLiveData = null;
                customerInfoLoadingValue = null;
                customerInfoLoading = false;
                loadingVisibility = 0;
            }
            long basketDirty = dirtyFlags & 0xc4L;
            if (basketDirty != 0L) {
                LiveData<Integer> basketCountLiveData;
                if (viewModel != null) {
                    basketCountLiveData = viewModel.getBasketCount();
                } else {
                    basketCountLiveData = null;
                }
                updateLiveDataRegistration(2, basketCountLiveData);
                // A missing view model, LiveData or value all unbox to 0, which counts as an empty
                // basket.
                int basketCount = ViewDataBinding.safeUnbox(basketCountLiveData != null ? basketCountLiveData.getValue() : null);
                boolean basketEmpty = basketCount == 0;
                String basketCountValue = String.valueOf(basketCount);
                if (basketDirty != 0L) {
                    dirtyFlags |= basketEmpty ? 536870912L : 268435456L;
                }
                // An empty basket hides the badge. For example, a count of 0 gives GONE, while a
                // count of 3 shows textView4 with the text derived from "3".
                if (basketEmpty) {
                    basketCountVisibility = 8;
                } else {
                    basketCountVisibility = 0;
                }
                basketCountText = TextFormatter.l(basketCountValue);
            } else {
                basketCountText = null;
                basketCountVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData<Boolean> loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.t();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(3, loadingLiveData);
                // Only frameLayout1 depends on this value; with no view model it is false.
                isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            } else {
                isLoading = false;
            }
            long cityDirty = dirtyFlags & 0xd0L;
            if (cityDirty != 0L) {
                LiveData<CityEntity> selectedCityLiveData;
                if (viewModel != null) {
                    selectedCityLiveData = viewModel.getSelectedCity();
                } else {
                    selectedCityLiveData = null;
                }
                updateLiveDataRegistration(4, selectedCityLiveData);
                CityEntity selectedCity;
                if (selectedCityLiveData != null) {
                    selectedCity = selectedCityLiveData.getValue();
                } else {
                    selectedCity = null;
                }
                // The two flags are opposites. Each one records its own branch bit, which later
                // code could test.
                boolean viewModelSelectedCityNull = selectedCity == null;
                boolean viewModelSelectedCityNonNull = selectedCity != null;
                if (cityDirty != 0L) {
                    dirtyFlags |= viewModelSelectedCityNull ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                    dirtyFlags |= viewModelSelectedCityNonNull ? 34359738368L : 17179869184L;
                }
                String selectedCityName = selectedCity != null ? selectedCity.getName() : null;
                // With no city selected, the select-city icon shows and the city name and
                // textView7 are GONE; once a city is set, the reverse holds.
                if (viewModelSelectedCityNonNull) {
                    selectCityVisibility = 8;
                } else {
                    selectCityVisibility = 0;
                }
                if (viewModelSelectedCityNonNull) {
                    cityVisibility = 0;
                } else {
                    cityVisibility = 8;
                }
                cityName = TextFormatter.l(selectedCityName);
            } else {
                cityName = null;
                selectCityVisibility = 0;
                cityVisibility = 0;
            }
            // The mask includes 0x1 and 0x2 as well, because the account views derived from the
            // login state also depend on customer info and loading.
            long loginDirty = dirtyFlags & 0xe3L;
            if (loginDirty != 0L) {
                LiveData<Boolean> loggedInLiveData;
                if (viewModel != null) {
                    loggedInLiveData = viewModel.isLoggedIn();
                } else {
                    loggedInLiveData = null;
                }
                updateLiveDataRegistration(5, loggedInLiveData);
                // A null or missing isLoggedIn value unboxes to false, so the screen is laid out
                // for a guest until a true value arrives.
                boolean isLoggedIn = ViewDataBinding.safeUnbox(loggedInLiveData != null ? loggedInLiveData.getValue() : null);
                notLoggedIn = !isLoggedIn;
                loggedIn = isLoggedIn;
                if (loginDirty != 0L) {
                    if (notLoggedIn) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    dirtyFlags |= notLoggedIn ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0xe2L) != 0L) {
                    if (notLoggedIn) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0xe3L) != 0L) {
                    // In the logged-in case, bits 0x2000 and 0x200000000000000 are the ones that
                    // later allow showAccountInfo and hasCoupons to be computed. In the guest case
                    // those bits stay clear and both values stay false.
                    if (loggedIn) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x200000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    if (loggedIn) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 8796093022208L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 4398046511104L;
                    }
                }
                // Guest views (login icon, textView8–10) show only when logged out, while profile,
                // wallet and the account texts show only when logged in. signedInVisibility always
                // ends up equal to loggedInVisibility.
                if ((dirtyFlags & 0xe0L) != 0L) {
                    guestVisibility = loggedIn ? 8 : 0;
                    signedInVisibility = notLoggedIn ? 8 : 0;
                    loggedInVisibility = loggedIn ? 0 : 8;
                } else {
                    loggedInVisibility = 0;
                    guestVisibility = 0;
                    signedInVisibility = 0;
                }
            } else {
                loggedIn = false;
                loggedInVisibility = 0;
                notLoggedIn = false;
                guestVisibility = 0;
                signedInVisibility = 0;
            }
        } else {
            basketCountText = null;
            couponCountText = null;
            cityName = null;
            customerInfoLiveData = null;
            unusedCouponsCount = null;
            customerInfo = null;
            customerInfoLoadingLiveData = null;
            customerInfoLoadingValue = null;
            creditIcon = null;
            loggedIn = false;
            basketCountVisibility = 0;
            signedInVisibility = 0;
            loadingVisibility = 0;
            guestVisibility = 0;
            selectCityVisibility = 0;
            isLoading = false;
            cityVisibility = 0;
            loggedInVisibility = 0;
            credit = 0;
            hasCredit = false;
            creditIsZero = false;
            customerInfoLoading = false;
            notLoggedIn = false;
        }
        // Set only for logged-in users with unused coupons; showAccountInfo can clear it again
        // later.
        boolean hasCoupons;
        // starts as "has bank cards", later also set for guests
        boolean hideAddCard;
        // Rereads customer info here because the first block fetches it only when 0xc1 is set.
        // Without the reread, a change to isLoggedIn alone would see customerInfo as null and give
        // a wrong add-card and coupon state.
        if ((dirtyFlags & 0x200000000010000L) != 0L) {
            customerInfoLiveData = viewModel != null ? viewModel.getCustomerInfo() : customerInfoLiveData;
            updateLiveDataRegistration(0, customerInfoLiveData);
            if (customerInfoLiveData != null) {
                customerInfo = customerInfoLiveData.getValue();
            }
            // Bit 0x10000 means logged in. For example, a logged-in customer with 2 bank cards
            // gets hideAddCard true; with 0 cards, or with no customer info, it stays false.
            if ((dirtyFlags & 0x10000L) != 0L && (customerInfo != null ? customerInfo.getBankCardsCount() : 0) > 0) {
                hideAddCard = true;
            } else {
                hideAddCard = false;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                if (customerInfo != null) {
                    unusedCouponsCount = customerInfo.getUnusedCouponsCount();
                }
                // For example, unusedCouponsCount 2 gives true, while 0 or null gives false.
                hasCoupons = ViewDataBinding.safeUnbox(unusedCouponsCount) != 0;
            } else {
                hasCoupons = false;
            }
        } else {
            hasCoupons = false;
            hideAddCard = false;
        }
        // starts as "not loading", later limited to logged-in users
        boolean showAccountInfo;
        // Bit 0x2000 is set only for logged-in users, so the loading LiveData is reread here even
        // when only the login state changed.
        if ((dirtyFlags & 0x400000000002000L) != 0L) {
            if (viewModel != null) {
                customerInfoLoadingLiveData = viewModel.getCustomerInfoLoading();
            }
            updateLiveDataRegistration(1, customerInfoLoadingLiveData);
            if (customerInfoLoadingLiveData != null) {
                customerInfoLoadingValue = customerInfoLoadingLiveData.getValue();
            }
            boolean loadingValue = ViewDataBinding.safeUnbox(customerInfoLoadingValue);
            // Shown only for a logged-in user whose customer info has finished loading. While
            // loading, the shimmers take the account area instead.
            showAccountInfo = (dirtyFlags & 0x2000L) != 0L && !loadingValue;
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                customerInfoLoading = loadingValue;
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (customerInfoLoading) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
            }
        } else {
            showAccountInfo = false;
        }
        long accountDirty = dirtyFlags & 0xe3L;
        boolean showCoupons;
        int addCardVisibility;
        if (accountDirty != 0L) {
            // Guests never get the account block, the coupon count or the add-card button. Their
            // hideAddCard is forced to true no matter what the bank-card test gave.
            if (!loggedIn) {
                showAccountInfo = false;
            }
            if (notLoggedIn) {
                hideAddCard = true;
            }
            if (loggedIn) {
                showCoupons = hasCoupons;
            } else {
                showCoupons = false;
            }
            if (accountDirty != 0L) {
                if (showAccountInfo) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x200000000L | 0x20000000000L | 2305843009213693952L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x100000000L | 0x10000000000L | 1152921504606846976L;
                }
            }
            if ((dirtyFlags & 0xe3L) != 0L) {
                dirtyFlags |= hideAddCard ? 512L : 256L;
            }
            if ((dirtyFlags & 0xe1L) != 0L) {
                dirtyFlags |= hideAddCard ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0xe3L) != 0L) {
                dirtyFlags |= showCoupons ? 9007199254740992L : 4503599627370496L;
            }
            // The add-card icon imageView1 is GONE for guests and for customers who already have a
            // bank card.
            if ((dirtyFlags & 0xe1L) != 0L) {
                addCardVisibility = hideAddCard ? 8 : 0;
            } else {
                addCardVisibility = 0;
            }
        } else {
            showCoupons = false;
            addCardVisibility = 0;
            hideAddCard = false;
            showAccountInfo = false;
        }
        long creditIconDirty = dirtyFlags & 0xe2L;
        int creditIconVisibility;
        if (creditIconDirty != 0L) {
            boolean hideCreditIcon;
            // The credit icon is hidden for guests and while customer info loads. For example, a
            // logged-in user with loading true gives GONE, and with loading false gives VISIBLE.
            if (notLoggedIn) {
                hideCreditIcon = true;
            } else {
                hideCreditIcon = customerInfoLoading;
            }
            if (creditIconDirty != 0L) {
                dirtyFlags |= hideCreditIcon ? 35184372088832L : 17592186044416L;
            }
            creditIconVisibility = hideCreditIcon ? 8 : 0;
        } else {
            creditIconVisibility = 0;
        }
        int addCardPromptVisibility;
        boolean noCoupons;
        // These bits are set only when showAccountInfo is true, so coupon and credit values are
        // recomputed from the freshly read customer info only for a logged-in, loaded account.
        if ((dirtyFlags & 0x2000020200200000L) != 0L) {
            LiveData<CustomerInfoEntity> customerInfoSource = viewModel != null ? viewModel.getCustomerInfo() : customerInfoLiveData;
            addCardPromptVisibility = 0;
            updateLiveDataRegistration(0, customerInfoSource);
            if (customerInfoSource != null) {
                customerInfo = customerInfoSource.getValue();
            }
            if ((dirtyFlags & 0x200200000L) != 0L) {
                int couponCount = ViewDataBinding.safeUnbox(customerInfo != null ? customerInfo.getUnusedCouponsCount() : unusedCouponsCount);
                // noCoupons is true only when the account block is shown and the count is 0. It
                // drives textView6, the message shown when there are no coupons.
                if ((dirtyFlags & 0x200000000L) != 0L && couponCount == 0) {
                    noCoupons = true;
                } else {
                    noCoupons = false;
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    hasCoupons = couponCount != 0;
                }
            } else {
                noCoupons = false;
            }
            // Rereads the credit so hasCredit and creditIsZero match the current customer info
            // even when only login or loading changed in this pass.
            if ((dirtyFlags & 0x2000020000000000L) != 0L) {
                if (customerInfo != null) {
                    credit = customerInfo.getCredit();
                }
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    hasCredit = credit > 0;
                    if ((dirtyFlags & 0xc1L) != 0L) {
                        if (hasCredit) {
                            dirtyFlags |= 0x8000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                    creditIsZero = credit == 0;
                    if ((dirtyFlags & 0xc1L) != 0L) {
                        dirtyFlags |= creditIsZero ? 549755813888L : 274877906944L;
                    }
                }
            }
        } else {
            addCardPromptVisibility = 0;
            noCoupons = false;
        }
        boolean hideCouponHint;
        if ((dirtyFlags & 0x10000000000100L) != 0L) {
            LiveData<Boolean> customerInfoLoadingSource = viewModel != null ? viewModel.getCustomerInfoLoading() : customerInfoLoadingLiveData;
            // Starts out hidden. Later it is set to the loading state only when the coupon count
            // is not being shown.
            hideCouponHint = true;
            updateLiveDataRegistration(1, customerInfoLoadingSource);
            customerInfoLoading = ViewDataBinding.safeUnbox(customerInfoLoadingSource != null ? customerInfoLoadingSource.getValue() : customerInfoLoadingValue);
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (customerInfoLoading) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
        } else {
            hideCouponHint = true;
        }
        long accountViewsDirty = dirtyFlags & 0xe3L;
        String couponTitle;
        int noCouponVisibility;
        int couponHintVisibility;
        int emptyCreditVisibility;
        int creditVisibility;
        int couponTitleVisibility;
        int couponCountVisibility;
        // Final account pass. For example, a logged-in, loaded customer with credit 1500, 2
        // coupons and no bank card gets: add-card prompt visible, coupon title
        // neo_home_coupon_count visible, count visible, coupon hint GONE, no-coupon text GONE,
        // credit visible, empty-credit text GONE.
        if (accountViewsDirty != 0L) {
            boolean hideAddCardPrompt;
            // The add-card prompt texts hide whenever the add-card button is hidden. Otherwise
            // they hide only while customer info is loading.
            if (hideAddCard) {
                hideAddCardPrompt = true;
            } else {
                hideAddCardPrompt = customerInfoLoading;
            }
            // Without the account block (a guest, or still loading), coupon and empty-credit
            // states are cleared so none of those views show.
            if (!showAccountInfo) {
                hasCoupons = false;
            }
            if (!showAccountInfo) {
                noCoupons = false;
            }
            boolean showCredit;
            if (showAccountInfo) {
                showCredit = hasCredit;
            } else {
                showCredit = false;
            }
            // For a guest, the coupon hint follows the loading state: hidden while loading, shown
            // once loaded. Where coupons are shown it stays hidden.
            if (!showCoupons) {
                hideCouponHint = customerInfoLoading;
            }
            if (!showAccountInfo) {
                creditIsZero = false;
            }
            if (accountViewsDirty != 0L) {
                dirtyFlags |= hideAddCardPrompt ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xe3L) != 0L) {
                if (hasCoupons) {
                    dirtyFlags = dirtyFlags | 0x800000L | 562949953421312L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 281474976710656L;
                }
            }
            if ((dirtyFlags & 0xe3L) != 0L) {
                dirtyFlags |= noCoupons ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xe3L) != 0L) {
                dirtyFlags |= showCredit ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xe3L) != 0L) {
                dirtyFlags |= hideCouponHint ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xe3L) != 0L) {
                dirtyFlags |= creditIsZero ? 140737488355328L : 70368744177664L;
            }
            addCardPromptVisibility = hideAddCardPrompt ? 8 : 0;
            // The title switches between the coupon-count string and the first_order string. When
            // there are no coupons to show it is also set to 4 (View.INVISIBLE), which keeps its
            // space in the layout.
            couponTitle = this.textView11.getResources()
                    .getString(hasCoupons ? R.string.neo_home_coupon_count : R.string.first_order);
            if (hasCoupons) {
                couponTitleVisibility = 0;
            } else {
                couponTitleVisibility = 4;
            }
            couponHintVisibility = hideCouponHint ? 8 : 0;
            couponCountVisibility = hasCoupons ? 0 : 8;
            noCouponVisibility = noCoupons ? 0 : 8;
            emptyCreditVisibility = creditIsZero ? 0 : 8;
            // Hidden credit uses INVISIBLE rather than GONE, so the surrounding layout does not
            // shift.
            creditVisibility = showCredit ? 0 : 4;
        } else {
            couponTitle = null;
            noCouponVisibility = 0;
            couponCountVisibility = 0;
            couponTitleVisibility = 0;
            couponHintVisibility = 0;
            creditVisibility = 0;
            emptyCreditVisibility = 0;
        }
        // Formats the credit only when the credit > 0 bit was set in this pass. Otherwise there is
        // nothing to format and textView19 gets the gift_credit string.
        String formattedCredit = (dirtyFlags & 0x8000000000000L) != 0L ? TextFormatter.c(credit) : null;
        long creditDirty = dirtyFlags & 0xc1L;
        if (creditDirty != 0L) {
            if (hasCredit) {
                creditText = formattedCredit;
            } else {
                creditText = this.textView19.getResources().getString(R.string.gift_credit);
            }
        }
        // Listeners read mViewModel when clicked, so they are attached once, on the full
        // invalidate from the constructor, and are not reset when the view model changes.
        if ((dirtyFlags & 0x80L) != 0L) {
            // Source ids: button → 2 basket, imageView1 → 5 add card, imageView2 → 6 login,
            // imageView3 → 3 profile, imageView4 → 4 wallet, imageView5 → 8 select city,
            // imageView6 → 1 logo, imageView7 → 7 search.
            this.button.setOnClickListener(mClickListener2);
            this.imageView1.setOnClickListener(mClickListener5);
            this.imageView2.setOnClickListener(mClickListener6);
            this.imageView3.setOnClickListener(mClickListener3);
            this.imageView4.setOnClickListener(mClickListener4);
            this.imageView5.setOnClickListener(mClickListener8);
            this.imageView6.setOnClickListener(mClickListener1);
            this.imageView7.setOnClickListener(mClickListener7);
        }
        if ((dirtyFlags & 0xe1L) != 0L) {
            this.imageView1.setVisibility(addCardVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.imageView2.setVisibility(guestVisibility);
            this.imageView3.setVisibility(loggedInVisibility);
            this.imageView4.setVisibility(loggedInVisibility);
            this.textView8.setVisibility(guestVisibility);
            this.textView9.setVisibility(guestVisibility);
            this.textView10.setVisibility(guestVisibility);
            this.textView13.setVisibility(signedInVisibility);
            this.textView15.setVisibility(loggedInVisibility);
            this.textView21.setVisibility(loggedInVisibility);
            this.textView22.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.imageView5.setVisibility(selectCityVisibility);
            TextViewBindingAdapter.setText(this.textView5, cityName);
            this.textView5.setVisibility(cityVisibility);
            this.textView7.setVisibility(cityVisibility);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            com.microsoft.clarity.vv.BindingAdapters.s(this.frameLayout1, isLoading);
        }
        // While customer info loads, the overlay, content, divider and shimmers are VISIBLE and
        // the shimmers receive true; once loaded they are GONE and receive false.
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.guestOverlayView.setVisibility(loadingVisibility);
            this.constraintContent.setVisibility(loadingVisibility);
            this.footerDividerView.setVisibility(loadingVisibility);
            this.shimmerLayout1.setVisibility(loadingVisibility);
            com.microsoft.clarity.vv.BindingAdapters.r(this.shimmerLayout1, customerInfoLoading);
            this.shimmerLayout2.setVisibility(loadingVisibility);
            com.microsoft.clarity.vv.BindingAdapters.r(this.shimmerLayout2, customerInfoLoading);
            this.shimmerLayout3.setVisibility(loadingVisibility);
            com.microsoft.clarity.vv.BindingAdapters.r(this.shimmerLayout3, customerInfoLoading);
        }
        // All of these views depend on login, customer info and loading together, so they are
        // written in one group under 0xe3.
        if ((dirtyFlags & 0xe3L) != 0L) {
            this.textView1.setVisibility(addCardPromptVisibility);
            this.textView2.setVisibility(addCardPromptVisibility);
            this.textView3.setVisibility(addCardPromptVisibility);
            this.textView6.setVisibility(noCouponVisibility);
            TextViewBindingAdapter.setText(this.textView11, couponTitle);
            this.textView11.setVisibility(couponTitleVisibility);
            this.textView12.setVisibility(couponCountVisibility);
            this.textView14.setVisibility(couponHintVisibility);
            this.textView19.setVisibility(creditVisibility);
            this.textView20.setVisibility(emptyCreditVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.textView4, basketCountText);
            this.textView4.setVisibility(basketCountVisibility);
        }
        // The coupon count text, credit text and credit icon text come only from customer info, so
        // they are rewritten only when 0xc1 is set. textView19's visibility is handled separately
        // under 0xe3.
        if (creditDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView12, couponCountText);
            TextViewBindingAdapter.setText(this.textView19, creditText);
            TextViewBindingAdapter.setText(this.textView23, creditIcon);
        }
        if ((dirtyFlags & 0xe2L) != 0L) {
            this.textView23.setVisibility(creditIconVisibility);
        }
    }
    // dispatches clicks of the generated listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click that arrives while no view model is set does nothing, and an id outside 1–8 is
        // ignored.
        switch (sourceId) {
            case 1: {
                NeoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Logo click, from imageView6.
                    viewModel.onLogoClick();
                }
                break;
            }
            case 2: {
                NeoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Basket click, from the button view.
                    viewModel.onBasketClick();
                }
                break;
            }
            case 3: {
                NeoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Profile click, from imageView3, which is visible only when logged in.
                    viewModel.onProfileClick();
                }
                break;
            }
            case 4: {
                NeoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Wallet click, from imageView4, which is visible only when logged in.
                    viewModel.onWalletClick();
                }
                break;
            }
            case 5: {
                NeoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Add-card click, from imageView1, which is visible only for logged-in users
                    // without a bank card.
                    viewModel.onAddCardClick();
                }
                break;
            }
            case 6: {
                NeoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Login click, from imageView2, which is visible only for guests.
                    viewModel.onLoginClick();
                }
                break;
            }
            case 7: {
                NeoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Search click, from imageView7.
                    viewModel.onSearchClick();
                }
                break;
            }
            case 8: {
                NeoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Select-city click, from imageView5, which is visible only while no city is
                    // selected.
                    viewModel.onSelectCityClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
