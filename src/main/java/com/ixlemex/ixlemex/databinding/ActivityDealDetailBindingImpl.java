/*
 * Implements the deal detail binding. It maps the inflated hierarchy into a 36-slot array, wraps
 * included layouts in their own bindings, and forwards the view model to the one included data
 * binding, the deal facilities layout. State is kept in dirtyFlags, a bit mask guarded by
 * synchronized(this): bit 1 marks a change reported by the facilities binding, bit 2 marks a new
 * view model, and bit 4 marks a full invalidation. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings later reads and clears the mask, and when bit 2 or bit 4 is
 * set it pushes the view model into the facilities binding before running that binding's pending
 * work.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailsViewModel;

import me.relex.circleindicator.CircleIndicator;

public class ActivityDealDetailBindingImpl extends ActivityDealDetailBinding {
    /**
     * 36 is the total number of binding slots for this layout and must equal the count passed to
     * mapBindings; every slot index used below lies between 0 and 35.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(36);
    /**
     * Maps view ids to slot indexes so that mapBindings can place views that are found by id.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * The layout root, taken from slot 0.
     */
    private final CoordinatorLayout constraintCoordinatorRoot;
    private long dirtyFlags;
    private final LinearLayoutCompat mboundView1;
    /**
     * A plain view binding of an include with no data variables; it is null when slot 5 is empty.
     */
    private final LayoutReviewAndQuestionTabBarBinding reviewAndQuestionTabBar;
    private final ConstraintLayout skeletonLayoutRoot;
    private final SkeletonDealDetailBinding skeletonViewDetail;

    static {
        // The view in slot 1 contains one include of layout_deal_facilities, whose binding goes
        // into slot 8; that binding object is created during mapping, which is why slot 8 is cast
        // directly rather than wrapped with bind.
        includedLayouts.setIncludes(1, new String[]{"layout_deal_facilities"}, new int[]{8},
                new int[]{R.layout.layout_deal_facilities});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 4 and 7 are include roots found by id; the constructor wraps them with the bind
        // method of their binding class.
        sparseIntArray.put(R.id.divider1, 4);
        sparseIntArray.put(R.id.add_to_cart, 7);
        sparseIntArray.put(R.id.app_bar_layout, 9);
        sparseIntArray.put(R.id.view_pager, 10);
        sparseIntArray.put(R.id.indicator, 11);
        sparseIntArray.put(R.id.toolbar, 12);
        sparseIntArray.put(R.id.back_button, 13);
        sparseIntArray.put(R.id.action_bar_deal_name, 14);
        sparseIntArray.put(R.id.cart_button_layout, 15);
        sparseIntArray.put(R.id.btn_cart, 16);
        sparseIntArray.put(R.id.cart_item_count, 17);
        sparseIntArray.put(R.id.share_button, 18);
        sparseIntArray.put(R.id.bookmark_button, 19);
        sparseIntArray.put(R.id.content_layout, 20);
        sparseIntArray.put(R.id.lbl_deal_name, 21);
        sparseIntArray.put(R.id.rating_layout, 22);
        sparseIntArray.put(R.id.rating_ic, 23);
        sparseIntArray.put(R.id.deal_rate, 24);
        sparseIntArray.put(R.id.deal_rate_count, 25);
        sparseIntArray.put(R.id.vendor_district, 26);
        sparseIntArray.put(R.id.deal_description_name, 27);
        sparseIntArray.put(R.id.sold_number_layout, 28);
        sparseIntArray.put(R.id.ic_shopping, 29);
        sparseIntArray.put(R.id.deal_qty_sold, 30);
        sparseIntArray.put(R.id.lbl_sold, 31);
        sparseIntArray.put(R.id.ixlemex_100, 32);
        sparseIntArray.put(R.id.discount_layout, 33);
        sparseIntArray.put(R.id.deal_discount_percentage, 34);
        sparseIntArray.put(R.id.discount_title, 35);
    }

    public ActivityDealDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns 36 entries, each a view, an included binding
        // or null, which the private constructor then hands out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, viewsWithIds));
    }

    private ActivityDealDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0, the only id onFieldChange handles; the
        // conditional bind calls leave an include null when its slot is empty instead of failing.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[14], bindings[7] != null ? SubBuyBinding.bind((View) bindings[7]) : null, (AppBarLayout) bindings[9], (MaterialMenuView) bindings[13], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[16], (RelativeLayout) bindings[15], (AppCompatTextView) bindings[17], (NestedScrollView) bindings[20], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[25], (LinearLayoutCompat) bindings[33], (AppCompatTextView) bindings[35], bindings[4] != null ? LayoutDividerBinding.bind((View) bindings[4]) : null, (AppCompatImageView) bindings[29], (LayoutDealFacilitiesBinding) bindings[8], (CircleIndicator) bindings[11], (FrameLayout) bindings[3], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[31], (AppCompatImageView) bindings[23], (LinearLayoutCompat) bindings[22], (AppCompatImageView) bindings[18], (RelativeLayout) bindings[28], (AppCompatImageView) bindings[32], (Toolbar) bindings[12], (AppCompatTextView) bindings[26], (ViewPager) bindings[10]);
        // -1 sets every bit; invalidateAll at the end of the constructor then replaces the value
        // with 4.
        this.dirtyFlags = -1;
        // Makes this binding the container of the facilities binding, so that binding's rebinds
        // are driven from this one instead of being scheduled on their own.
        setContainedBinding(this.dealFacilitiesBinding);
        // These views are already held in the array, so their layout-time binding tags are
        // cleared.
        this.facilitiesFrame.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.constraintCoordinatorRoot = coordinatorLayout;
        coordinatorLayout.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[1];
        this.mboundView1 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        this.reviewAndQuestionTabBar = bindings[5] != null ? LayoutReviewAndQuestionTabBarBinding.bind((View) bindings[5]) : null;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.skeletonLayoutRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.skeletonViewDetail = bindings[6] != null ? SkeletonDealDetailBinding.bind((View) bindings[6]) : null;
        // Stores this binding on the root view so that a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Makes sure the first executeBindings pushes the view model into the facilities binding,
        // even while that view model is still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDealFacilities((LayoutDealFacilitiesBinding) object, fieldId);
    }

    private boolean onChangeDealFacilities(LayoutDealFacilitiesBinding DealFacilities, int fieldId) {
        // fieldId 0 means the whole observed object changed; a change to a single property returns
        // false here and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone does not match the mask 6 in executeBindings, so it causes a binding
            // pass but does not re-assign the view model.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(DealDetailsViewModel viewModel2) {
        // The field is written before the flag is set, so an executeBindings that reads the flags
        // and then the field sees the new value.
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 19 is the same variable id that setVariable checks; observers of this binding are told
        // at once, before the scheduled rebind runs.
        notifyPropertyChanged(19);
        // Schedules a pass instead of binding now, so several setter calls made before that pass
        // are handled together in one pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops bits 1 and 2; bit 4 alone still matches mask
            // 6, so the view model is still forwarded.
            this.dirtyFlags = 4;
        }
        // Passes the invalidation down so that every expression in the included layout is
        // re-evaluated in the next pass too.
        this.dealFacilitiesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means this binding has work left for executePendingBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the facilities binding also counts, because that work runs as part
        // of this binding's pass.
        if (this.dealFacilitiesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that LiveData used in the facilities layout follows this
        // screen's lifecycle.
        this.dealFacilitiesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reads and clears the mask in one locked step, so a bit set by another thread during
            // the pass is kept for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DealDetailsViewModel viewModel2 = this.viewModel;
        // 6 is bits 2 and 4. Example: after setViewModel the mask is 2 and 2 & 6 = 2, so the model
        // is forwarded; after only a facilities change the mask is 1 and 1 & 6 = 0, so forwarding
        // is skipped.
        if ((dirtyFlags2 & 6) != 0) {
            this.dealFacilitiesBinding.setViewModel(viewModel2);
        }
        // Runs the facilities binding's own pending work synchronously on every pass, whichever
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.dealFacilitiesBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 19 is the binding variable id of the view model
        if (19 == variableId) {
            setViewModel((DealDetailsViewModel) variable);
            variableSet = true;
        } else {
            // An unknown id returns false, so callers can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
