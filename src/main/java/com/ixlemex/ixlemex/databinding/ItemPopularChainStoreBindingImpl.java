/*
 * Concrete binding that fills a chain-store card from a ChainStoreEntity with a logo, name and
 * cashback text, and puts a click handler on the card. Each setter stores its value, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, then updates only the views whose bits are set. Bit 0x1 marks the entity, 0x2 the listener
 * and 0x4 a full invalidation.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity;
import com.ixlemex.ixlemex.R;

/**
 * _internalCallbackOnClick(int, View) is the OnClickListener.Listener callback. It forwards the current entity to the current listener.
 */
public class ItemPopularChainStoreBindingImpl extends ItemPopularChainStoreBinding
        implements OnClickListener.Listener {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;

        private static final SparseIntArray sViewsWithIds = null;

        private final MaterialCardView cardView;

        private final TextView cashbackView;

        private final View.OnClickListener clickListener;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    public ItemPopularChainStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private final TextView titleView;

    private ItemPopularChainStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Array slots are 0 card, 1 logo, 2 title and 3 cashback; each setTag(null) clears the tag
        // that mapping used to locate the view.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1]);
        this.logoImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.cashbackView = (TextView) bindings[3];
        this.cashbackView.setTag(null);
        setRootTag(root);
        // This single wrapper routes card clicks to _internalCallbackOnClick with source id 1. It
        // is created before invalidateAll so that the first rebind can attach it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 10 match the ids the setters pass to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setEntity((ChainStoreEntity) variable);
        }
        else if (10 == variableId) {
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(ChainStoreEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(com.microsoft.clarity.xv.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // A listener change sets only 0x2, which neither check in executeBindings tests, so no
            // view is touched; clicks read mListener at the moment they happen.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        ChainStoreEntity entity = this.mEntity;
        // Both fields are read at click time, so the latest setter values apply. A null listener
        // drops the click, and a null entity is passed on as is.
        com.microsoft.clarity.xv.ItemClickListener listener = this.mListener;

        if (listener != null) {
            listener.a(entity);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String entityCashbackPercentageToDisplay = null;
        java.lang.String entityLogoURL = null;
        ChainStoreEntity entity = this.mEntity;
        java.lang.String formattedCashback = null;
        java.lang.String entityChainStoreName = null;
        java.lang.String formattedChainStoreName = null;

        // Runs for an entity change or a full invalidation. Example: setEntity before the first
        // rebind gives 0x4 | 0x1 = 0x5, so the texts, the logo and the card listener are all set.
        // A later setEntity alone gives 0x1, which refreshes the texts and logo but skips the
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                        entityChainStoreName = entity.getChainStoreName();
                        entityLogoURL = entity.getLogoURL();
                        entityCashbackPercentageToDisplay = entity.getCashbackPercentageToDisplay();
                }

                // With a null entity both inputs stay null and are still passed through
                // TextFormatter.l and on to the views.
                formattedChainStoreName = TextFormatter.l(entityChainStoreName);
                formattedCashback = TextFormatter.l(entityCashbackPercentageToDisplay);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder drawable is resolved from the logo view's context and passed along
            // with the URL on every entity rebind.
            com.microsoft.clarity.vv.BindingAdapters.h(this.logoImage, entityLogoURL,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(logoImage.getContext(), R.drawable.placeholder), null, null, null);
            TextViewBindingAdapter.setText(this.titleView, formattedChainStoreName);
            TextViewBindingAdapter.setText(this.cashbackView, formattedCashback);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }
}
