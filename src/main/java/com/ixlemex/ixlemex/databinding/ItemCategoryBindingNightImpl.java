/*
 * Binds a category entity to a layout variant that has no fading rectangle, and routes taps on the
 * item root to a click listener. Setters store a value, set a dirty bit and ask for a rebind.
 * executeBindings takes and clears the bits under the instance lock, computes texts and
 * visibilities from the entity, and applies them to the views. The click callback looks up the
 * entity and the listener only when a tap arrives.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;

public class ItemCategoryBindingNightImpl extends ItemCategoryBinding implements OnClickListener.Listener   {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is found by id alone, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    private final ConstraintLayout layoutRoot;
    private final android.view.View.OnClickListener clickCallback;
    // 0x1: category changed, 0x2: click listener changed, 0x4: rebind everything
    private long dirtyFlags = -1;
    public ItemCategoryBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four children at 1 to 4.
        this(bindingComponent,root,mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
    }
    private ItemCategoryBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no fading rectangle, so that base-class view is passed as null in this
        // variant.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], null,
                (TextView) bindings[2], (TextView) bindings[3]);
        // Removes the binding tags that mapBindings relied on to locate the views.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtCategoryTitle.setTag(null);
        this.txtDealsCount.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // Assigned before invalidateAll(), because the full-rebind bit 0x4 attaches this callback to the root
        // in executeBindings().
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0){
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 by itself drives both the view refresh and the listener attachment, so
            // replacing the flags loses no pending work.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so this always reports no change.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 10 match the values the setters pass to notifyPropertyChanged(). Other ids return false.
        if(2 == variableId) {
            setEntity((CategoryEntity) variable);
        }
        else if(10 == variableId) {
            setClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            return false ;
        }
        return true;
    }
    /**
     * Bit 0x1 makes the next pass re-read the entity. A null entity clears the thumbnail and hides
     * secondImage and the count text.
     */
    public void setEntity(CategoryEntity entity) {
        this.mCategory = entity;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final CategoryEntity entity = this.mCategory;
        final com.microsoft.clarity.xv.ItemClickListener clickListener = this.mClickListener;
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.a(entity);
        }
    }
    /**
     * executeBindings never tests bit 0x2; the only effect of a new listener is on the next click.
     */
    public void setClickListener(com.microsoft.clarity.xv.ItemClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The snapshot and reset happen in one locked step so bits set by a concurrent setter
        // survive for the following pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String entityThumbnail = null;
        String entityJoinedChildrenName = null;
        boolean entityHasChild = false;
        CategoryEntity entity = this.mCategory;
        String entityName = null;
        int entityHasChildVisibility = 0;
        boolean entityJoinedChildrenNameNotNull = false;
        String entityJoinedChildrenNameFormatted = null;
        String entityNameFormatted = null;
        int entityJoinedChildrenNameVisibility = 0;
        // Runs for an entity change (0x1) or a full rebind (0x4). A null entity leaves every
        // derived value at its default.
        if((dirtyFlags & 0x5L) != 0) {
            if(entity != null) {
                entityThumbnail = entity.getThumbnail();
                entityHasChild = entity.getHasChild();
                entityJoinedChildrenName = entity.getJoinedChildrenName();
                entityName = entity.getName();
            }
            if(entityHasChild) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // Example: an entity with hasChild false, or no entity at all, makes secondImage GONE.
            entityHasChildVisibility = ((entityHasChild) ? (View.VISIBLE) : (View.GONE));
            entityJoinedChildrenNameNotNull = ((entityJoinedChildrenName) != (null));
            entityJoinedChildrenNameFormatted = TextFormatter.l(entityJoinedChildrenName);
            entityNameFormatted = TextFormatter.l(entityName);
            // Bit 0x40 gates the emptiness check so it only runs for a non-null joined name.
            if(entityJoinedChildrenNameNotNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        boolean entityJoinedChildrenNameNotEmpty = false;
        if((dirtyFlags & 0x40L) != 0) {
            // Example: "" yields false, "A, B" yields true.
            entityJoinedChildrenNameNotEmpty = !((entityJoinedChildrenName) != (null) ? entityJoinedChildrenName.isEmpty() : false);
        }
        if((dirtyFlags & 0x5L) != 0) {
            // When the joined name is null the check above never ran, so the count stays hidden.
            if(!entityJoinedChildrenNameNotNull) {
                entityJoinedChildrenNameNotEmpty = false;
            }
            if(entityJoinedChildrenNameNotEmpty) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // Only a non-empty joined name shows txtDealsCount.
            entityJoinedChildrenNameVisibility = ((entityJoinedChildrenNameNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5) != 0) {
                AppCompatImageView thumbnailView = this.firstImage;
                // Both the placeholder and the color are resolved from the image's context on each
                // pass; the thumbnail argument may be null.
                com.microsoft.clarity.vv.BindingAdapters.g(thumbnailView, entityThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailView.getContext(), R.drawable.ic_placeholder_small), null, null, getColorFromResource(firstImage, R.color.color_9a));
                this.secondImage.setVisibility(entityHasChildVisibility);
                TextViewBindingAdapter.setText(this.txtCategoryTitle, entityNameFormatted);
                TextViewBindingAdapter.setText(this.txtDealsCount, entityJoinedChildrenNameFormatted);
                this.txtDealsCount.setVisibility(entityJoinedChildrenNameVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Attached only on a full rebind; the callback object is fixed, so reattaching on
                // every change is not needed.
                this.layoutRoot.setOnClickListener(this.clickCallback);
        }
    }
}
