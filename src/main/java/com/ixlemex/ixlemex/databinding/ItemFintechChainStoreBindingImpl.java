/*
 * Fills a chain store list row from a FintechChainStoreEntity and routes clicks on its card to an
 * item click listener. Setters record dirty bits and request a rebind. executeBindings reads and
 * clears those bits, then rewrites the icon, cashback, branch count and name when the entity or a
 * full rebind is pending. The card's click callback is attached only on a full rebind and reads
 * the current listener and entity at click time, so swapping either one never requires reattaching
 * the callback.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity;
import com.ixlemex.ixlemex.R;

public class ItemFintechChainStoreBindingImpl extends ItemFintechChainStoreBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions, so mapBindings places them in slots 6 to 8 by id
     * instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit 0: entity, bit 1: clickListener, bit 2: full rebind
    private long mDirtyFlags;
    private final View.OnClickListener clickCallback;

    // views
    private final FrameLayout mboundView0;
    private final MaterialCardView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvChainStoreIcon, 6);
        sparseIntArray.put(R.id.horizontalSeparator, 7);
        sparseIntArray.put(R.id.tvCashbackText, 8);
    }

    public ItemFintechChainStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are nine slots in total: 0 to 5 hold tagged views and 6 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private ItemFintechChainStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        , (View) bindings[7]
        , (ShapeableImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
        // All bits are set so hasPendingBindings is true immediately; invalidateAll then resets
        // the flags to the full-rebind bit 4.
        this.mDirtyFlags = -1L;
        this.chainStoreIcon.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[1];
        this.mboundView1 = materialCardView;
        materialCardView.setTag(null);
        this.cashbackPercentText.setTag(null);
        this.branchCountText.setTag(null);
        this.chainStoreName.setTag(null);
        setRootTag(view);
        // Callback id 1 returns through _internalCallbackOnClick. It is created once and reused by
        // every rebind.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending entity and listener bits, but bit 4 alone still passes
            // the mask 5 and the mask 4 in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 2 is the entity and id 10 is the click listener; unknown ids return false.
        if (2 == variableId) {
            setEntity((FintechChainStoreEntity) variable);
        } else if (10 == variableId) {
            setClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setEntity(FintechChainStoreEntity entity) {
        this.entity = entity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        FintechChainStoreEntity currentEntity = this.entity;
        com.microsoft.clarity.xv.ItemClickListener listener = this.clickListener;
        boolean hasClickListener = listener != null;
        if (hasClickListener) {
            listener.a(currentEntity);
        }
    }

    public void setClickListener(com.microsoft.clarity.xv.ItemClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 matches neither mask in executeBindings, so this rebind changes no view; the
            // click callback picks up the new listener on its own.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FintechChainStoreEntity fintechChainStoreEntity = this.entity;
        String resolveBranchCountText = null;
        String resolveCashbackPercentageText = null;
        String resolveLogoUrl = null;
        // This stays 0 when the entity is null, so the branch text is still formatted from "0".
        int branchCount = 0;
        String resolveName = null;

        // Mask 5 combines the entity bit (1) and the full-rebind bit (4), so a listener-only
        // change (2) gives 0 here.
        final long dirtyFlags_5 = dirtyFlags & 5;
        if (dirtyFlags_5 != 0) {
            if (fintechChainStoreEntity != null) {
                branchCount = fintechChainStoreEntity.getBranchCount();
                resolveCashbackPercentageText = fintechChainStoreEntity.getCashbackPercentageWithPercentText();
                resolveLogoUrl = fintechChainStoreEntity.getLogoUrl();
                resolveName = fintechChainStoreEntity.getName();
            }
            // For example, a branch count of 12 becomes "12", goes through TextFormatter.l, and is
            // then the argument to chain_store_branch_with_num.
            String branchCountString = String.valueOf(branchCount);
            resolveCashbackPercentageText = TextFormatter.l(resolveCashbackPercentageText);
            resolveName = TextFormatter.l(resolveName);
            branchCountString = TextFormatter.l(branchCountString);
            resolveBranchCountText = this.branchCountText.getResources().getString(R.string.chain_store_branch_with_num, branchCountString);
        }
        if (dirtyFlags_5 != 0) {
            // The logo URL and the drawable from ic_placeholder_small are handed to
            // BindingAdapters.h, with the last three arguments null.
            com.microsoft.clarity.vv.BindingAdapters.h(this.chainStoreIcon, resolveLogoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chainStoreIcon.getContext(), R.drawable.ic_placeholder_small), null, null, null);
            TextViewBindingAdapter.setText(this.cashbackPercentText, resolveCashbackPercentageText);
            TextViewBindingAdapter.setText(this.branchCountText, resolveBranchCountText);
            TextViewBindingAdapter.setText(this.chainStoreName, resolveName);
        }
        // Only a full rebind attaches the listener; the callback object never changes, so later
        // passes skip this step.
        long dirtyFlags_4 = dirtyFlags & 4;
        if (dirtyFlags_4 != 0) {
            this.mboundView1.setOnClickListener(this.clickCallback);
        }
    }
}
