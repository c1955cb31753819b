/*
 * Binds an OnlineCashbackVendorEntity into one row and passes card clicks to an ItemClickListener.
 * The setters store their value, set a dirty bit under the lock and request a rebind.
 * executeBindings reads the vendor's name, image, short description, cashback and coupon fields.
 * It then derives the visibility of four views and the cashback text size from the two booleans
 * and from whether a description is present. Local flag bits above 4 carry intermediate results
 * within one pass, and only bit 0x1000 is read back.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackVendorEntity;
import com.ixlemex.ixlemex.R;

/**
 * Binds one online-cashback vendor row. Clicks on the card reach _internalCallbackOnClick(int, View).
 */
public class ItemCrpOncbBindingImpl extends ItemCrpOncbBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have no binding expression and get slots 8 to 10 by id.
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.horizontalDivider, 8);
        sViewsWithIds.put(R.id.tvCashbackText, 9);
        sViewsWithIds.put(R.id.tvArrow, 10);
    }

    // 1 = entity changed, 2 = click listener changed, 4 = everything invalidated
    private long dirtyFlags = -1L;
    /**
     * This listener is created once in the constructor and attached to the card only on a full
     * invalidation.
     */
    private final View.OnClickListener rowClickListener;

    public ItemCrpOncbBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills an 11-slot array that the private constructor reads by index.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCrpOncbBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 9, tvCashbackText, goes to discountLabel and slot 10, tvArrow, goes to arrowText.
        // The cashbackText field receives slot 7.
        super(component, root, 0,
            (View) bindings[8],
            (com.google.android.material.imageview.ShapeableImageView) bindings[1],
            (com.google.android.material.card.MaterialCardView) bindings[0],
            (TextView) bindings[10],
            (TextView) bindings[7],
            (TextView) bindings[9],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[2]);
        this.vendorImage.setTag(null);
        this.vendorCard.setTag(null);
        this.cashbackText.setTag(null);
        this.shortDescriptionText.setTag(null);
        this.couponPercentText.setTag(null);
        this.couponContainer.setTag(null);
        this.cashbackContainer.setTag(null);
        this.localNameText.setTag(null);
        setRootTag(root);
        rowClickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with bit 4, so the first pass binds every view and attaches the
        // click listener.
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
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // 2 and 10 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (2 == variableId) {
            setEntity((OnlineCashbackVendorEntity) variableValue);
        } else if (10 == variableId) {
            setClickListener((com.microsoft.clarity.xv.ItemClickListener) variableValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        OnlineCashbackVendorEntity data = this.vendorEntity;
        com.microsoft.clarity.xv.ItemClickListener dataListener = this.clickListener;
        // jDataListenerNull is true when a listener is set, and with no listener the click is
        // ignored. A null vendor is passed on as null.
        boolean jDataListenerNull = dataListener != null;
        if (jDataListenerNull) {
            dataListener.a(data);
        }
    }

    @Override
    public void setEntity(OnlineCashbackVendorEntity entity) {
        this.vendorEntity = entity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(com.microsoft.clarity.xv.ItemClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // No view depends on bit 2, because the listener is read only when a click arrives.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Reading and clearing the bits in one locked step keeps a setter that runs during
            // binding from losing its bit.
            dirtyFlags = 0L;
        }
        OnlineCashbackVendorEntity vendor = this.vendorEntity;
        String shortDescription = null;
        String localName = null;
        String shortDescText = null;
        String couponText = null;
        String cashbackText = null;
        String imageUrl = null;
        float textSize = 0F;
        boolean hasCashback = false;
        boolean hasCoupon = false;
        boolean hasShortDescription = false;
        int couponPercentVisibility = 0;
        int couponVisibility = 0;

        // Mask 5 means a new entity or a full invalidation. With a null vendor both booleans stay
        // false, so the coupon, cashback and description views are hidden.
        if ((flags & 5L) != 0) {
            String maxCashbackPercentage = null;
            String maxCouponPercentage = null;
            if (vendor != null) {
                localName = vendor.getLocalName();
                imageUrl = vendor.getImageURL();
                hasCashback = vendor.getHasCashback();
                shortDescription = vendor.getShortDescription();
                hasCoupon = vendor.getHasCouponDiscount();
                maxCashbackPercentage = vendor.getMaxCashbackPercentageFormatted();
                maxCouponPercentage = vendor.getMaxCouponPercentageFormatted();
            }

            flags |= hasCashback ? 16L : 8L;
            flags |= hasCoupon ? 256L : 128L;

            localName = TextFormatter.l(localName);
            hasShortDescription = shortDescription != null;
            shortDescText = TextFormatter.l(shortDescription);
            // 8 is GONE and 0 is VISIBLE. The coupon container and the coupon percent view always
            // share this value.
            couponVisibility = hasCoupon ? 0 : 8;
            String cashbackPercentText = TextFormatter.l(maxCashbackPercentage);
            couponText = TextFormatter.l(maxCouponPercentage);

            // Sets the bit that the short-description check below tests in this same pass.
            flags |= hasShortDescription ? 0x1000L : 0x800L;
            flags |= hasCoupon ? (0x40L | 16384L) : (0x20L | 8192L);

            // The cashback text size comes from text_margin when a coupon exists and from
            // activity_horizontal_margin otherwise.
            textSize = this.cashbackText.getResources().getDimension(hasCoupon ? R.dimen.text_margin : R.dimen.activity_horizontal_margin);
            couponPercentVisibility = hasCoupon ? 0 : 8;
            // The formatted percentage fills the until_number string. With no vendor, the argument
            // is whatever TextFormatter.l gives for null.
            cashbackText = this.cashbackText.getResources().getString(R.string.until_number, cashbackPercentText);
        }

        // shown only when the vendor has both cashback and a coupon discount
        int cashbackVisibility = 0;
        if ((flags & 5L) != 0) {
            // For example, hasCashback true and hasCoupon false gives false here, so the cashback
            // container is GONE. It is also GONE when the vendor has neither.
            boolean hasCashbackAndCoupon = hasCashback && hasCoupon;
            flags |= hasCashbackAndCoupon ? 65536L : 32768L;
            cashbackVisibility = hasCashbackAndCoupon ? 0 : 8;
        }

        boolean showShortDescription = false;
        // Bit 0x1000 is set only when the description is non-null. The isEmpty call is then
        // reached only for a real string.
        if ((flags & 0x1000L) != 0) {
            showShortDescription = !(shortDescription != null ? shortDescription.isEmpty() : false);
        }

        int shortDescVisibility = 0;
        if ((flags & 5L) != 0) {
            // This forces the description hidden when it is null, so a null and an empty
            // description both end up GONE, while "abc" is VISIBLE.
            if (!hasShortDescription) {
                showShortDescription = false;
            }
            flags |= showShortDescription ? 1024L : 512L;
            shortDescVisibility = showShortDescription ? 0 : 8;
        }

        if ((5L & flags) != 0) {
            com.microsoft.clarity.vv.BindingAdapters.h(this.vendorImage, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vendorImage.getContext(), R.drawable.placeholder_vendor_card_small), null, null, null);
            // Applies the size chosen above before the text is set.
            com.microsoft.clarity.vv.BindingAdapters.m(this.cashbackText, textSize);
            TextViewBindingAdapter.setText(this.cashbackText, cashbackText);
            TextViewBindingAdapter.setText(this.shortDescriptionText, shortDescText);
            this.shortDescriptionText.setVisibility(shortDescVisibility);
            TextViewBindingAdapter.setText(this.couponPercentText, couponText);
            this.couponPercentText.setVisibility(couponPercentVisibility);
            this.couponContainer.setVisibility(couponVisibility);
            this.cashbackContainer.setVisibility(cashbackVisibility);
            TextViewBindingAdapter.setText(this.localNameText, localName);
        }
        if ((flags & 4L) != 0) {
            // This runs only on a full invalidation. Later entity or listener changes do not
            // reattach the listener.
            this.vendorCard.setOnClickListener(rowClickListener);
        }
    }
}
