/*
 * Fills one payment-method row from a ProfilePaymentMethodListEntity and forwards clicks on the
 * row to an item click handler. Three dirty bits drive it: 0x1 for the entity, 0x2 for the handler
 * and 0x4 for a full rebind. Texts are refreshed for the entity or full bits only. The click
 * listener is attached only on a full rebind, because the click reads the current handler and
 * entity at the moment it happens.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodListEntity;
import com.ixlemex.ixlemex.BR;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.uv.TextFormatter;

/**
 * Binds a payment-method row: its title and description, the active and total counts and the
 * balance (each with its loading text while it loads); a click on the row hands the entity to the
 * handler.
 */
public class ItemPaymentMethodsBindingImpl extends ItemPaymentMethodsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstText, 1);
        sViewsWithIds.put(R.id.secondText, 2);
        sViewsWithIds.put(R.id.thirdText, 3);
        sViewsWithIds.put(R.id.fourthText, 4);
        sViewsWithIds.put(R.id.fifthText, 5);
        sViewsWithIds.put(R.id.sixthText, 6);
        sViewsWithIds.put(R.id.seventhText, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One listener, number 1, for the whole row; it is attached to the root view.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 starts the first pass, which binds the texts (mask 0x5) and attaches the row's
            // click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((ProfilePaymentMethodListEntity) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable ProfilePaymentMethodListEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * The handler bit 0x2 is in neither mask, so setting a handler redraws nothing; the new
     * handler is simply used at the next click.
     */
    public void setHandler(@Nullable com.microsoft.clarity.xv.ItemClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfilePaymentMethodListEntity entity = mEntity;
        // Mask 0x5 is the entity bit plus the full bit.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, entity != null ? entity.getTitle() : null);
            TextViewBindingAdapter.setText(this.secondText, entity != null ? entity.getDescription() : null);
            Integer active = entity != null ? entity.getActiveCount() : null;
            Integer total = entity != null ? entity.getTotalCount() : null;
            Long balance = entity != null ? entity.getBalance() : null;
            // Two loading flags split the row. While counts load, the counters (third and fourth
            // texts) give way to sixthText; while the balance loads, fifthText gives way to
            // seventhText.
            boolean countLoading = entity != null && entity.isCounterLoadingShowing();
            boolean balanceLoading = entity != null && entity.isBalanceLoadingShowing();
            // A count shows only when it is non-null and not loading. Example: active 3 with
            // countLoading false shows thirdText with TextFormatter.n(3). With countLoading true,
            // thirdText hides and sixthText shows.
            TextViewBindingAdapter.setText(this.thirdText, active != null ? TextFormatter.n(active) : null);
            this.thirdText.setVisibility(active != null && !countLoading ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.fourthText, total != null ? TextFormatter.n(total) : null);
            this.fourthText.setVisibility(total != null && !countLoading ? View.VISIBLE : View.GONE);
            // The balance goes through TextFormatter.b and is placed into the
            // credit_amount_with_tooman string resource as its one format argument.
            TextViewBindingAdapter.setText(this.fifthText, balance != null
                    ? this.fifthText.getResources().getString(R.string.credit_amount_with_tooman, TextFormatter.b(balance)) : null);
            this.fifthText.setVisibility(balance != null && !balanceLoading ? View.VISIBLE : View.GONE);
            this.sixthText.setVisibility(countLoading ? View.VISIBLE : View.GONE);
            this.seventhText.setVisibility(balanceLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached on each full rebind; the listener object itself never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler and entity are read at click time, so a row rebound to a new entity reports
        // that entity. With no handler set, the click does nothing.
        com.microsoft.clarity.xv.ItemClickListener handler = mHandler;
        if (handler != null) {
            handler.a(mEntity);
        }
    }
}
