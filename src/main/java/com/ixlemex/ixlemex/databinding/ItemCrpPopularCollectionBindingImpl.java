/*
 * Binds one popular-collection item: a category root page entity's mobile image and formatted name
 * are shown in an image view and a title view, and a click on the root layout passes the entity to
 * an ItemClickListener. Each setter stores its value, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * The click listener is built once in the constructor, and _internalCallbackOnClick reads the
 * current handler and entity when a click happens, so changing the handler needs no view update.
 */
package com.ixlemex.ixlemex.databinding;

import com.ixlemex.domain.entity.crp.CategoryRootPageEntity;
import com.ixlemex.ixlemex.R;

public class ItemCrpPopularCollectionBindingImpl extends ItemCrpPopularCollectionBinding implements com.ixlemex.ixlemex.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleView;
    // listeners
    private final android.view.View.OnClickListener clickListener2;

    public ItemCrpPopularCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects the layout's three tagged views into an array by index: 0 is the
        // root, 1 the image and 2 the title, and the private constructor depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCrpPopularCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        // Once a view is held in a field, the tag used to find it while mapping is cleared.
        this.collectionImage.setTag(null);
        // Root element
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // This is built once, before invalidateAll(), so the first full-refresh pass can attach it. It is
        // never replaced afterwards.
        this.clickListener2 = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first executeBindings pass fills the image
        // and title and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the full-refresh bit that the
            // constructor leaves until the first pass.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them, because bit 4 alone makes
            // executeBindings take every branch: 4 & 5 is 4 and 4 & 4 is 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Routes a value by its numeric id: 2 goes to setEntity and 10 to setClickHandler. Any
        // other id returns false to tell the caller the value was not taken. A value of the wrong
        // type fails its cast with ClassCastException.
        boolean res = true;
        if (2 == i) {
            this.setEntity((CategoryRootPageEntity) o);
        }
        else if (10 == i) {
            this.setClickHandler((com.microsoft.clarity.xv.ItemClickListener) o);
        }
        else {
            res = false;
        }
        return res;
    }

    public void setEntity(final com.ixlemex.domain.entity.crp.CategoryRootPageEntity Entity) {
        this.vendorEntity = Entity;
        synchronized(this) {
            // Bit 1 matches only the 5 mask in executeBindings, so the image and title refresh
            // while the listener is left alone.
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id, 2, that setVariable accepts for the entity.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // The local field count passed to super is 0, so no observable field is tracked and this
        // always reports no change.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The entity and handler are read at click time, so the latest values are used. sourceId
        // is not checked because this binding creates only listener id 1. A null handler turns the
        // click into a no-op, but a null entity is still passed on.
        com.ixlemex.domain.entity.crp.CategoryRootPageEntity Entity = this.vendorEntity;
        com.microsoft.clarity.xv.ItemClickListener ClickHandler = this.clickListener;
        boolean ClickHandlerJavaLangObjectNull = false;

        ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
        if (ClickHandlerJavaLangObjectNull) {
            ClickHandler.a(Entity);
        }
    }

    public void setClickHandler(final com.microsoft.clarity.xv.ItemClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            // Bit 2 falls outside both masks in executeBindings: 2 & 5 is 0 and 2 & 4 is 0.
            // Setting only the handler therefore updates no view, and the new handler takes effect
            // on the next click.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long DirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits raised by setters while this pass
            // runs stay set for the next pass instead of being lost.
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.domain.entity.crp.CategoryRootPageEntity Entity = this.vendorEntity;

        String EntityNameTextFormatterLString = null;
        String EntityMobileImageJavaLangString = null;
        boolean EntityJavaLangObjectNull = false;

        // Example: after only setEntity the flags are 1. 1 & 5 is 1, so this branch runs, while 1
        // & 4 is 0, so the click listener is left as it is.
        if ((DirtyFlags & 5) != 0) {
            EntityJavaLangObjectNull = (Entity) != (null);
            if (EntityJavaLangObjectNull) {
                EntityNameTextFormatterLString = Entity.getName();
                EntityMobileImageJavaLangString = Entity.getMobileImage();
            }
            // This runs even when the entity is null, in which case TextFormatter.l receives null.
            EntityNameTextFormatterLString = com.microsoft.clarity.uv.TextFormatter.l(EntityNameTextFormatterLString);
        }

        if ((DirtyFlags & 5) != 0) {
            // The placeholder drawable is looked up from the image view's context on every refresh
            // and passed to BindingAdapters.h together with the image string, which is null when
            // the entity is null.
            com.microsoft.clarity.vv.BindingAdapters.h(this.collectionImage, EntityMobileImageJavaLangString,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.collectionImage.getContext(), R.drawable.placeholder), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, EntityNameTextFormatterLString);
        }
        // Only a full refresh attaches the listener, and since clickListener2 never changes,
        // attaching it once is enough.
        if ((DirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener2);
        }
    }

    // bit 1: entity, bit 2: click handler, bit 4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
