/*
 * Binds the profile screen's views to a ProfileViewModel and a HomeViewModel. Setters and LiveData
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs are marked. Four LiveData are
 * observed under local field ids 0 to 3: customer info, menu items, loading and notification
 * count, and each is re-registered whenever its owner is re-read. Customer info drives the name,
 * mobile and credit text, loading swaps the shimmer with the credit views, the count toggles the
 * badge, and the two click callbacks forward to whichever profile view model is set at click time.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.microsoft.clarity.ds.ProfileMenuItem;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.customer.CustomerInfoEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel;
import com.ixlemex.ixlemex.ui.activity.home.profile.ProfileViewModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener instances it creates send
 * their clicks, tagged with a source id, into _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by resource id instead of by binding tag, mapped to slots 10 to 14 of the
     * bindings array that the private constructor receives.
     */
    private static final SparseIntArray sViewsWithIds;
    private final MotionLayout mboundView0;
    /**
     * Click listeners for tvAction and imgAction, created once in the constructor and attached
     * during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 10);
        sViewsWithIds.put(R.id.imgProfilePicture, 11);
        sViewsWithIds.put(R.id.imgWalletIcon, 12);
        sViewsWithIds.put(R.id.tvWalletTitle, 13);
        sViewsWithIds.put(R.id.imgArrow, 14);
    }

    /**
     * Collects the layout's views into a 15-slot array via mapBindings, then hands that array to
     * the private constructor.
     */
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each observed LiveData. Each slot is cast to the
        // view type the base class expects, and slots 10 to 14 come from sViewsWithIds.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                );
        // Clears the tags mapBindings used to locate these views.
        this.imgAction.setTag(null);
        this.imgBadge.setTag(null);
        this.imgCredit.setTag(null);
        this.mboundView0 = (MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.shimmerLayout.setTag(null);
        this.tvMobile.setTag(null);
        this.tvFullName.setTag(null);
        this.tvAction.setTag(null);
        this.tvCredit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId cases handled in _internalCallbackOnClick(int, View) below: 1 for tvAction, 2
        // for imgAction.
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass sets every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x40 alone instead of ORing it in. Every mask tested in
     * executeBindings (0x57, 0x52, 0x51, 0x54, 0x68, 0x40) includes 0x40, so this one bit
     * refreshes all views and re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. It reads the field under the same lock that
     * the setters and change callbacks use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 0. Only fieldId 0, the whole-value change, sets bit 0x1 and reports
     * the change as handled; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeCustomerInfo(MutableLiveData<CustomerInfoEntity> LiveDatadata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 1, setting bit 0x2 for the menu items.
     */
    private boolean onChangeItems(MutableLiveData<List<ProfileMenuItem>> LiveDatadata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 2, setting bit 0x4 for the loading flag observed through a
     * SingleLiveEvent.
     */
    private boolean onChangeLoading(SingleLiveEvent<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 3, setting bit 0x8 for the home view model's notification count.
     */
    private boolean onChangeCount(MutableLiveData<Integer> LiveDatadata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local field N to its handler. The ids must match the first argument of
     * each updateLiveDataRegistration call in executeBindings, so the two must change together.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerInfo((MutableLiveData<CustomerInfoEntity>) object, fieldId);
            case 1 :
                return onChangeItems((MutableLiveData<List<ProfileMenuItem>>) object, fieldId);
            case 2 :
                return onChangeLoading((SingleLiveEvent<Boolean>) object, fieldId);
            case 3 :
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Variable id 24 goes to the profile view model setter and 1 to the home view model setter.
     * Any other id returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setProfileViewModel((com.ixlemex.ixlemex.ui.activity.home.profile.ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setHomeViewModel((com.ixlemex.ixlemex.ui.activity.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x10. That bit lies in masks 0x51, 0x52 and 0x54, so
     * the customer info, menu items and loading sections re-read their LiveData from the new
     * model. It then announces id 24 and schedules a rebind.
     */
    @Override
    public void setProfileViewModel(com.ixlemex.ixlemex.ui.activity.home.profile.ProfileViewModel profileViewModel) {
        this.mProfileViewModel = profileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which only the notification-count mask 0x68 includes, so swapping the home
     * view model refreshes the badge alone.
     */
    @Override
    public void setHomeViewModel(com.ixlemex.ixlemex.ui.activity.home.HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Each section runs only when its mask meets the snapshot. For example, a customer info change
     * alone gives 0x1, which passes 0x57 and 0x51 but not 0x52, 0x54 or 0x68, so only the name,
     * mobile and credit views are recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change arriving mid-pass then sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel profileViewModel = this.mProfileViewModel;
        HomeViewModel homeViewModel = this.mHomeViewModel;
        ItemBinding profileViewModelGetItemBinding = null;
        LiveData profileViewModelGetMenuItems = null;
        List profileViewModelGetMenuItemsValue = null;
        LiveData profileViewModelGetCustomerInfo = null;
        CustomerInfoEntity profileViewModelGetCustomerInfoValue = null;
        String profileViewModelGetCustomerInfoGetMobile = null;
        int profileViewModelGetCustomerInfoGetCredit = 0;
        boolean customerInfoNotNull = false;
        boolean mobileNotNull = false;
        String formattedMobile = null;
        String formattedCredit = null;
        LiveData profileViewModelIsLoading = null;
        boolean isLoadingValue = false;
        int loadingVisibility = 0;
        int contentVisibility = 0;
        LiveData homeViewModelGetNotificationCount = null;
        boolean hasNotifications = false;
        int badgeVisibility = 0;
        String fullNameText = null;
        boolean mobileNotEmpty = false;
        int mobileVisibility = 0;

        // 0x57 gathers the three profile view model sections. 0x52 covers menu items, 0x51
        // customer info and 0x54 loading, and each includes 0x10 and 0x40 so a new view model or a
        // full rebind refreshes them too.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                if (profileViewModel != null) {
                    profileViewModelGetItemBinding = profileViewModel.getItemBinding();
                    profileViewModelGetMenuItems = profileViewModel.getMenuItems();
                }
                // Points observer slot 1 at whatever LiveData was just read, or drops it when
                // null, so later list changes arrive through onFieldChange with id 1.
                updateLiveDataRegistration(1, profileViewModelGetMenuItems);
                if (profileViewModelGetMenuItems != null) {
                    profileViewModelGetMenuItemsValue = (List) profileViewModelGetMenuItems.getValue();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (profileViewModel != null) {
                    profileViewModelGetCustomerInfo = profileViewModel.getCustomerInfo();
                }
                updateLiveDataRegistration(0, profileViewModelGetCustomerInfo);
                if (profileViewModelGetCustomerInfo != null) {
                    profileViewModelGetCustomerInfoValue = (CustomerInfoEntity) profileViewModelGetCustomerInfo.getValue();
                }
                // With no customer, mobile stays null and credit stays 0, and both still reach
                // TextFormatter below.
                if (profileViewModelGetCustomerInfoValue != null) {
                    profileViewModelGetCustomerInfoGetMobile = profileViewModelGetCustomerInfoValue.getMobile();
                    profileViewModelGetCustomerInfoGetCredit = profileViewModelGetCustomerInfoValue.getCredit();
                }
                customerInfoNotNull = profileViewModelGetCustomerInfoValue != null;
                // Bits above 0x40 are set only on this local copy, to record which branch was
                // taken. 0x10000 later enables the full name lookup, and 0x100 enables the
                // empty-mobile test.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (customerInfoNotNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                formattedMobile = TextFormatter.l(profileViewModelGetCustomerInfoGetMobile);
                // The mobile text is computed even for a null mobile. Whether tvMobile shows is
                // decided separately through mobileNotEmpty.
                mobileNotNull = profileViewModelGetCustomerInfoGetMobile != null;
                formattedCredit = TextFormatter.c(profileViewModelGetCustomerInfoGetCredit);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (mobileNotNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (profileViewModel != null) {
                    profileViewModelIsLoading = profileViewModel.isLoading();
                }
                updateLiveDataRegistration(2, profileViewModelIsLoading);
                // safeUnbox turns a missing LiveData or a null value into false, so the credit
                // views show and the shimmer hides until loading becomes true.
                isLoadingValue = ViewDataBinding.safeUnbox(profileViewModelIsLoading != null ? (Boolean) profileViewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x54L) != 0) {
                    if (isLoadingValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // the shimmer shows while loading, the credit views are hidden meanwhile
                loadingVisibility = isLoadingValue ? View.VISIBLE : View.GONE;
                // INVISIBLE keeps the credit views' layout space while they are hidden, while GONE
                // on the shimmer removes it from layout.
                contentVisibility = isLoadingValue ? View.INVISIBLE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (homeViewModel != null) {
                homeViewModelGetNotificationCount = homeViewModel.getNotificationCount();
            }
            updateLiveDataRegistration(3, homeViewModelGetNotificationCount);
            // A null count unboxes to 0 and hides the badge; a count of 3 gives true and VISIBLE.
            hasNotifications = ViewDataBinding.safeUnbox(homeViewModelGetNotificationCount != null ? (Integer) homeViewModelGetNotificationCount.getValue() : null) != 0;
            if ((dirtyFlags & 0x68L) != 0) {
                if (hasNotifications) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            badgeVisibility = hasNotifications ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Reached only for a non-null customer, which bit 0x10000 records, so the null check
            // here repeats that guard.
            fullNameText = TextFormatter.l(profileViewModelGetCustomerInfoValue != null ? profileViewModelGetCustomerInfoValue.getFullName() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Reached only for a non-null mobile. A mobile whose isEmpty() is true gives false and
            // hides tvMobile; any other mobile gives true.
            mobileNotEmpty = !(profileViewModelGetCustomerInfoGetMobile != null ? profileViewModelGetCustomerInfoGetMobile.isEmpty() : false);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A null mobile skipped the test above, so it is forced to false and tvMobile is
            // hidden.
            if (!mobileNotNull) {
                mobileNotEmpty = false;
            }
            if (!customerInfoNotNull) {
                // no customer yet: show the default user title
                fullNameText = this.tvFullName.getResources().getString(R.string.ixlemex_user);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (mobileNotEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            mobileVisibility = mobileNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            // Outside the customer section fullNameText is never applied, because tvFullName is
            // set only under mask 0x51.
            fullNameText = null;
        }
        // Listeners are attached only on a full rebind. They read this.mProfileViewModel at click
        // time, so a view model swap needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imgAction.setOnClickListener(mCallback2);
            this.tvAction.setOnClickListener(mCallback1);
        }
        // Each view write below uses the same mask as the section that computed its value, so a
        // view is touched only when its inputs were re-read.
        if ((dirtyFlags & 0x68L) != 0) {
            this.imgBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.imgCredit.setVisibility(contentVisibility);
            this.shimmerLayout.setVisibility(loadingVisibility);
            this.tvCredit.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Passes the view model's ItemBinding and its current list; both are null when no
            // profile view model is set. The trailing nulls leave the adapter's other options
            // unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvItems, profileViewModelGetItemBinding, profileViewModelGetMenuItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvMobile, formattedMobile);
            this.tvMobile.setVisibility(mobileVisibility);
            TextViewBindingAdapter.setText(this.tvFullName, fullNameText);
            TextViewBindingAdapter.setText(this.tvCredit, formattedCredit);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. The view model is read
     * at click time, and a click with none set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ixlemex.ixlemex.ui.activity.home.profile.ProfileViewModel profileViewModel = this.mProfileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onTextActionClicked();
                }
                break;
            }
            case 2: {
                com.ixlemex.ixlemex.ui.activity.home.profile.ProfileViewModel profileViewModel = this.mProfileViewModel;
                if (profileViewModel != null) {
                    profileViewModel.onImageActionClicked();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0x1-0x8 follow the observed values, 0x10/0x20 the view models, 0x40 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
