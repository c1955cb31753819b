/*
 * Binds a category to a sub-category list item by showing its image and name and reporting clicks
 * on the item root. Setters store a value, set a bit in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose bits are set. Bit 0x1 stands for the category, 0x2 for the listener and 0x4 for a full
 * refresh.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;
import com.microsoft.clarity.xv.ItemClickListener;

public class ItemNewSubCategoryBindingImpl extends ItemNewSubCategoryBinding implements com.ixlemex.ixlemex.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon container is found by id, at slot 3; the constructor takes the root, image
        // and name from slots 0 to 2.
        sViewsWithIds.put(R.id.imgSubCategoryIconContainer, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemNewSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags once mapBindings has used them to locate the views.
        this.imgCategory.setTag(null);
        this.lblName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass fills both views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 is part of every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the field starts with all bits set, so this is
            // true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 5 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setCategory((com.ixlemex.domain.entity.category.CategoryEntity) variable);
        }
        else if (5 == variableId) {
            setOnCategoryClickListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null category is accepted; the next pass then gives the views a null image URL and null
     * text.
     */
    public void setCategory(CategoryEntity Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask in executeBindings, so a new listener changes no view; the click path
     * reads the field when a click happens.
     */
    public void setOnCategoryClickListener(ItemClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ClickHandler
        ItemClickListener clickHandler = this.clickHandler;
        // ClickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // Category
        CategoryEntity category = this.category;



        // With no listener the click is dropped; a null category is passed on unchanged.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.a(category);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Category
        CategoryEntity category = this.category;
        // Category != null
        boolean categoryJavaLangObjectNull = false;
        // Category.imageUrl
        String categoryImageUrl = null;
        // Category.name
        String categoryName = null;



        categoryJavaLangObjectNull = (category) != (null);
        // Mask 0x5 is category or full refresh. Example: after only setCategory, 0x1 & 0x5 is 1,
        // so name and image are read; after only a listener change, 0x2 & 0x5 is 0 and nothing is
        // read.
        if ((dirtyFlags & 0x5L) != 0 && categoryJavaLangObjectNull) {


            categoryImageUrl = category.getImage();
            categoryName = category.getName();
        }
        // Runs even for a null category, so the views receive nulls and lose their old values.
        if ((dirtyFlags & 0x5L) != 0) {

            com.microsoft.clarity.vv.BindingAdapters.g(this.imgCategory, categoryImageUrl, null, null, this.imgCategory.getResources().getDimension(R.dimen.imageRadius), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblName, categoryName);
        }
        // mCallback1 never changes and looks up the listener itself, so it is attached only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
