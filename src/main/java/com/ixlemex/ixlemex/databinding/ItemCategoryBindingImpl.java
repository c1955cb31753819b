/*
 * Binds a category entity to a list item layout and sends taps on the item's root to a click
 * listener. Each setter stores a value, sets a dirty bit and requests a rebind. executeBindings
 * later copies and clears the bits under the instance lock, derives texts and visibilities from
 * the entity, and writes them to the views. The click callback reads the entity and the listener
 * when the tap happens, not when the views were bound.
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

public class ItemCategoryBindingImpl extends ItemCategoryBinding implements OnClickListener.Listener   {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fading rectangle is found by its id alone and lands in slot 5 of the bindings array
        // that mapBindings returns.
        sViewsWithIds.put(R.id.imgFadingRectangle,5);
    }
    /**
     * The item root, taken from slot 0; it is the only view that gets a click listener.
     */
    private final ConstraintLayout layoutRoot;
    /**
     * Created once and never replaced; source id 1 is handed back to _internalCallbackOnClick,
     * which ignores it.
     */
    private final View.OnClickListener clickCallback;
    // 0x1: category changed, 0x2: click listener changed, 0x4: rebind everything
    private long dirtyFlags = -1;
    public ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the four children read at 1 to 4, and the id-mapped rectangle
        // at 5.
        this(bindingComponent,root,mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange has nothing to
        // handle. Each slot is cast here, so a layout whose view has another class fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the binding tags that mapBindings used to find each view.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtCategoryTitle.setTag(null);
        this.txtDealsCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Assigned before invalidateAll(), because the full-rebind bit 0x4 attaches this callback to the root
        // in executeBindings().
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings() clears the flags.
            if(dirtyFlags != 0){
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4 alone already makes executeBindings refresh
            // every view and attach the click callback, which covers any pending 1 or 2 bits.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can arrive here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 10 match the values the two setters pass to notifyPropertyChanged(). Any other id returns false
        // and changes nothing.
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
     * A null entity is allowed and binds as empty: no thumbnail, and both secondImage and the
     * count text GONE.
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
     * No branch in executeBindings tests bit 0x2, so this rebind changes no view; the listener is
     * only read when a click arrives.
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
        // Copying and zeroing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them lost.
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
        // 0x5 matches an entity change (0x1) or a full rebind (0x4). With a null entity every
        // value keeps its default: null strings and hasChild false.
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
            // Example: hasChild true gives VISIBLE for secondImage; false or a null entity gives
            // GONE.
            entityHasChildVisibility = ((entityHasChild) ? (View.VISIBLE) : (View.GONE));
            entityJoinedChildrenNameNotNull = ((entityJoinedChildrenName) != (null));
            entityJoinedChildrenNameFormatted = TextFormatter.l(entityJoinedChildrenName);
            entityNameFormatted = TextFormatter.l(entityName);
            // Bit 0x40 marks a non-null joined name, so the emptiness test below runs only then.
            if(entityJoinedChildrenNameNotNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        boolean entityJoinedChildrenNameNotEmpty = false;
        if((dirtyFlags & 0x40L) != 0) {
            // Example: "" gives false and "A, B" gives true.
            entityJoinedChildrenNameNotEmpty = !((entityJoinedChildrenName) != (null) ? entityJoinedChildrenName.isEmpty() : false);
        }
        if((dirtyFlags & 0x5L) != 0) {
            // Covers a null joined name, where the test above was skipped.
            if(!entityJoinedChildrenNameNotNull) {
                entityJoinedChildrenNameNotEmpty = false;
            }
            if(entityJoinedChildrenNameNotEmpty) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // A null or empty joined name hides txtDealsCount; its text is still set below.
            entityJoinedChildrenNameVisibility = ((entityJoinedChildrenNameNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5) != 0) {
                AppCompatImageView thumbnailView = this.firstImage;
                // The placeholder drawable and the color resource are looked up from the view's
                // context on every pass; entityThumbnail is null when the entity is null.
                com.microsoft.clarity.vv.BindingAdapters.g(thumbnailView, entityThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailView.getContext(), R.drawable.ic_placeholder_small), null, null, getColorFromResource(firstImage, R.color.color_9a));
                this.secondImage.setVisibility(entityHasChildVisibility);
                TextViewBindingAdapter.setText(this.txtCategoryTitle, entityNameFormatted);
                TextViewBindingAdapter.setText(this.txtDealsCount, entityJoinedChildrenNameFormatted);
                this.txtDealsCount.setVisibility(entityJoinedChildrenNameVisibility);
        }
        // Only a full rebind attaches the listener, which is enough because clickCallback never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
                this.layoutRoot.setOnClickListener(this.clickCallback);
        }
    }
}
