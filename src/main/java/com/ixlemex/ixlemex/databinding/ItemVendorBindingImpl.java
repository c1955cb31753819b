/*
 * Fills the vendor list card from a VendorsOfCategoryEntity: name, image, cashback, discount,
 * district, rating, rating count and sales count, each view with a visibility worked out from the
 * entity's flags and nullable values. Setters OR a bit into dirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits, then reads the entity in one pass and formats
 * texts through TextFormatter.l and string resources. It ORs further high bits into its local copy
 * to record which branch each condition took, and later steps test those bits before reading or
 * unboxing a value. The views are written together at the end, when the entity or full-rebind bit
 * is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity;
import com.ixlemex.ixlemex.R;

@SuppressWarnings("unchecked")
public class ItemVendorBindingImpl extends ItemVendorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 14 to 17, after the 14 bound
        // views in slots 0 to 13, giving the 18 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVendorShade, 14);
        sViewsWithIds.put(R.id.tvDistance, 15);
        sViewsWithIds.put(R.id.horizontalDivider, 16);
        sViewsWithIds.put(R.id.tvDetailButtonTitle, 17);
    }
    
    private final MaterialCardView cardView;
    private final android.view.View.OnClickListener callback;
    // bit 0: entity, bit 1: listener, bit 2: full rebind
    private long dirtyFlags = -1;
    
    public ItemVendorBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemVendorBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingObjects) {
        // The casts follow slot numbers, not field order: for example slot 1 is imgVendor and slot
        // 16 is horizontalDivider. The four id-only views keep their tags, since only the bound
        // views are cleared below.
        super(bindings, root, 0, (View) bindingObjects[16], (AppCompatImageView) bindingObjects[7],
                (AppCompatImageView) bindingObjects[1], (AppCompatImageView) bindingObjects[14],
                (AppCompatTextView) bindingObjects[12], (AppCompatTextView) bindingObjects[13],
                (AppCompatTextView) bindingObjects[17], (AppCompatTextView) bindingObjects[10],
                (AppCompatTextView) bindingObjects[11], (AppCompatTextView) bindingObjects[15],
                (AppCompatTextView) bindingObjects[4], (AppCompatTextView) bindingObjects[8],
                (AppCompatTextView) bindingObjects[9], (TextView) bindingObjects[2],
                (AppCompatTextView) bindingObjects[3], (View) bindingObjects[5], (View) bindingObjects[6]);
        this.imgRateIcon.setTag(null);
        this.imgVendor.setTag(null);
        cardView = (MaterialCardView) bindingObjects[0];
        cardView.setTag(null);

        this.tvCashbackText.setTag(null);
        this.cashbackContainer.setTag(null);
        this.tvDiscount.setTag(null);
        this.ivOfflineCashbackIcon.setTag(null);
        this.tvDistrict.setTag(null);
        this.tvRate.setTag(null);
        this.tvRateCount.setTag(null);
        this.tvSalesCount.setTag(null);
        this.tvName.setTag(null);
        this.viewRateDivider.setTag(null);
        this.viewBottomDivider.setTag(null);

        setRootTag(root);
        callback = new OnClickListener(this, 1);
        // The full-rebind bit set here makes the first pass attach the click callback and write
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are never reported back as needing a
        // rebind.
        return false;
    }

    // variable ids: 2 = entity, 10 = listener
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setEntity((VendorsOfCategoryEntity) variable);
        } else if (10 == variableId) {
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken under the lock, so a setter running mid-bind keeps its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VendorsOfCategoryEntity entity = this.entity;

        Double entityRate = null;
        Integer entityRateCount = null;
        // Mask 0x5 is the entity bit or the full-rebind bit; a listener-only change reaches none
        // of the views.
        long dirtyFlagBit0 = dirtyFlags & 0x5;
        String entityDistrict;
        boolean entityHasDealDiscount;
        String formattedRate;
        boolean entityRateCountNotNull;
        String formattedRateCount;
        int cashbackViewVisibility;
        String formattedDiscount;
        String formattedSalesCount;
        String entityImage;
        boolean entityDistrictNotNull;
        String formattedCashbackText;
        int tvDiscountViewVisibility;
        boolean entityHasOfflineCashback;
        String formattedDistrict;
        String formattedName;
        int tvSalesCountViewVisibility;
        boolean entityHasDistrict;
        boolean entityRateNotNull;
        if (dirtyFlagBit0 != 0) {
            String entityCashbackText;
            String entityRateText;
            Integer entitySaleCount;
            boolean entityHasSalesCount;
            String entityDiscountText;
            String entityName;

            // A null entity leaves every text null and every flag false. Every conditional view
            // then ends up GONE except viewBottomDivider, whose rule below shows it when the
            // district is null.
            if (entity != null) {
                entityRate = entity.getRate();
                entityCashbackText = entity.getCashbackText();
                entityRateText = entity.getRateText();
                entityImage = entity.getImage();
                entityHasDistrict = entity.getHasDistrict();
                entitySaleCount = entity.getSaleCount();
                entityHasSalesCount = entity.getHasSalesCount();
                entityDiscountText = entity.getDiscountText();
                entityRateCount = entity.getRateCount();
                entityHasOfflineCashback = entity.getHasOfflineCashback();
                entityName = entity.getName();
                entityDistrict = entity.getDistrict();
                entityHasDealDiscount = entity.getHasDealDiscount();
            } else {
                entityCashbackText = null;
                entityRateText = null;
                entityImage = null;
                entitySaleCount = null;
                entityDiscountText = null;
                entityRateCount = null;
                entityName = null;
                entityDistrict = null;
                entityHasOfflineCashback = false;
                entityHasDealDiscount = false;
                entityHasDistrict = false;
                entityHasSalesCount = false;
            }
            if (dirtyFlagBit0 != 0) {
                // Bit 0x4000 records that the entity has a district; getHasRate is called further
                // down only when this bit is set.
                if (entityHasDistrict) {
                    dirtyFlags |= 0x4000;
                } else {
                    dirtyFlags |= 0x2000;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                // These high bits only log which branch was taken. None of them overlaps 0x5, so
                // the repeated 0x5 tests in this block stay true.
                dirtyFlags = entityHasSalesCount ? (dirtyFlags | 0x10000000L) : (dirtyFlags | 0x8000000L);
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (entityHasDealDiscount) {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                }
            }
            entityRateNotNull = entityRate != null;
            formattedCashbackText = TextFormatter.l(entityCashbackText);
            formattedRate = TextFormatter.l(entityRateText);
            // safeUnbox turns a null sale count into 0, so the sales text is then built from "0";
            // the view is still GONE unless hasSalesCount is true.
            int saleCountValue = ViewDataBinding.safeUnbox(entitySaleCount);
            tvSalesCountViewVisibility = entityHasSalesCount ? View.VISIBLE : View.GONE;
            // The raw discount text and rate count go into resource format strings before
            // formatting, even when they are null.
            String discountText = tvDiscount.getResources().getString(R.string.discount_to_param, entityDiscountText);
            entityRateCountNotNull = entityRateCount != null;
            String rateCountText = tvRateCount.getResources()
                    .getString(R.string.rate_count_with_parentheses, entityRateCount);
            formattedName = TextFormatter.l(entityName);
            entityDistrictNotNull = entityDistrict != null;
            formattedDistrict = TextFormatter.l(entityDistrict);
            tvDiscountViewVisibility = entityHasDealDiscount ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5) != 0) {
                // Bit 0x100000 records a non-null rate; the rate is unboxed and compared only when
                // this bit is set.
                dirtyFlags |= entityRateNotNull ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x5) != 0) {
                // Bit 0x100000000 records a non-null rate count and gates the unboxing in
                // rateCountPositive.
                dirtyFlags |= entityRateCountNotNull ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x5) != 0) {
                dirtyFlags |= entityHasOfflineCashback ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x5) != 0) {
                // Bit 0x400000 records a non-null district and gates the isEmpty check.
                dirtyFlags |= entityDistrictNotNull ? 0x400000L : 0x200000L;
            }
            String saleCountString = String.valueOf(saleCountValue);
            formattedDiscount = TextFormatter.l(discountText);
            formattedRateCount = TextFormatter.l(rateCountText);
            cashbackViewVisibility = entityHasOfflineCashback ? View.VISIBLE : View.GONE;
            formattedSalesCount = TextFormatter.l(tvSalesCount.getResources().getString(R.string.sales_count_param, saleCountString));
        } else {
            entityRate = null;
            formattedRateCount = null;
            formattedRate = null;
            formattedDistrict = null;
            formattedDiscount = null;
            formattedCashbackText = null;
            formattedName = null;
            formattedSalesCount = null;
            entityDistrict = null;
            entityImage = null;
            entityRateCountNotNull = false;
            // These zeros never reach a view, because the same 0x5 mask guards every view update.
            cashbackViewVisibility = 0;
            tvDiscountViewVisibility = 0;
            entityHasDealDiscount = false;
            tvSalesCountViewVisibility = 0;
            entityHasOfflineCashback = false;
            entityDistrictNotNull = false;
            entityRateNotNull = false;
            entityHasDistrict = false;
        }
        // Example: a rate count of 12 gives true and shows the count; 0 or null gives false and
        // hides it.
        boolean rateCountPositive = (dirtyFlags & 0x100000000L) != 0
                && ViewDataBinding.safeUnbox(entityRateCount) > 0;

        long dirtyFlagBit1 = dirtyFlags & 0x5;
        int offlineCashbackIconVisibility;
        if (dirtyFlagBit1 != 0) {
            // the offline cashback icon is only shown together with a deal discount
            if (!entityHasDealDiscount) {
                entityHasOfflineCashback = false;
            }
            if (dirtyFlagBit1 != 0) {
                dirtyFlags |= entityHasOfflineCashback ? 0x10000L : 0x8000L;
            }
            offlineCashbackIconVisibility = entityHasOfflineCashback ? View.VISIBLE : View.GONE;
        } else {
            offlineCashbackIconVisibility = 0;
        }
        boolean entityHasRate;
        // getHasRate is read only for an entity that has a district, so without one the rate
        // divider stays GONE whatever hasRate returns.
        if ((dirtyFlags & 0x4000) != 0 && entity != null) {
            entityHasRate = entity.getHasRate();
        } else {
            entityHasRate = false;
        }
        boolean showBottomDivider = true;
        boolean districtNotEmpty;
        if ((dirtyFlags & 0x400000L) != 0) {
            // An empty district counts like a missing one: both leave tvDistrict GONE, while any
            // non-empty name shows it.
            boolean districtIsEmpty = entityDistrict != null ? entityDistrict.isEmpty() : false;
            districtNotEmpty = !districtIsEmpty;
        } else {
            districtNotEmpty = false;
        }
        // Example: a rate of 4.5 shows the rate icon and text; 0.0 or null hides both.
        boolean ratePositive = (dirtyFlags & 0x100000L) != 0 && ViewDataBinding.safeUnbox(entityRate) > 0.0;

        long dirtyFlagBit2 = dirtyFlags & 0x5;
        int imgRateIconVisibility;
        int tvRateCountVisibility;
        int viewRateDividerVisibility;
        int tvDistrictVisibility;
        if (dirtyFlagBit2 != 0) {
            // Each visibility condition is also gated on its null or district flag, so a value
            // skipped above cannot turn a view on.
            if (!entityHasDistrict) {
                entityHasRate = false;
            }
            if (!entityRateNotNull) {
                ratePositive = false;
            }
            if (!entityDistrictNotNull) {
                districtNotEmpty = false;
            }
            if (!entityRateCountNotNull) {
                rateCountPositive = false;
            }
            if (dirtyFlagBit2 != 0) {
                dirtyFlags |= entityHasRate ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (ratePositive) {
                    // 0x20000 is set whenever the rate is not positive, and it is what allows
                    // entityDistrictIsNull to be evaluated.
                    dirtyFlags = dirtyFlags | 0x400L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                dirtyFlags |= districtNotEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5) != 0) {
                dirtyFlags |= rateCountPositive ? 0x4000000L : 0x2000000L;
            }
            viewRateDividerVisibility = entityHasRate ? View.VISIBLE : View.GONE;
            imgRateIconVisibility = ratePositive ? View.VISIBLE : View.GONE;
            tvRateCountVisibility = rateCountPositive ? View.VISIBLE : View.GONE;
            tvDistrictVisibility = districtNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            tvDistrictVisibility = 0;
            ratePositive = false;
            imgRateIconVisibility = 0;
            tvRateCountVisibility = 0;
            viewRateDividerVisibility = 0;
        }
        boolean entityDistrictIsNull = (dirtyFlags & 0x20000L) != 0 && entityDistrict == null;

        long dirtyFlagBit3 = dirtyFlags & 0x5;
        int viewBottomDividerVisibility;
        if (dirtyFlagBit3 != 0) {
            // Bottom divider: shown when the rate is positive, otherwise only when the district is
            // null. For example, rate 0 with an empty or non-empty district hides it, while rate 0
            // with a null district shows it.
            if (!ratePositive) {
                showBottomDivider = entityDistrictIsNull;
            }
            if (dirtyFlagBit3 != 0) {
                dirtyFlags |= showBottomDivider ? 0x40000000L : 0x20000000L;
            }
            viewBottomDividerVisibility = showBottomDivider ? View.VISIBLE : View.GONE;
        } else {
            viewBottomDividerVisibility = 0;
        }
        if ((dirtyFlags & 0x5) != 0) {
            imgRateIcon.setVisibility(imgRateIconVisibility);
            // The vendor image is passed to BindingAdapters.g with placeholder_vendor_card loaded
            // through AppCompatResources; the three trailing nulls are passed as given.
            com.microsoft.clarity.vv.BindingAdapters.g(imgVendor, entityImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imgVendor.getContext(), R.drawable.placeholder_vendor_card),
                    null, null, null);
            TextViewBindingAdapter.setText(tvCashbackText, formattedCashbackText);
            tvCashbackText.setVisibility(cashbackViewVisibility);
            // The container and its text share one visibility driven by hasOfflineCashback alone,
            // while the separate icon also needs a deal discount.
            cashbackContainer.setVisibility(cashbackViewVisibility);
            TextViewBindingAdapter.setText(tvDiscount, formattedDiscount);
            tvDiscount.setVisibility(tvDiscountViewVisibility);
            ivOfflineCashbackIcon.setVisibility(offlineCashbackIconVisibility);
            TextViewBindingAdapter.setText(tvDistrict, formattedDistrict);
            tvDistrict.setVisibility(tvDistrictVisibility);
            TextViewBindingAdapter.setText(tvRate, formattedRate);
            // The rate text reuses the icon's visibility, so both follow the positive-rate rule.
            tvRate.setVisibility(imgRateIconVisibility);
            TextViewBindingAdapter.setText(tvRateCount, formattedRateCount);
            tvRateCount.setVisibility(tvRateCountVisibility);
            tvSalesCount.setVisibility(tvSalesCountViewVisibility);
            TextViewBindingAdapter.setText(tvSalesCount, formattedSalesCount);
            TextViewBindingAdapter.setText(tvName, formattedName);
            viewRateDivider.setVisibility(viewRateDividerVisibility);
            viewBottomDivider.setVisibility(viewBottomDividerVisibility);
        }
        // The click callback is attached only on a full rebind, because it looks up the listener
        // at click time.
        if ((dirtyFlags & 0x4) != 0) {
            this.cardView.setOnClickListener(callback);
        }
    }
    
    @Override
    public void setEntity(@Nullable VendorsOfCategoryEntity entity) {
        // Only the entity bit is marked, so this rewrites the views without re-attaching the click
        // callback.
        this.entity = entity;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.microsoft.clarity.xv.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VendorsOfCategoryEntity entity = this.entity;
        com.microsoft.clarity.xv.ItemClickListener listener = this.listener;
        // The click reads the current listener and entity, so no rebind is needed after
        // setListener. With no listener the click is ignored.
        boolean listenerIsNull = ((listener) != (null));
        if (listenerIsNull) {
            listener.a(entity);
        }
    }
}
