/*
 * Fills the vendor card from a vendor entity and forwards card clicks to a listener. The setters
 * record a dirty bit and request a rebind; executeBindings later takes and clears the bits under
 * the lock, works out texts and visibilities from the entity, and pushes them into the views in
 * one pass. Visibility rules combine several entity fields: rating views need a positive rate, the
 * deals list needs a non-empty product list, and the badge needs both a deal discount and an
 * offline cashback. Clicks on the container reach _internalCallbackOnClick, which hands the
 * current entity to the current listener.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.xv.ItemClickListener;
import com.microsoft.clarity.uv.ResourceUtils;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorEntity;
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorProductEntity;
import com.ixlemex.ixlemex.R;

import java.util.List;

/**
 * Implements the vendor card. Variables are recorded as dirty bits, and executeBindings pushes
 * them into the views. Clicks arrive through the b callback.
 */
public class ItemNearMeVendorCardBindingImpl extends ItemNearMeVendorCardBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the binding array for views that are found by id rather than
     * through the binding's own tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13, 14 and 15 are filled through these ids; the constructor hands slots 13 and 14
        // to cashbackText and rateText and slot 15 to barrier.
        sViewsWithIds.put(R.id.tvDistanceFirstPart, 13);
        sViewsWithIds.put(R.id.tvDistanceMeters, 14);
        sViewsWithIds.put(R.id.barrier, 15);
    }

    /**
     * One listener instance with source id 1, created once and attached to the container when
     * everything is invalidated.
     */
    private final View.OnClickListener mCallback;
    // 0x1: entity, 0x2: click listener, 0x4: everything invalidated
    private long mDirtyFlags;


    public ItemNearMeVendorCardBindingImpl(DataBindingComponent bindings, View root) {
        // 16 is the size of the binding array, covering slots 0 through 15 that the next
        // constructor reads.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemNearMeVendorCardBindingImpl(DataBindingComponent bindings, View root, Object[] bindingInternals) {
        // Passes 0 as the observable field count, matching onFieldChange, which reacts to no
        // field.
        super(bindings, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindingInternals[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingInternals[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindingInternals[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindingInternals[5]
                , (androidx.recyclerview.widget.RecyclerView) bindingInternals[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[10]
                , (android.widget.TextView) bindingInternals[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindingInternals[2]
                , (android.view.View) bindingInternals[4]
        );
        // Starts with every bit set so the binding counts as pending even before invalidateAll
        // runs.
        mDirtyFlags = -1;
        // Clears the tags that were used to find these views, so they no longer hold binding
        // markers.
        this.container.setTag(null);
        this.image.setTag(null);
        this.icon.setTag(null);
        this.dealsRecycler.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.distanceText.setTag(null);
        this.distanceValueText.setTag(null);
        this.cashbackBadge.setTag(null);
        this.ratingIcon.setTag(null);
        this.dealsLabel.setTag(null);
        this.locationText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets the invalidate bit and requests a first pass, which also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters may mark bits while executeBindings is taking and clearing them.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4 alone; in executeBindings that bit alone makes the
            // entity-dependent views refresh and the click listener attach.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a change never triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 10 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (2 == variableId) {
            setEntity((com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorEntity) variable);
        } else if (10 == variableId) {
            setClickListener((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(NearMeVendorEntity Entity) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new entity.
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules the pass; several setter calls before it runs are merged into one update.
        super.requestRebind();
    }

    @Override
    public void setClickListener(ItemClickListener clickListener) {
        // Setting this bit does not refresh any view, because executeBindings pushes values only
        // for bits 0x1 or 0x4; the new listener is read when a click happens.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter call during the pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NearMeVendorEntity Entity = mEntity;
        int goneVisibility = 8;
        Double entityRate = null;
        Integer entityRateCount = null;
        // Nonzero when the entity changed (0x1) or everything was invalidated (0x4); both cases
        // recompute all entity-derived values.
        long entityDirtyFlags = dirtyFlags & 5L;
        boolean hasOfflineCashback;
        boolean hasDealDiscount;
        boolean hasRate;
        String cashbackPercentValue;
        boolean hasRateCount;
        String nameValue;
        String distanceValue;
        int discountVisibility;
        String discountValue;
        String rateValue;
        List<NearMeVendorProductEntity> activeProducts;
        String imageUrl;
        boolean hasActiveProducts;
        int offlineCashbackVisibility;
        if (entityDirtyFlags != 0L) {
            String entityRateText;
            String entityCashbackPercentText;
            String entityDiscountPercentText;
            String entityName;
            Integer entityDistance;
            // A null entity is handled like one with no data: flags become false and texts null,
            // so the conditional views end up hidden.
            if (Entity != null) {
                entityRate = Entity.getRate();
                entityRateText = Entity.getRateText();
                entityCashbackPercentText = Entity.getCashbackPercentText();
                imageUrl = Entity.getImage();
                entityRateCount = Entity.getRateCount();
                hasOfflineCashback = Entity.getHasOfflineCashback();
                entityDiscountPercentText = Entity.getDiscountPercentText();
                entityName = Entity.getName();
                entityDistance = Entity.getDistance();
                hasDealDiscount = Entity.getHasDealDiscount();
                activeProducts = Entity.getActiveProducts();
            } else {
                activeProducts = null;
                entityRateText = null;
                entityCashbackPercentText = null;
                imageUrl = null;
                entityRateCount = null;
                entityDiscountPercentText = null;
                entityName = null;
                entityDistance = null;
                hasOfflineCashback = false;
                hasDealDiscount = false;
            }
            if (entityDirtyFlags != 0L) {
                // The bits set here and below only record which branch was taken; the later steps
                // read 0x10000 (rate), 0x40000 (products) and 0x400000 (rate count).
                dirtyFlags |= hasOfflineCashback ? 16384L : 8192L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasDealDiscount) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 128L;
                }
            }
            hasRate = entityRate != null;
            rateValue = TextFormatter.l(entityRateText);
            cashbackPercentValue = TextFormatter.l(entityCashbackPercentText);
            hasRateCount = entityRateCount != null;
            // 0 is VISIBLE and 8 is GONE; for example, hasOfflineCashback false hides both
            // titleText and subtitleText.
            offlineCashbackVisibility = hasOfflineCashback ? 0 : 8;
            // Formats the discount_to_param string with the discount percent text, using
            // distanceText's resources only to reach the string table.
            String discountString = distanceText.getResources()
                    .getString(R.string.discount_to_param, entityDiscountPercentText);
            nameValue = TextFormatter.l(entityName);
            // A null distance unboxes to 0, so distanceValueText gets the formatted result of "0";
            // a distance of 250 gives "250".
            int distance = ViewDataBinding.safeUnbox(entityDistance);
            discountVisibility = hasDealDiscount ? 0 : 8;
            hasActiveProducts = activeProducts != null;
            if ((dirtyFlags & 5L) != 0L) {
                if (hasRate) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasRateCount) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasActiveProducts) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            discountValue = TextFormatter.l(discountString);
            distanceValue = TextFormatter.l(String.valueOf(distance));
        } else {
            entityRate = null;
            activeProducts = null;
            cashbackPercentValue = null;
            rateValue = null;
            nameValue = null;
            discountValue = null;
            imageUrl = null;
            distanceValue = null;
            hasRate = false;
            hasActiveProducts = false;
            hasOfflineCashback = false;
            hasDealDiscount = false;
            hasRateCount = false;
            discountVisibility = 0;
            offlineCashbackVisibility = 0;
        }
        boolean rateCountVisible;
        // Example: a rate count of 3 sets bit 0x400000 and passes the check; a count of 0 or null
        // leaves dealsLabel gone.
        if ((dirtyFlags & 0x400000L) != 0L && ViewDataBinding.safeUnbox(entityRateCount) > 0) {
            rateCountVisible = true;
        } else {
            rateCountVisible = false;
        }
        long cashbackDirtyFlags = dirtyFlags & 5L;
        int dealCashbackVisibility;
        if (cashbackDirtyFlags != 0L) {
            // the badge needs both a deal discount and an offline cashback
            if (!hasDealDiscount) {
                hasOfflineCashback = false;
            }
            if (cashbackDirtyFlags != 0L) {
                dirtyFlags |= hasOfflineCashback ? 4096L : 2048L;
            }
            dealCashbackVisibility = hasOfflineCashback ? 0 : 8;
        } else {
            dealCashbackVisibility = 0;
        }
        boolean rateVisible;
        boolean productsNotEmpty;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // A null list is treated as not empty here, but the hasActiveProducts check below
            // still hides the deals list for null.
            boolean productsEmpty = activeProducts != null ? activeProducts.isEmpty() : false;
            rateVisible = true;
            productsNotEmpty = !productsEmpty;
        } else {
            rateVisible = true;
            productsNotEmpty = false;
        }
        // The rating views need a non-null and strictly positive rate: 4.5 shows them, while 0.0
        // or null hides them.
        if ((0x10000L & dirtyFlags) == 0L || !(ViewDataBinding.safeUnbox(entityRate) > 0.0)) {
            rateVisible = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 5L;
        int rateVisibility;
        int productsVisibility;
        int rateCountVisibility;
        if (visibilityDirtyFlags != 0L) {
            // Re-applies the null checks so a missing rate, product list or rate count hides its
            // views even when an earlier step left the flag true.
            if (!hasRate) {
                rateVisible = false;
            }
            if (!hasActiveProducts) {
                productsNotEmpty = false;
            }
            if (!hasRateCount) {
                rateCountVisible = false;
            }
            if (visibilityDirtyFlags != 0L) {
                dirtyFlags |= rateVisible ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= productsNotEmpty ? 16L : 8L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= rateCountVisible ? 1048576L : 524288L;
            }
            rateVisibility = rateVisible ? 0 : 8;
            productsVisibility = productsNotEmpty ? 0 : 8;
            // Example: an empty product list gives productsNotEmpty false, so productsVisibility
            // is 8 and the deals list is hidden.
            rateCountVisibility = rateCountVisible ? 0 : goneVisibility;
        } else {
            rateVisibility = 0;
            productsVisibility = 0;
            rateCountVisibility = 0;
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full invalidation, which the constructor triggers, so the
            // container gets its listener once.
            container.setOnClickListener(mCallback);
        }
        // Every entity-derived view is written in one block, so texts and visibilities always come
        // from the same entity.
        if ((dirtyFlags & 5L) != 0L) {
            ShapeableImageView view = image;
            // Passes the vendor image URL together with the small vendor placeholder drawable.
            com.microsoft.clarity.vv.BindingAdapters.g(view, imageUrl,
                    ResourceUtils.b(view.getContext(),
                    R.drawable.placeholder_vendor_card_small), null, null, null);
            // icon, ratingIcon and divider share rateVisibility, so they appear and disappear
            // together.
            icon.setVisibility(rateVisibility);
            dealsRecycler.setVisibility(productsVisibility);
            TextViewBindingAdapter.setText(titleText, cashbackPercentValue);
            // titleText and subtitleText share the offline-cashback visibility, while titleText
            // shows the formatted cashback percent.
            titleText.setVisibility(offlineCashbackVisibility);
            subtitleText.setVisibility(offlineCashbackVisibility);
            TextViewBindingAdapter.setText(distanceText, discountValue);
            distanceText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(distanceValueText, distanceValue);
            cashbackBadge.setVisibility(dealCashbackVisibility);
            TextViewBindingAdapter.setText(ratingIcon, rateValue);
            ratingIcon.setVisibility(rateVisibility);
            dealsLabel.setVisibility(rateCountVisibility);
            TextViewBindingAdapter.setText(locationText, nameValue);
            divider.setVisibility(rateVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Reads both fields at click time, so the listener gets whatever entity is bound then,
        // which may be null.
        NearMeVendorEntity Entity = mEntity;
        ItemClickListener clickListener = mClickListener;
        // With no listener set, the click is ignored; sourceId is not checked because only one
        // callback exists.
        if (clickListener != null) {
            clickListener.a(Entity);
        }
    }
}
