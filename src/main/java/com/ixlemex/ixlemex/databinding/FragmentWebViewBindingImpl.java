/*
 * Concrete binding for the web view fragment layout. It locates the root and seven views that have
 * ids in one pass, then hands the views to the parent constructor. It keeps a dirty-flag word
 * guarded by synchronizing on this. Nothing here sets a variable or observes a field, so a rebind
 * only moves the flag from 1 back to 0 without touching any view. invalidateAll() sets the flag
 * and schedules a rebind, and hasPendingBindings() reports true until executeBindings() has
 * cleared it.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {
    /**
     * Set to null in the static block: no nested binding layouts are registered for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public FragmentWebViewBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The 8 is the array size: slot 0 for the root and slots 1 to 7 from sViewsWithIds. Adding
        // a view with an id means raising this count and the indices below together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each array index must match the one registered for that view's id in the static block;
        // for example btnBack is read from bindings[5] because R.id.btnBack maps to 5.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialMenuView) bindings[5]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (BouncingLoadingView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (WebView) bindings[6]
            );
        // The -1 value marks every bit dirty. invalidateAll() then narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping views; setRootTag then
        // tags the root with this binding so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Stores nothing and returns true whatever id or value is passed.
        boolean _variableSet = true;
        return _variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field is registered and
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, which makes hasPendingBindings() false; no view is written.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.headerTitleContainer, 2);
        sViewsWithIds.put(R.id.icCashbackTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.lazy_loading, 7);
    }
}
