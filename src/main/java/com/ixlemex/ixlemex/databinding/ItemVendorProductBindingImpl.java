/*
 * Binds a VendorProductEntity and four ItemClickListener instances to one item_vendor_product row.
 * Each setter stores its value, ORs a bit into mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits, and when the entity bit or the invalidate-all
 * bit is set it recomputes every entity-driven view in one pass. Clicks on four buttons go through
 * generated OnClickListener objects back into _internalCallbackOnClick, which reads the entity and
 * the matching listener only when the click happens. The setters, invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags inside synchronized(this).
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity;
import com.ixlemex.ixlemex.R;

public class ItemVendorProductBindingImpl extends ItemVendorProductBinding implements OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so every bound view comes from this layout
     * itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings finds by id: the three barriers get the fixed slots 13, 14
     * and 15, after slots 0 to 12, which hold the other views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productButtonBarrier, 13);
        sViewsWithIds.put(R.id.productButtonTopBarrier, 14);
        sViewsWithIds.put(R.id.productButtonBottomBarrier, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener callback2;
    /**
     * callback1 to callback4 are built with ids 1 to 4, and _internalCallbackOnClick switches on
     * those ids; each field's number matches the id it carries.
     */
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback3;
    private final android.view.View.OnClickListener callback4;

    /**
     * mapBindings walks root and fills an array of 16 views, indexed as the layout tags and
     * sViewsWithIds define; the private constructor then casts each slot to its view type.
     */
    public ItemVendorProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVendorProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has work
        // to do; the casts follow the base constructor's parameter order, not index order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already located each view, so the tags that marked the views in the
        // layout are cleared.
        this.detailButton.setTag(null);
        this.reserveButton.setTag(null);
        this.bookMaterialButton.setTag(null);
        this.shareButton.setTag(null);
        this.productImage.setTag(null);
        this.contentLayout.setTag(null);
        // Index 0 is the root ConstraintLayout; it is not passed to the base constructor, so only
        // this class holds it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.ratingText.setTag(null);
        this.categoryText.setTag(null);
        this.locationText.setTag(null);
        // Links this binding to root so that the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        callback2 = new OnClickListener(this, 2);
        callback1 = new OnClickListener(this, 1);
        callback3 = new OnClickListener(this, 3);
        callback4 = new OnClickListener(this, 4);
        // Makes the first executeBindings pass attach the click listeners and fill every entity
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setEntity((com.ixlemex.domain.entity.vendor.product.VendorProductEntity) variable);
        }
        else if (8 == variableId) {
            setTertiaryActionListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else if (6 == variableId) {
            setPrimaryActionListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else if (7 == variableId) {
            setSecondaryActionListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else if (20 == variableId) {
            setQuaternaryActionListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before setting bit 0x1, so the rebind this schedules reads the new value.
     * The id passed to notifyPropertyChanged is the same 2 that setVariable maps here. Null is
     * accepted and binds the defaults described at executeBindings.
     */
    public void setEntity(com.ixlemex.domain.entity.vendor.product.VendorProductEntity Entity) {
        this.vendorProduct = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * The field is read in case 2 of _internalCallbackOnClick, and executeBindings attaches
     * callback2 to detailButton, so the new listener applies from the next click on that button.
     */
    public void setTertiaryActionListener(com.microsoft.clarity.xv.ItemClickListener TertiaryActionListener) {
        this.shareClickListener = TertiaryActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Read in case 1, whose callback executeBindings attaches to reserveButton.
     */
    public void setPrimaryActionListener(com.microsoft.clarity.xv.ItemClickListener PrimaryActionListener) {
        this.reserveClickListener = PrimaryActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Read in case 3, whose callback executeBindings attaches to bookMaterialButton.
     */
    public void setSecondaryActionListener(com.microsoft.clarity.xv.ItemClickListener SecondaryActionListener) {
        this.favoriteClickListener = SecondaryActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Read in case 4, whose callback executeBindings attaches to shareButton.
     */
    public void setQuaternaryActionListener(com.microsoft.clarity.xv.ItemClickListener QuaternaryActionListener) {
        this.detailClickListener = QuaternaryActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                com.ixlemex.domain.entity.vendor.product.VendorProductEntity Entity = vendorProduct;
                com.microsoft.clarity.xv.ItemClickListener primaryActionListener = this.reserveClickListener;


                boolean primaryActionListenerJavaLangObjectNull = false;



                primaryActionListenerJavaLangObjectNull = (primaryActionListener) != (null);
                if (primaryActionListenerJavaLangObjectNull) {
                    if(primaryActionListener!= null) {
                        primaryActionListener.a(Entity);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixlemex.domain.entity.vendor.product.VendorProductEntity Entity = vendorProduct;
                com.microsoft.clarity.xv.ItemClickListener shareClickListener = this.shareClickListener;


                boolean shareClickListenerJavaLangObjectNull = false;



                shareClickListenerJavaLangObjectNull = (shareClickListener) != (null);
                if (shareClickListenerJavaLangObjectNull) {
                    if(shareClickListener!= null) {
                        shareClickListener.a(Entity);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixlemex.domain.entity.vendor.product.VendorProductEntity Entity = vendorProduct;
                com.microsoft.clarity.xv.ItemClickListener favoriteClickListener = this.favoriteClickListener;


                boolean favoriteClickListenerJavaLangObjectNull = false;



                favoriteClickListenerJavaLangObjectNull = (favoriteClickListener) != (null);
                if (favoriteClickListenerJavaLangObjectNull) {
                    if(favoriteClickListener!= null) {
                        favoriteClickListener.a(Entity);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ixlemex.domain.entity.vendor.product.VendorProductEntity Entity = vendorProduct;
                com.microsoft.clarity.xv.ItemClickListener detailClickListener = this.detailClickListener;


                boolean detailClickListenerJavaLangObjectNull = false;



                detailClickListenerJavaLangObjectNull = (detailClickListener) != (null);
                if (detailClickListenerJavaLangObjectNull) {
                    if(detailClickListener!= null) {
                        detailClickListener.a(Entity);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit again and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VendorProductEntity entity = vendorProduct;
        String entityGetDealDiscountPercent = null;
        String entityGetImage = null;
        String entityGetFormattedDealPriceString = null;
        String entityGetFormattedRegularPriceString = null;
        int entityGetBasketCount = 0;
        Integer entityGetDealQtySold = null;
        String entityGetName = null;
        String formattedDealDiscountPercent = null;
        String formattedDealPriceString = null;
        String formattedRegularPriceString = null;
        String formattedName = null;
        String formattedBasketCount = null;
        String qtySoldText = null;
        Drawable basketIcon = null;
        int reserveButtonVisibility = 0;
        int productInfoVisibility = 0;
        int qtySoldVisibility = 0;

        // 0x21 is the entity bit 0x1 plus the invalidate-all bit 0x20, so either a new entity or
        // invalidateAll recomputes every derived value.
        if ((dirtyFlags & 0x21L) != 0) {

                // With a null entity each getter result keeps its default: null strings, basket
                // count 0 and a null sold quantity.
                if (entity != null) {
                    entityGetDealDiscountPercent = entity.getDealDiscountPercent();
                    entityGetImage = entity.getImage();
                    entityGetFormattedDealPriceString = entity.getFormattedDealPriceString();
                    entityGetFormattedRegularPriceString = entity.getFormattedRegularPriceString();
                    entityGetBasketCount = entity.getBasketCount();
                    entityGetDealQtySold = entity.getDealQtySold();
                    entityGetName = entity.getName();
                }

                formattedDealDiscountPercent = TextFormatter.l(entityGetDealDiscountPercent);
                formattedDealPriceString = TextFormatter.l(entityGetFormattedDealPriceString);
                formattedRegularPriceString = TextFormatter.l(entityGetFormattedRegularPriceString);
                // Example: basket count 1 makes hasBasketItems and singleBasketItem both true;
                // count 3 makes only hasBasketItems true; count 0, or a negative count, makes both
                // false.
                boolean hasBasketItems = entityGetBasketCount > 0;
                boolean singleBasketItem = entityGetBasketCount == 1;
                String basketCountString = String.valueOf(entityGetBasketCount);
                // safeUnbox turns a null Integer into 0, so a missing sold quantity is handled
                // like zero sold.
                int dealQtySold = ViewDataBinding.safeUnbox(entityGetDealQtySold);
                formattedName = TextFormatter.l(entityGetName);
            if((dirtyFlags & 0x21L) != 0) {
                if(hasBasketItems) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(singleBasketItem) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // the reserve button gives way to the basket controls once something is in the basket
                reserveButtonVisibility = hasBasketItems ? View.GONE : View.VISIBLE;
                // contentLayout is shown in exactly the cases where reserveButton is hidden.
                productInfoVisibility = hasBasketItems ? View.VISIBLE : View.GONE;
                // A count of 1 shows ic_delete and any other count shows ic_minus; both drawables
                // are resolved from bookMaterialButton's context on every pass.
                basketIcon = singleBasketItem
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bookMaterialButton.getContext(), R.drawable.ic_delete)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bookMaterialButton.getContext(), R.drawable.ic_minus);
                // Because the count goes through String.valueOf first, TextFormatter.l receives
                // "0" rather than null when the count is 0.
                formattedBasketCount = TextFormatter.l(basketCountString);
                String dealQtySoldString = String.valueOf(dealQtySold);
                boolean hasQtySold = dealQtySold != 0;
            if((dirtyFlags & 0x21L) != 0) {
                if(hasQtySold) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                String formattedQtySold = TextFormatter.l(dealQtySoldString);
                // INVISIBLE rather than GONE keeps categoryText's space in the layout: dealQtySold
                // 0 hides the text but keeps its room, while 12 shows it.
                qtySoldVisibility = hasQtySold ? View.VISIBLE : View.INVISIBLE;
                // The sold quantity, for example 12 turned into "12", is formatted through
                // TextFormatter.l and inserted into the qty_sold string from categoryText's
                // resources; this also runs for 0, when the text is hidden.
                qtySoldText = this.categoryText.getResources().getString(R.string.qty_sold, formattedQtySold);
        }
        // Of the methods here, only invalidateAll sets 0x20, so the four click listeners are
        // attached after construction and not on every entity change. Example: setEntity alone
        // leaves dirtyFlags at 0x1, which passes the 0x21 test but not this one.
        if ((dirtyFlags & 0x20L) != 0) {

            this.detailButton.setOnClickListener(callback2);
            this.reserveButton.setOnClickListener(callback1);
            this.bookMaterialButton.setOnClickListener(callback3);
            this.shareButton.setOnClickListener(callback4);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.reserveButton.setVisibility(reserveButtonVisibility);
            com.microsoft.clarity.vv.BindingAdapters.j(this.bookMaterialButton, basketIcon);
            // The entity's image string goes to BindingAdapters.g together with the
            // placeholder_package drawable and the vendorProductImageRadius dimension, both
            // resolved through productImage on each pass.
            com.microsoft.clarity.vv.BindingAdapters.g(this.productImage, entityGetImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.placeholder_package), null,
                    this.productImage.getResources().getDimension(R.dimen.vendorProductImageRadius), null);
            this.contentLayout.setVisibility(productInfoVisibility);
            // The text views receive the values computed above regardless of their names:
            // titleText gets the basket count, ratingText the name, categoryText the sold text and
            // locationText the regular price.
            TextViewBindingAdapter.setText(this.titleText, formattedBasketCount);
            TextViewBindingAdapter.setText(this.priceText, formattedDealPriceString);
            TextViewBindingAdapter.setText(this.discountText, formattedDealDiscountPercent);
            TextViewBindingAdapter.setText(this.ratingText, formattedName);
            TextViewBindingAdapter.setText(this.categoryText, qtySoldText);
            this.categoryText.setVisibility(qtySoldVisibility);
            TextViewBindingAdapter.setText(this.locationText, formattedRegularPriceString);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): tertiaryActionListener
        flag 2 (0x4L): primaryActionListener
        flag 3 (0x8L): secondaryActionListener
        flag 4 (0x10L): quaternaryActionListener
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): entity.dealQtySold != 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): entity.dealQtySold != 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): entity.basketCount > 0
        flag 9 (0x200L): entity.basketCount > 0
        flag 10 (0x400L): entity.basketCount > 0
        flag 11 (0x800L): entity.basketCount > 0
        flag 12 (0x1000L): entity.basketCount == 1 ? R.drawable.ic_delete : R.drawable.ic_minus
        flag 13 (0x2000L): entity.basketCount == 1 ? R.drawable.ic_delete : R.drawable.ic_minus
    flag mapping end*/
}
