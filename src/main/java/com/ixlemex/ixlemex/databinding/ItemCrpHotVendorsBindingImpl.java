/*
 * Binds a FeaturedVendorsEntity into one vendor row and passes row clicks on to an
 * ItemClickListener. The constructor maps the layout's 13 views into slots, hands them to the
 * parent, creates one click listener and marks everything dirty. setEntity and setOnItemClick
 * store their value, OR a bit into dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, formats the entity's fields, and writes text,
 * visibility and the image into the views. A click reads whichever entity and listener are set at
 * that moment.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.crp.vendor.FeaturedVendorsEntity;
import com.ixlemex.ixlemex.R;

/**
 * Binds one featured-vendor row. It implements OnClickListener.Listener so that a click on the row reaches b(int,
 * View) with the index given to new OnClickListener(this, 1).
 */
public class ItemCrpHotVendorsBindingImpl extends ItemCrpHotVendorsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the array that mapBindings
     * builds. Slots 0 to 7 come from tagged views and slots 8 to 12 come from these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvDistrictIcon, 8);
        sViewsWithIds.put(R.id.progressSoldCount, 9);
        sViewsWithIds.put(R.id.tvRemainingCount, 10);
        sViewsWithIds.put(R.id.horizontalSeparator, 11);
        sViewsWithIds.put(R.id.tvTooman, 12);
    }

    // 1 = entity changed, 2 = click listener changed, 4 = everything invalidated
    private long dirtyFlags = -1L;
    private final CardView cardRoot;
    /**
     * This is one listener for the life of the binding, and executeBindings attaches it to the
     * card only when bit 4 is set.
     */
    private final View.OnClickListener rowClickListener;

    public ItemCrpHotVendorsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills a 13-slot array, with one slot per view, and the private constructor
        // reads that array by index.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCrpHotVendorsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameters, because a wrong
        // index hands over the wrong view or fails the cast.
        super(component, root, 0,
            (View) bindings[11],
            (com.google.android.material.imageview.ShapeableImageView) bindings[1],
            (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9],
            (TextView) bindings[8],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[10],
            (AppCompatImageView) bindings[12],
            (TextView) bindings[2]);
        // Clears the layout tags of the views that executeBindings writes to.
        this.vendorImage.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.subtitleText.setTag(null);
        this.ratingText.setTag(null);
        this.discountText.setTag(null);
        this.categoryText.setTag(null);
        this.locationText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        rowClickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with bit 4, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // 2 and 10 are the same ids that the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable was not taken.
        if (2 == variableId) {
            setEntity((FeaturedVendorsEntity) variableValue);
        } else if (10 == variableId) {
            setOnItemClick((com.microsoft.clarity.xv.ItemClickListener) variableValue);
        } else {
            return false;
        }
        return true;
    }

    public void setEntity(FeaturedVendorsEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            // Bit 1 alone makes executeBindings refresh every entity-driven view, because that
            // method tests the mask 5.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        FeaturedVendorsEntity data = this.mEntity;
        com.microsoft.clarity.xv.ItemClickListener dataListener = this.mListener;
        // jDataListenerNull is true when a listener is set, and with no listener the click is
        // dropped. A null entity is passed on as null.
        boolean jDataListenerNull = dataListener != null;
        if (jDataListenerNull) {
            dataListener.a(data);
        }
    }

    public void setOnItemClick(com.microsoft.clarity.xv.ItemClickListener onItemClick) {
        this.mListener = onItemClick;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // executeBindings never tests bit 2. That is enough because the click handler reads
        // this.mListener on each click, so no view has to be updated.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Reading and clearing the bits in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = 0L;
        }
        FeaturedVendorsEntity vendor = this.mEntity;
        String ratingText = null;
        int ratingVisibility = 0;
        String discountText = null;
        String categoryText = null;
        String footerText = null;
        String imageUrl = null;
        String listingPriceText = null;

        // Mask 5 is bit 1 or bit 4, meaning a new entity or a full invalidation.
        if ((flags & 5L) != 0) {
            long price = 0;
            long listingPrice = 0;
            double dealDiscount = 0.0;
            // With a null vendor both prices stay 0, dealDiscount stays 0.0 and the text fields
            // reach TextFormatter.l as null, so the rating view ends up invisible.
            if (vendor != null) {
                listingPrice = vendor.getRetailPrice();
                dealDiscount = vendor.getDealDiscount();
                ratingText = vendor.getDiscountPercentText();
                imageUrl = vendor.getImage();
                discountText = vendor.getName();
                footerText = vendor.getDistrict();
                price = vendor.getPrice();
            }

            // This is an exact comparison. A dealDiscount of 0.15 keeps the rating visible, and
            // only exactly 0.0 hides it.
            boolean noDiscount = dealDiscount == 0.0;
            ratingText = TextFormatter.l(ratingText);
            discountText = TextFormatter.l(discountText);
            footerText = TextFormatter.l(footerText);

            if ((flags & 5L) != 0) {
                flags |= noDiscount ? 16L : 8L;
            }

            // invisible, but keeps its space, when there is no discount
            if (noDiscount) {
                ratingVisibility = 4;
            }

            // Each price goes through String.valueOf, then TextFormatter.s, then TextFormatter.l.
            // For example, a price of 250000 enters s as "250000". The retail price feeds
            // locationText and the price feeds categoryText.
            listingPriceText = TextFormatter.l(TextFormatter.s(String.valueOf(listingPrice)));
            categoryText = TextFormatter.l(TextFormatter.s(String.valueOf(price)));
        }

        if ((flags & 5L) != 0) {
            // Loads the image from imageUrl and passes null for the other four arguments, so no
            // placeholder drawable is given.
            com.microsoft.clarity.vv.BindingAdapters.h(this.vendorImage, imageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleText, footerText);
            TextViewBindingAdapter.setText(this.ratingText, ratingText);
            this.ratingText.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.discountText, discountText);
            TextViewBindingAdapter.setText(this.categoryText, categoryText);
            TextViewBindingAdapter.setText(this.locationText, listingPriceText);
            // The vendor name is written to both discountText and footerText, while the district
            // goes to subtitleText.
            TextViewBindingAdapter.setText(this.footerText, discountText);
        }
        if ((flags & 4L) != 0) {
            // The listener is attached only on a full invalidation. A new entity or listener never
            // reattaches it, and none is needed because the handler reads both fields on each
            // click.
            this.cardRoot.setOnClickListener(rowClickListener);
        }
    }
}
