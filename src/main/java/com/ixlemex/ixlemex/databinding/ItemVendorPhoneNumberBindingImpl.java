/*
 * Binds one phone number item: it formats the phone string into a single text view and, when the
 * root layout is tapped, passes the current phone string to the click listener. Setters mark bits
 * in mDirtyFlags (0x1 phone, 0x2 listener, 0x4 full rebind) and request a rebind. executeBindings
 * then snapshots and clears the bits and updates only what they cover.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;

public class ItemVendorPhoneNumberBindingImpl extends ItemVendorPhoneNumberBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds both views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView phoneText;
    private final android.view.View.OnClickListener clickListener;

    public ItemVendorPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the ConstraintLayout root and slot 1 is the phone text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVendorPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[1];
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit also makes executeBindings attach the root click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setPhoneClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(java.lang.String Phone) {
        this.phone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneJavaLangStringPhone = this.phone;
        java.lang.String formattedPhone = null;


        // 0x5 is the phone bit or the full-rebind bit. A null phone is still passed to TextFormatter.l, and
        // its result is set as the text.
        if ((dirtyFlags & 0x5L) != 0) {

                // With 0x4 set, the phone is formatted even if it never changed, so the first bind
                // always sets the text.
                formattedPhone = com.microsoft.clarity.uv.TextFormatter.l(phoneJavaLangStringPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind; later listener changes take effect
            // because each click reads the field.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, formattedPhone);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // phone
        java.lang.String phone = this.phone;
        // phoneClickListener
        com.microsoft.clarity.xv.ItemClickListener phoneClickListener = this.phoneClickListener;
        // phoneClickListener != null
        boolean phoneClickListenerJavaLangObjectNull = (phoneClickListener) != (null);

        if(phoneClickListenerJavaLangObjectNull) {

            // The phone string is read at click time and may be null; a null listener skips the
            // call.
            phoneClickListener.a(phone);
        }
    }
    public void setPhoneClickListener(com.microsoft.clarity.xv.ItemClickListener PhoneClickListener) {
        this.phoneClickListener = PhoneClickListener;
        synchronized(this) {
            // Bit 0x2 is not checked in executeBindings, so setting the listener updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
