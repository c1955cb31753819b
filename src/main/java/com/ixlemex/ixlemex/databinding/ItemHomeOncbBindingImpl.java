/*
 * Fills the four views of the item_home_oncb card from one HomeRainManVendorAttrEntity. setEntity
 * and invalidateAll record pending work as bits in mDirtyFlags under the object's lock and then
 * ask for a rebind. executeBindings later takes and clears those bits, reads the entity once, and
 * writes the logo, percentage text, departure count and visibilities in one pass. onFieldChange
 * returns false, so changes inside the entity never trigger a rebind; only setEntity or
 * invalidateAll do.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.microsoft.clarity.vv.BindingAdapters;
import com.ixlemex.domain.entity.home.attributes.HomeRainManVendorAttrEntity;

public class ItemHomeOncbBindingImpl extends ItemHomeOncbBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root card, held in bindings slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final CardView cardContainer;

    /**
     * Bit 1 means the entity changed and bit 2 means everything must be rebound. executeBindings
     * acts when either bit is set, which is the mask 3.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeOncbBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array. Both static tables are
        // null, so there are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeOncbBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The array slots map as 0 card, 1 discountText, 2 imageView, 3 boughtCount, 4
        // boughtLabel, so they are reordered here to match the superclass's parameter order.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[3],
                (TextView)bindings[4], (TextView)bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-rebind bit.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each view.
        imageView.setTag(null);
        cardContainer = (CardView)bindings[0];
        cardContainer.setTag(null);
        boughtCount.setTag(null);
        boughtLabel.setTag(null);
        discountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction, setEntity or invalidateAll, and false again once
            // executeBindings has cleared the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending entity bit is replaced. Bit 2 still falls
            // inside mask 3, so the next pass rebinds everything anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts. Any other id returns false so the
        // caller can tell it was ignored.
        if (2 == variableId) {
            setEntity((HomeRainManVendorAttrEntity)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable HomeRainManVendorAttrEntity entity) {
        // Example: setEntity(x) on an already bound view ORs 1 into flags 0, giving 1. Since 1 & 3
        // is non-zero, the next executeBindings rewrites all four views from x.
        this.entity = entity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners with property id 2, the same id that setVariable maps to entity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock. A setEntity call that arrives during
            // binding then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeRainManVendorAttrEntity entity = this.entity;
        int boughtLabelVisibility = 0;
        String entityPercentage = null;
        long entityDirtyFlags = dirtyFlags & 3L;
        String boughtCountText;
        String entityLogo;
        String percentageText;
        if (entityDirtyFlags != 0L) {
            int departureCount;
            // A null entity binds as no logo, a null percentage and zero departures, which also
            // hides the count and its label.
            if (entity != null) {
                entityPercentage = entity.getPercentage();
                departureCount = entity.getDepartureCount();
                entityLogo = entity.getLogo();
            } else {
                entityLogo = null;
                departureCount = 0;
            }
            // Both display strings pass through TextFormatter.l. For a null entity the percentage
            // argument is null.
            percentageText = TextFormatter.l(entityPercentage);
            boolean noDepartures = departureCount == 0;
            // Example: departureCount 12 becomes "12" before formatting. A count of 0 becomes "0",
            // but those views are hidden.
            String departureCountString = String.valueOf(departureCount);
            if (entityDirtyFlags != 0L) {
                dirtyFlags |= noDepartures ? 8L : 4L;
            }
            // the count and its label are hidden (GONE) when there are no departures
            if (noDepartures) {
                boughtLabelVisibility = 8;
            }
            boughtCountText = TextFormatter.l(departureCountString);
        } else {
            // With no dirty bits the locals stay null, and the guarded block below writes nothing.
            percentageText = null;
            boughtCountText = null;
            entityLogo = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The logo goes to BindingAdapters.g, with the other four arguments null.
            BindingAdapters.g(imageView, entityLogo, null, null, null, null);
            TextViewBindingAdapter.setText(boughtCount, boughtCountText);
            // Both views share one visibility value: 0 (visible) by default and 8 when the count
            // is zero. Setting it on every pass makes them visible again when a later entity has
            // departures.
            boughtCount.setVisibility(boughtLabelVisibility);
            boughtLabel.setVisibility(boughtLabelVisibility);
            TextViewBindingAdapter.setText(discountText, percentageText);
        }
    }
}
