/*
 * Fills a payment gateway row from a PaymentGatewayEntity and sends root clicks to an
 * ItemClickListener. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the bits under a lock and updates only the views tied to
 * those bits. Bit 0x1 marks the gateway, 0x2 marks the listener, and 0x4 marks a full rebind.
 * Clicks take a separate path: mCallback1 calls _internalCallbackOnClick, which reads the current
 * fields at click time.
 */
package com.ixlemex.ixlemex.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.payment.gateway.PaymentGatewayEntity;
import com.ixlemex.ixlemex.R;

/**
 * Implements OnClickListener.Listener so that mCallback1, built as new OnClickListener(this, 1), sends root clicks back to b(int,
 * View) below.
 */
public class ItemECardPaymentMethodBindingImpl extends ItemECardPaymentMethodBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, and every bound view is found by its tag rather than by an id
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor. It is attached to the root only when executeBindings sees the
     * full-rebind bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -0x1L;

    public ItemECardPaymentMethodBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 gives a bindings array with slots 0 to 4: the root plus the four child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemECardPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the icon is slot 1, the radio button
        // slot 4, the name slot 3 and the description slot 2. A local field count of 0 matches
        // onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view found by its tag has that tag cleared once it is held in a field.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        // Stores this binding on the root so that a later lookup by view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first binding pass can attach it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4 alone. In executeBindings, 0x4 & 0x5 is nonzero and 0x4 &
            // 0x4 is nonzero, so every view and the click listener are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 is the payment gateway, 10 the selection listener
        if (2 == variableId) {
            setPaymentGateway((com.ixlemex.domain.entity.payment.gateway.PaymentGatewayEntity) variable);
        }
        else if (10 == variableId) {
            setSelectionListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentGateway(@Nullable PaymentGatewayEntity PaymentGateway) {
        this.paymentGateway = PaymentGateway;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Bit 0x1 refreshes the icon, check state and texts, but not the click listener.
        super.requestRebind();
    }
    public void setSelectionListener(@Nullable com.microsoft.clarity.xv.ItemClickListener SelectionListener) {
        // Bit 0x2 is tested by no branch in executeBindings, so changing the listener redraws
        // nothing. The click handler reads this field when a click arrives, so the new listener
        // still takes effect.
        this.selectionListener = SelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter called during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // paymentGateway != null
        boolean paymentGatewayJavaLangObjectNull = false;
        // paymentGateway
        com.ixlemex.domain.entity.payment.gateway.PaymentGatewayEntity paymentGateway = this.paymentGateway;
        // paymentGateway.paymentDescription
        java.lang.String paymentGatewayPaymentDescription = null;
        // paymentGateway.selected
        boolean paymentGatewaySelected = false;
        // paymentGateway.name
        java.lang.String paymentGatewayName = null;
        // paymentGateway.icon
        java.lang.String paymentGatewayIcon = null;

        // 0x5 combines the gateway bit 0x1 and the full-rebind bit 0x4. After setPaymentGateway
        // the bits are 0x1, and 0x1 & 0x5 = 0x1, so the views are refreshed. 0x1 & 0x4 = 0, so the
        // listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            paymentGatewayJavaLangObjectNull = (paymentGateway) != (null);
            if (paymentGatewayJavaLangObjectNull) {
                // read paymentGateway.paymentDescription
                paymentGatewayPaymentDescription = paymentGateway.getGetPaymentDescription();
                // read paymentGateway.selected
                paymentGatewaySelected = paymentGateway.isSelected();
                // read paymentGateway.name
                paymentGatewayName = paymentGateway.getName();
                // read paymentGateway.icon
                paymentGatewayIcon = paymentGateway.getIcon();
            }
            // This runs even when the gateway is null. In that case TextFormatter.l gets null for both texts.
            paymentGatewayPaymentDescription = TextFormatter.l(paymentGatewayPaymentDescription);
            paymentGatewayName = TextFormatter.l(paymentGatewayName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the gateway is null, the icon string is null and selected is false, so the
            // radio button is unchecked. BindingAdapters.g also receives the small placeholder
            // drawable.
            com.microsoft.clarity.vv.BindingAdapters.g(this.iconView, paymentGatewayIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_placeholder_small), null, null, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, paymentGatewaySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, paymentGatewayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, paymentGatewayPaymentDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind reaches this line. Because mCallback1 never changes, one
            // attachment per invalidation is enough.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * Reached through mCallback1, which is the only callback, so the id in callbackArg_0 is not
     * examined.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // paymentGateway
        com.ixlemex.domain.entity.payment.gateway.PaymentGatewayEntity paymentGateway = this.paymentGateway;
        // selectionListener != null
        boolean selectionListenerJavaLangObjectNull = false;
        // selectionListener
        com.microsoft.clarity.xv.ItemClickListener selectionListener = this.selectionListener;

        selectionListenerJavaLangObjectNull = (selectionListener) != (null);
        // With no listener the click is dropped. A null gateway is still passed to a.
        if (selectionListenerJavaLangObjectNull) {
            selectionListener.a(paymentGateway);
        }
    }
}
