/*
 * Declares typed view handles and a view-model slot for the wallet-deactivation confirmation
 * bottom sheet, plus static entry points that inflate
 * R.layout.bottom_sheet_confirm_wallet_deactivate or attach to a view already inflated from it.
 * Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass implements
 * setViewModel and supplies the resolved views through the protected constructor.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.deactive.ConfirmDeActiveWalletViewModel;

public abstract class BottomSheetConfirmWalletDeactivateBinding extends ViewDataBinding {
    public final Barrier barrierTitle;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final AppCompatImageView closeImage;
    public final TextView descriptionText;
    public final CircularProgressIndicator progressBar;
    public final TextView titleText;

    /**
     * Null until a subclass's setViewModel assigns it; the subclass checks for null before reading
     * it at bind or click time.
     */
    protected ConfirmDeActiveWalletViewModel viewModel;

    /**
     * Views arrive with progressBar before descriptionText, unlike the field order, so a subclass
     * must pass them in this order; _localFieldCount is the number of observable slots the
     * subclass watches.
     */
    protected BottomSheetConfirmWalletDeactivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
           Barrier barrierTitle, MaterialButton cancelButton, MaterialButton confirmButton, AppCompatImageView closeImage, CircularProgressIndicator progressBar, TextView descriptionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTitle = barrierTitle;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ConfirmDeActiveWalletViewModel viewModel);

    public static BottomSheetConfirmWalletDeactivateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @Deprecated
    public static BottomSheetConfirmWalletDeactivateBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_confirm_wallet_deactivate, null,
                false, component);
    }

    public static BottomSheetConfirmWalletDeactivateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetConfirmWalletDeactivateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_confirm_wallet_deactivate, root,
                attachToRoot, component);
    }

    public static BottomSheetConfirmWalletDeactivateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetConfirmWalletDeactivateBinding bind(View view,
            Object component) {
        // The cast only holds for a view inflated from bottom_sheet_confirm_wallet_deactivate; the
        // layout id lets the base class pick the binding for it.
        return (BottomSheetConfirmWalletDeactivateBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_confirm_wallet_deactivate);
    }
}
