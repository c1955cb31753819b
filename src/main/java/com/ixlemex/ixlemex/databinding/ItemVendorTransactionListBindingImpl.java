/*
 * Holds a data-binding implementation that shows one of two linear layouts inside a frame root,
 * depending on whether a list of strings has entries. setItems() and invalidateAll() set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings() later takes and
 * clears those flags, and writes both visibilities only when bit 0x1 or 0x4 was set. The listener
 * is stored but plays no part in binding.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.xv.ItemClickListener;

import java.util.List;

public class ItemVendorTransactionListBindingImpl extends ItemVendorTransactionListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout frameLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
   */
  private long mDirtyFlags = -1L;

  public ItemVendorTransactionListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps the three views of the inflated layout into an array; index 0 is the root frame, and
    // the other two go to the superclass as the two layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemVendorTransactionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the base class there are no observable fields to watch, which is why
    // onFieldChange() always returns false.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[1]
        );
    // Clears the tags used during mapping so they do not stay on the views.
    this.leftLayout.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.rightLayout.setTag(null);
    setRootTag(root);
    // Dirties the binding so the first pass sets both visibilities.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 forces a full pass. Because executeBindings() tests mask 0x5, the visibilities are recomputed
      // even if items never changed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only ids 3 and 12 are accepted; any other id returns false so the caller knows the variable
    // was not consumed.
    if (3 == variableId) {
      setItems((List<String>) variable);
    }
    else if (12 == variableId) {
      setListener((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItems(List<String> Items) {
    this.items = Items;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Same id 3 that setVariable() maps to items.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setListener(ItemClickListener Listener) {
    // No dirty bit is set and no rebind is requested, and executeBindings() never reads the
    // listener.
    this.listener = Listener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setter running during this pass marks
      // a new bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<String> strings = items;
    int leftLayoutVisibility = 0;
    int rightLayoutVisibility;
    boolean itemsNotNull;
    boolean hasItems;

        if ((dirtyFlags & 0x5L) != 0) {
                // read items not null
                itemsNotNull = strings != null;
                if (itemsNotNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
        }
        else {
            itemsNotNull = false;
        }
        // Traced cases: a null list sets 0x20 and leaves hasItems false; an empty list sets 0x40,
        // but isEmpty() makes hasItems false; a list of one string sets 0x40 and makes hasItems
        // true.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !items.isEmpty()
            hasItems = !(strings != null ? strings.isEmpty() : false);
        }
        else {
            hasItems = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (!itemsNotNull) {
                    hasItems = false;
                }
                if(hasItems) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }

                // the right layout shows a non-empty list, the left one shows otherwise
                rightLayoutVisibility = hasItems
                    ? View.VISIBLE
                    : View.GONE;
                // When hasItems is false, left keeps its initial 0, which is View.VISIBLE, and
                // right is GONE, so exactly one layout shows.
                if (hasItems) {
                    leftLayoutVisibility = View.GONE;
                }
        }
        else {
            rightLayoutVisibility = 0;
        }
        // Skipped when neither 0x1 nor 0x4 was dirty, which leaves the views as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
            this.rightLayout.setVisibility(rightLayoutVisibility);
        }
    }

}
