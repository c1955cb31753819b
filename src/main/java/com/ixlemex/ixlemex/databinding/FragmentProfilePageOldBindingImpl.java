/*
 * Keeps one view, iconArrow, in step with the credit held by a HomeViewModel: it is shown when the
 * credit is above zero and hidden otherwise. The constructor takes 47 view slots from the inflated
 * ScrollView and hands them to the superclass. It then calls invalidateAll() so that a first pass
 * runs. Setting a HomeViewModel ORs a bit into mDirtyFlags and requests a rebind, and a change in
 * its credit LiveData sets a bit and returns true. executeBindings() later takes and clears those
 * bits under the same lock, reads the credit and applies the visibility. The
 * OldProfilePageViewModel is only stored and feeds no expression here.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel;
import com.ixlemex.ixlemex.ui.activity.home.profile.old.OldProfilePageViewModel;

public class FragmentProfilePageOldBindingImpl extends FragmentProfilePageOldBinding  {

    /**
     * No included layouts are declared, so mapBindings() gets null here and binds no nested
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that the private constructor reads.
     * Slots 0 and 1 have no entry: slot 0 is read as the root ScrollView, and slot 1 is passed to
     * the superclass without an id here.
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
    private final ScrollView rootScrollView;
    // bit flags of pending rebinds
    private long mDirtyFlags = -1L;

    public FragmentProfilePageOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots listed in sViewsWithIds run without gaps from 2 to 46, so with slots 0 and 1 the
        // array needs 47 entries, indexed 0 to 46.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects, so a
     * layout whose view does not match its cast fails here with ClassCastException. The 1 passed
     * first is the count of local observable fields, which matches the single registration at
     * index 0 in executeBindings().
     */
    private FragmentProfilePageOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are reset to null only after mapBindings() has finished walking the view tree.
        this.iconArrow.setTag(null);
        // Slot 0 is the layout root; a root of any other type than ScrollView fails at this cast.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // invalidateAll() sets bit 0x8, which lies inside the 0xd mask in executeBindings(), so the first pass sets
        // iconArrow visibility.
        invalidateAll();
    }

    /**
     * Forces the credit expression to be recomputed on the next pass and schedules that pass
     * through requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 on its own is enough to pass the 0xd mask in executeBindings().
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings(); reading under the lock
     * keeps it consistent with setters that run on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, with every bit set, so this is true until the first executeBindings()
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable by id: 19 goes to setViewModel() and 1 to setHomeViewModel(),
     * each through an unchecked cast, so an object of the wrong type throws ClassCastException.
     * Any other id is ignored and returns false so the caller can tell it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((OldProfilePageViewModel) variable);
        }
        else if (1 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, since
     * executeBindings() reads nothing from this view model.
     */
    @Override
    public void setViewModel(@Nullable OldProfilePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Accepts null; the next pass then finds no credit LiveData, treats credit as 0 and hides
     * iconArrow.
     */
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings() re-read credit from the new HomeViewModel.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id that setVariable() routes to this setter, so listeners on
        // that property learn of the replacement.
        notifyPropertyChanged(1);
        // Schedules executeBindings(), which registers the new view model's credit LiveData in
        // slot 0 in place of the old one.
        super.requestRebind();
    }

    /**
     * Local field id 0 is the credit LiveData registered in executeBindings(); any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCreditLiveDataChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0 and returns true so that a rebind follows. Other field ids
     * leave the flags alone and return false.
     */
    private boolean onCreditLiveDataChanged(LiveData<Integer> CreditLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
     * mid-pass therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses one view model even if
        // setHomeViewModel() runs during it.
        HomeViewModel homeViewModel = this.mHomeViewModel;
        // Starts at 0, which equals View.VISIBLE, but it is only applied under the same 0xd test
        // that assigns it below.
        int intCreditGTJavaLangIntegerViewModelGetCustomerCredit0 = 0;

        // 0xd = 0x1 | 0x4 | 0x8: the credit changed, the HomeViewModel was replaced, or invalidateAll() ran.
        long fieldibilityFieldflags = dirtyFlags & 0xdL;
        if (fieldibilityFieldflags != 0) {
                Integer credit = null;
                LiveData homeViewModelCredit = null;
                if (homeViewModel != null) {
                    homeViewModelCredit = homeViewModel.getCreditAmount();
                }
                // Watches this LiveData through local slot 0 in place of any earlier one, which is
                // how onFieldChange() hears of later credit updates. Passing null when there is no
                // view model stops watching the old one.
                updateLiveDataRegistration(0, homeViewModelCredit);
                if (homeViewModelCredit != null) {
                    credit = (Integer) homeViewModelCredit.getValue();
                }

                // read (credit ?? 0) > 0
                boolean creditGTJavaLangIntegerViewModelGetCustomerCredit0 = ViewDataBinding.safeUnbox(credit) > 0;
                if (fieldibilityFieldflags != 0) {
                    if (creditGTJavaLangIntegerViewModelGetCustomerCredit0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (credit ?? 0) > 0 ? View.VISIBLE : View.GONE
                intCreditGTJavaLangIntegerViewModelGetCustomerCredit0 = ((creditGTJavaLangIntegerViewModelGetCustomerCredit0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Repeats the 0xd test on the snapshot, so iconArrow is only touched when a credit change,
        // a new view model or a full invalidation is behind this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.iconArrow.setVisibility(intCreditGTJavaLangIntegerViewModelGetCustomerCredit0);
        }
    }
}
