/*
 * Declares the views and variables for the vendor product item layout: a product image, text
 * fields, four buttons, barriers and a content layout, bound to a VendorProductEntity and four
 * ItemClickListener callbacks. Static factories create a binding by inflating
 * R.layout.item_vendor_product or by wrapping an existing view tree with the default binding
 * component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorProductBinding extends ViewDataBinding {

    public final Button detailButton;

    public final Button reserveButton;

    public final MaterialButton bookMaterialButton;

    public final Button shareButton;

    public final ImageView productImage;

    public final LinearLayout contentLayout;

    /**
     * Three Barrier fields are exposed as well, which lets code reach the constraint barriers that
     * position the other views.
     */
    public final Barrier topBarrier;

    public final Barrier middleBarrier;

    public final Barrier bottomBarrier;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView discountText;

    public final TextView ratingText;

    public final TextView categoryText;

    public final TextView locationText;

    /**
     * The product and the four listeners are protected, for the subclass to read when binding and
     * when a click arrives. Nothing in this class assigns them.
     */
    protected VendorProductEntity vendorProduct;

    protected ItemClickListener reserveClickListener;

    protected ItemClickListener detailClickListener;

    protected ItemClickListener shareClickListener;

    protected ItemClickListener favoriteClickListener;

    /**
     * Stores each view reference handed in by the subclass. The fields are final, so the view set
     * is fixed once the binding is built.
     */
    protected ItemVendorProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button detailButton, Button reserveButton, MaterialButton bookMaterialButton,
        Button shareButton, ImageView productImage, LinearLayout contentLayout, Barrier topBarrier,
        Barrier middleBarrier, Barrier bottomBarrier, TextView titleText, TextView priceText,
        TextView discountText, TextView ratingText, TextView categoryText, TextView locationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailButton = detailButton;
        this.reserveButton = reserveButton;
        this.bookMaterialButton = bookMaterialButton;
        this.shareButton = shareButton;
        this.productImage = productImage;
        this.contentLayout = contentLayout;
        this.topBarrier = topBarrier;
        this.middleBarrier = middleBarrier;
        this.bottomBarrier = bottomBarrier;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.categoryText = categoryText;
        this.locationText = locationText;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * to a container itself.
     */
    public static ItemVendorProductBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No attachToRoot.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ItemVendorProductBinding inflateInternal(LayoutInflater inflater,
         Object component) {
        return (ItemVendorProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_product, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_vendor_product, using the default binding
     * component.
     */
    public static ItemVendorProductBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemVendorProductBinding bindInternal(View view,
         Object component) {
        return (ItemVendorProductBinding)bind(component, view, R.layout.item_vendor_product);
    }
}
