/*
 * Binds the profile page layout: it resolves 47 views once from the inflated hierarchy, hands them
 * to the FragmentProfilePageBinding base class, and keeps one expression live, which shows
 * rateImage only when the home view model's credit amount is above zero. Setters and the LiveData
 * callback record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes the visibility. The credit LiveData is
 * registered again on every pass that sees one of the relevant bits, so its observer follows
 * whichever HomeViewModel is current.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.BR;
import com.ixlemex.ixlemex.R;

public class FragmentProfilePageBindingImpl extends FragmentProfilePageBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, so the
     * root and rateImage are located through their binding tags instead of ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.img_setting, 3);
        sViewsWithIds.put(R.id.img_notification, 4);
        sViewsWithIds.put(R.id.logged_out_layout, 5);
        sViewsWithIds.put(R.id.lbl_login_promotion, 6);
        sViewsWithIds.put(R.id.btn_signin_signup, 7);
        sViewsWithIds.put(R.id.login_layout, 8);
        sViewsWithIds.put(R.id.img_avatar, 9);
        sViewsWithIds.put(R.id.lbl_customer_name, 10);
        sViewsWithIds.put(R.id.img_edit_profile, 11);
        sViewsWithIds.put(R.id.lbl_customer_phone_number, 12);
        sViewsWithIds.put(R.id.credit_layout, 13);
        sViewsWithIds.put(R.id.shimmer_view_container, 14);
        sViewsWithIds.put(R.id.skeletonFirstSquare, 15);
        sViewsWithIds.put(R.id.skeletonThirdSquare, 16);
        sViewsWithIds.put(R.id.ic_wallet_img, 17);
        sViewsWithIds.put(R.id.lbl_credit_amount, 18);
        sViewsWithIds.put(R.id.lbl_show_detail, 19);
        sViewsWithIds.put(R.id.top_layout, 20);
        sViewsWithIds.put(R.id.my_ixlemex_layout, 21);
        sViewsWithIds.put(R.id.ic_my_ixlemex, 22);
        sViewsWithIds.put(R.id.lbl_my_ixlemex, 23);
        sViewsWithIds.put(R.id.lbl_unused_ixlemex_count, 24);
        sViewsWithIds.put(R.id.lbl_unused_ixlemex_title, 25);
        sViewsWithIds.put(R.id.wallet_layout, 26);
        sViewsWithIds.put(R.id.ic_wallet, 27);
        sViewsWithIds.put(R.id.lbl_wallet, 28);
        sViewsWithIds.put(R.id.bookmark_layout, 29);
        sViewsWithIds.put(R.id.ic_bookmark, 30);
        sViewsWithIds.put(R.id.lbl_bookmark, 31);
        sViewsWithIds.put(R.id.lbl_bookmark_count, 32);
        sViewsWithIds.put(R.id.arrow_left, 33);
        sViewsWithIds.put(R.id.my_card_layout, 34);
        sViewsWithIds.put(R.id.ic_card, 35);
        sViewsWithIds.put(R.id.lbl_my_card, 36);
        sViewsWithIds.put(R.id.lbl_my_card_count, 37);
        sViewsWithIds.put(R.id.arrow_left3, 38);
        sViewsWithIds.put(R.id.city_selection_layout, 39);
        sViewsWithIds.put(R.id.ic_city_selection, 40);
        sViewsWithIds.put(R.id.lbl_city_selection, 41);
        sViewsWithIds.put(R.id.lbl_city, 42);
        sViewsWithIds.put(R.id.arrow_left1, 43);
        sViewsWithIds.put(R.id.support_layout, 44);
        sViewsWithIds.put(R.id.ic_support, 45);
        sViewsWithIds.put(R.id.lbl_support, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root once and fills a 47-slot array, one slot per index 0 to 46 used
     * below.
     */
    public FragmentProfilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the credit LiveData at local id
        // 0; each cast must match the view type in the layout or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            );
        // Clears the binding tags that were only needed to find these views during mapBindings.
        this.rateImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first executeBindings pass so rateImage gets a visibility even before any view
        // model is set; with none set it ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 stands for everything; it also replaces the
                // all-ones starting value, and it falls inside the 0xd mask that executeBindings
                // tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 1 are the generated variable ids; any other id leaves state untouched and returns
        // false so the caller can tell the variable does not belong to this layout.
        if (14 == variableId) {
            setProfilePageViewModel((com.ixlemex.ixlemex.ui.activity.home.profile_page.ProfilePageViewModel) variable);
        }
        else if (1 == variableId) {
            setHomeViewModel((com.ixlemex.ixlemex.ui.activity.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x4 marks a new HomeViewModel, so the next pass re-reads and re-registers its credit
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Uses id 1, the same id setVariable accepts for the home view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProfilePageViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.home.profile_page.ProfilePageViewModel ProfilePageViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, since no bound
        // expression reads it.
        this.mProfilePageViewModel = ProfilePageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateLiveDataRegistration(0, ...) fills in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditAmountLiveData((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditAmountLiveData(LiveData<java.lang.Integer> CreditAmountLiveData, int fieldId) {
        // LiveData changes are reported with BR._all; other field ids are ignored, and returning
        // true tells the base class the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.ixlemex.ui.activity.home.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.Integer creditAmountLiveDataGetValue = null;
        int creditAmountInt0 = 0;
        boolean creditAmountInt0Boolean = false;
        int rateImageVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> creditAmountLiveData = null;

        // 0xd is 0x1 (credit value changed), 0x4 (new view model) and 0x8 (invalidateAll); any one
        // of them recomputes the visibility.
        if ((dirtyFlags & 0xdL) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.creditAmount
                    creditAmountLiveData = homeViewModel.getCreditAmount();
                }
                // Runs even with null, which drops the observer of any previously registered
                // LiveData.
                updateLiveDataRegistration(0, creditAmountLiveData);


                if (creditAmountLiveData != null) {
                    // read homeViewModel.creditAmountLiveData.getValue()
                    creditAmountLiveDataGetValue = creditAmountLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.creditAmountLiveData.getValue())
                creditAmountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(creditAmountLiveDataGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.creditAmountLiveData.getValue()) > 0
                creditAmountInt0Boolean = (creditAmountInt0) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(creditAmountInt0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.creditAmountLiveData.getValue()) > 0 ? View.VISIBLE : View.GONE
                rateImageVisibility = ((creditAmountInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.rateImage.setVisibility(rateImageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
