/*
 * Declares the view fields and factory methods of the binding for the bottom_sheet_payment_barcode
 * layout, with a ChoosePaymentMethodViewModel variable that a subclass sets through setViewModel.
 * The inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout
 * id and cast the result to this type. They use the default component unless one is passed in.
 * Subclasses pass the views they find to the protected constructor, which stores them in the
 * public final fields.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetPaymentBarcodeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClose;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnChargeWallet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * Despite its name, this field holds an AppCompatImageView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView remainingText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView fifthText;
    /**
     * Stays null until a subclass stores a value through setViewModel.
     */
    protected com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose.ChoosePaymentMethodViewModel viewModel;
    /**
     * The views are matched by position, so a subclass must pass them in exactly this order;
     * localFieldCount goes unchanged to the base class.
     */
    protected BottomSheetPaymentBarcodeBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierBottom
        , androidx.constraintlayout.widget.Barrier barrierTitle
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.appcompat.widget.AppCompatImageView recyclerView
        , androidx.appcompat.widget.AppCompatImageView firstImage
        , androidx.appcompat.widget.AppCompatImageView secondImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , TextView titleText
        , TextView remainingText
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrierBottom = barrierBottom;
        this.barrierTitle = barrierTitle;
        // The parameter names differ from the field names: primaryButton becomes btnClose and
        // secondaryButton becomes btnChargeWallet.
        this.btnClose = primaryButton;
        this.btnChargeWallet = secondaryButton;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        // firstImage is stored as imgClose.
        this.imgClose = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.remainingText = remainingText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // fourthText is stored as tvTitle.
        this.tvTitle = fourthText;
        this.fifthText = fifthText;
    }
    public abstract void setViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose.ChoosePaymentMethodViewModel viewModel);
    @NonNull
    public static BottomSheetPaymentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetPaymentBarcodeBinding inflateInParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetPaymentBarcodeBinding inflateInParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attachToRoot are passed on so the layout can be inflated into, and
        // optionally attached to, root.
        return ((BottomSheetPaymentBarcodeBinding)ViewDataBinding.inflateInternal
                            (inflater, com.ixlemex.ixlemex.R.layout.bottom_sheet_payment_barcode, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static BottomSheetPaymentBarcodeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((BottomSheetPaymentBarcodeBinding)ViewDataBinding.inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.bottom_sheet_payment_barcode, null, false, bindingComponent));
    }
    public static BottomSheetPaymentBarcodeBinding bind(@NonNull View view) {
        // Uses the default component; the view passed in should be the root inflated from
        // bottom_sheet_payment_barcode.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetPaymentBarcodeBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of the base bind call is cast to this type.
        return (BottomSheetPaymentBarcodeBinding)bind(bindingComponent, view, com.ixlemex.ixlemex.R.layout.bottom_sheet_payment_barcode);
    }
}
