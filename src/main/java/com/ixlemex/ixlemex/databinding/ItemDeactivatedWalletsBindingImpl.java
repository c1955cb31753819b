/*
 * Binds one deactivated wallet item: a payment method wallet entity's icon and formatted title are
 * shown in an image view and a title view, and a click on the button passes the entity to an
 * ItemClickListener. Each setter stores its value, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits and refreshes only the views they cover. The
 * button's listener is created once, and _internalCallbackOnClick reads the current handler and
 * entity when a click happens.
 */
package com.ixlemex.ixlemex.databinding;

import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity;

public class ItemDeactivatedWalletsBindingImpl extends ItemDeactivatedWalletsBinding implements com.ixlemex.ixlemex.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ItemDeactivatedWalletsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The layout holds four mapped views by index: 0 is the card root, 1 the image, 2 the
        // title and 3 the button. Both the super call and the card field depend on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDeactivatedWalletsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[3],
                (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        // Root element
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.button.setTag(null);
        this.titleView.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // This is created before invalidateAll(), so the first full-refresh pass finds it. It is never
        // replaced.
        this.clickListener = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first pass fills the icon and title and
        // attaches the button listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the full-refresh bit that stays set
            // until the first pass.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them, because 4 alone matches both the 5
            // mask and the 4 mask in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Routes a value by its numeric id: 2 goes to setEntity and 4 to setClickHandler. Any
        // other id returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean res = true;
        if (2 == i) {
            this.setEntity((PaymentMethodWalletEntity) o);
        }
        else if (4 == i) {
            this.setClickHandler((com.microsoft.clarity.xv.ItemClickListener) o);
        }
        else {
            res = false;
        }
        return res;
    }

    public void setEntity(final com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 1 matches only the 5 mask, so the icon and title refresh and the button listener
            // is left as it is.
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id, 2, that setVariable accepts for the entity.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The listener sits on the button, not the card root. The values are read at click time,
        // so the latest entity and handler apply. A null handler turns the click into a no-op,
        // while a null entity is still passed on.
        com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity Entity = this.entity;
        com.microsoft.clarity.xv.ItemClickListener ClickHandler = this.clickHandler;
        boolean ClickHandlerJavaLangObjectNull = false;

        ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
        if (ClickHandlerJavaLangObjectNull) {
            ClickHandler.a(Entity);
        }
    }

    public void setClickHandler(final com.microsoft.clarity.xv.ItemClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 2 & 5 and 2 & 4 are both 0, so setting only the handler updates no view, and the new
            // handler takes effect on the next click.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long DirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits raised by setters during this
            // pass are kept for the next pass.
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity Entity = this.entity;

        String EntityTitleTextFormatterLString = null;
        String EntityIconJavaLangString = null;
        boolean EntityJavaLangObjectNull = false;

        // Example: a full refresh leaves the flags at 4, and 4 & 5 is 4, so the icon and title are
        // filled here as well as the listener below.
        if ((DirtyFlags & 5) != 0) {
            EntityJavaLangObjectNull = (Entity) != (null);
            if (EntityJavaLangObjectNull) {
                EntityTitleTextFormatterLString = Entity.getTitle();
                EntityIconJavaLangString = Entity.getIcon();
            }
            // When the entity is null, TextFormatter.l receives null.
            EntityTitleTextFormatterLString = com.microsoft.clarity.uv.TextFormatter.l(EntityTitleTextFormatterLString);
        }

        if ((DirtyFlags & 5) != 0) {
            // No placeholder drawable is given, so BindingAdapters.h gets only the icon string,
            // which is null when the entity is null.
            com.microsoft.clarity.vv.BindingAdapters.h(this.imageView, EntityIconJavaLangString,
                    null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, EntityTitleTextFormatterLString);
        }
        // Only a full refresh attaches the button listener, and since clickListener never changes,
        // doing this once is enough.
        if ((DirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    // bit 1: entity, bit 2: click handler, bit 4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
