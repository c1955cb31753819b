/*
 * Binds a bank card item layout: a root FrameLayout holding a MaterialCardView with a bank title
 * and a masked card number text. setEntity and setListener store their value, OR a bit into
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes only the views those bits cover. A click on the card goes through one
 * OnClickListener callback into _internalCallbackOnClick, which reads the listener and entity at
 * click time rather than at bind time.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.bank.card.BankCardEntity;

@SuppressWarnings("unchecked")
public class ItemVendorBankCardBindingImpl extends ItemVendorBankCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private final FrameLayout frameLayout;
    private final MaterialCardView cardView;
    private final android.view.View.OnClickListener callback;
    // bit 0: entity, bit 1: listener, bit 2: full rebind
    private long dirtyFlags = -1;
    
    public ItemVendorBankCardBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        // mapBindings fills a four-slot array from the layout: 0 the root frame, 1 the card, 2 the
        // title and 3 the number, which the private constructor casts in that order.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVendorBankCardBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingObjects) {
        super(bindings, root, 0, (TextView) bindingObjects[2], (TextView) bindingObjects[3]);
        frameLayout = (FrameLayout) bindingObjects[0];
        // Each view's layout tag, used by mapBindings to find it, is cleared once the view is held
        // in a field.
        frameLayout.setTag(null);

        cardView = (MaterialCardView) bindingObjects[1];
        cardView.setTag(null);

        this.cardTitle.setTag(null);
        this.cardNumber.setTag(null);

        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; only the card uses this callback,
        // so the id is never checked.
        callback = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click callback and
        // writes both texts even before any entity is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the listener bit that executeBindings does not test.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them in; bit 2 alone already makes
            // executeBindings redo every view.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    // variable ids: 2 = entity, 10 = listener
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than these two returns false, telling the caller the variable does not
        // belong to this layout.
        if (2 == variableId) {
            setEntity((BankCardEntity) variable);
        } else if (10 == variableId) {
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankCardEntity entity = this.mEntity;

        String bankTitle = null;
        java.lang.String formattedCardMasked = null;

        // Mask 0x5 covers the entity bit and the full-rebind bit, so a listener-only change
        // rewrites neither text.
        long dirtyFlagBit1 = dirtyFlags & 0x5;
        if (dirtyFlagBit1 != 0) {
            String cardNoSeparatedMasked = null;
            // With a null entity, null is passed to TextFormatter.l and the title is set to null.
            if (entity != null) {
                cardNoSeparatedMasked = entity.getCardNoSeparatedMasked();
                bankTitle = entity.getBankTitle();
            }
            formattedCardMasked = TextFormatter.l(cardNoSeparatedMasked);
        }
        // The callback needs attaching only on a full rebind, because it looks up the listener
        // when clicked.
        if ((dirtyFlags & 0x4) != 0) {
            this.cardView.setOnClickListener(callback);
        }

        if (dirtyFlagBit1 != 0) {
            TextViewBindingAdapter.setText(this.cardTitle, bankTitle);
            TextViewBindingAdapter.setText(this.cardNumber, formattedCardMasked);
        }
    }
    
    public void setEntity(@Nullable BankCardEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(@Nullable com.microsoft.clarity.xv.ItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BankCardEntity entity = this.mEntity;
        com.microsoft.clarity.xv.ItemClickListener listener = this.mListener;
        // Because the listener is read on every click, a later setListener takes effect without a
        // rebind. With no listener the click is dropped, and a null entity is passed on unchanged.
        boolean listenerIsNull = ((listener) != (null));
        if (listenerIsNull) {
            listener.a(entity);
        }
    }
}
