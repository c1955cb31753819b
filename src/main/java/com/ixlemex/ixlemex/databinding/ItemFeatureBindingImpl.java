/*
 * Binds one Feature to a single TextView inside a FrameLayout row, showing its label and value
 * through the two_string_holder_with_colon string resource. Setting the feature or invalidating
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the lock, and rewrites the text only when the feature bit or the full-rebind bit was
 * set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.data.model.entity.Feature;

public class ItemFeatureBindingImpl extends ItemFeatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: feature, bit 1: full rebind
    private long mDirtyFlags;
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView1;

    public ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views: the root at slot 0 and the TextView at slot 1. Both
        // lookups are null because there are no included layouts and no id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never has anything to react to.
        super(bindingComponent, view, 0
        );
        // Starting with every bit set makes hasPendingBindings true from the start; invalidateAll
        // below narrows the flags to the full-rebind bit 2.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // The view's layout tag is no longer needed once mapBindings has placed the view in its
        // slot, so it is cleared.
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending feature bit is replaced by the
            // full-rebind bit, which the mask 3 in executeBindings still covers.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Feature is not observed field by field; only setFeature triggers updates.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 2 is the feature. Any other id returns false so the caller knows it was not
        // consumed, and a non-Feature value fails the cast.
        if (2 == variableId) {
            setFeature((Feature) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setFeature(Feature Feature) {
        this.feature = Feature;
        synchronized (this) {
            // Bit 0 marks the feature as changed. For example, flags 0 become 1, and 1 & 3 is
            // nonzero, so the next executeBindings rewrites the text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed together, so a setter running during binding leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Feature feature = this.feature;
        String featureValue = null;
        String featureLabel = null;
        String resolveFeatureName = null;

        // Mask 3 covers the feature bit (1) and the full-rebind bit (2).
        final long dirtyFlags_32 = dirtyFlags & 3;
        if (dirtyFlags_32 != 0) {
            // A null feature leaves label and value null, and both nulls are still passed as
            // format arguments.
            if (feature != null) {
                featureValue = feature.getValue();
                featureLabel = feature.getLabel();
            }
            resolveFeatureName = this.mboundView1.getResources().getString(R.string.two_string_holder_with_colon, featureLabel, featureValue);
        }
        if (dirtyFlags_32 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, resolveFeatureName);
        }
    }
}
