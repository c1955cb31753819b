/*
 * Concrete binding that shows a CollectionRecyclerSelectableItem as one selectable label and
 * reports taps on it to an ItemClickListener. Setting the item or the listener marks dirty bit 1
 * or 2 and requests a rebind. executeBindings then picks the text colour and background from the
 * selection state and applies them along with the name. The text view is both the root and the
 * only bound view, and its click listener is attached only on a full refresh (bit 4).
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.ixlemex.domain.entity.oldnearme.CollectionRecyclerSelectableItem;
import com.ixlemex.ixlemex.R;

public class ItemOldNearMeCollectionBindingImpl extends ItemOldNearMeCollectionBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with just the full-refresh bit, which
            // executeBindings uses to attach the click callback.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 2 (item) and 10 (listener) are accepted; any other id returns false.
        if (2 == variableId) {
            setItem((CollectionRecyclerSelectableItem) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        return true;
    }

    public ItemOldNearMeCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root view is the AppCompatTextView itself, so bindings[0] becomes
        // nameText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ItemOldNearMeCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        this.dirtyFlags = -1L;
        this.nameText.setTag(null);
        setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void setItem(CollectionRecyclerSelectableItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(com.microsoft.clarity.xv.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CollectionRecyclerSelectableItem collectionRecyclerSelectableItem = this.item;
        String str = null;
        Drawable background = null;
        int textColor = 0;
        // Mask 5 means the item changed or a full refresh is due. A listener-only change (bit 2)
        // skips every view update.
        long j2 = j & 5;
        if (j2 != 0) {
            boolean z2 = false;
            // With a null item the label stays unselected with a null name, so it gets the default
            // style and no text.
            if (collectionRecyclerSelectableItem != null) {
                z2 = collectionRecyclerSelectableItem.isSelected();
                str = collectionRecyclerSelectableItem.getName();
            }
            if (j2 != 0) {
                if (z2) {
                    j = j | 16 | 64;
                } else {
                    j = j | 8 | 32;
                }
            }
            // Example: isSelected true gives white text on bg_nearme_category_selected; false
            // gives black text on bg_nearme_category_default.
            textColor = ViewDataBinding.getColorFromResource(this.nameText, z2 ? R.color.white : R.color.black);
            // The drawable is resolved through AppCompatResources with the text view's context, so
            // that context's theme applies.
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameText.getContext(), z2 ? R.drawable.bg_nearme_category_selected : R.drawable.bg_nearme_category_default);
        }
        if ((j & 5) != 0) {
            ViewBindingAdapter.setBackground(this.nameText, background);
            TextViewBindingAdapter.setText(this.nameText, str);
            this.nameText.setTextColor(textColor);
        }
        if ((j & 4) != 0) {
            // Attached on a full refresh rather than on each item change, because the callback
            // reads the item and listener when tapped.
            this.nameText.setOnClickListener(this.clickCallback);
        }
    }

    @Override // OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View v) {
        // Passes whatever item is bound at tap time, possibly null. Without a listener the tap is
        // ignored.
        CollectionRecyclerSelectableItem collectionRecyclerSelectableItem = this.item;
        com.microsoft.clarity.xv.ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            itemClickListener.a(collectionRecyclerSelectableItem);
        }
    }
}
