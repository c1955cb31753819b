/*
 * Abstract data binding for the vendor timing sheet. It holds references to the confirm button,
 * the close and back images, the timing list and several text views, plus a protected
 * VendorViewModel that subclasses fill through setViewModel. The static inflate and bind shortcuts
 * supply DataBindingUtil's default component and forward to @Deprecated variants. Those variants
 * call ViewDataBinding.inflateInternal or bind with R.layout.bottom_sheet_vendor_timing and cast
 * the result.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;

public abstract class BottomSheetVendorTimingBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final Button confirmButton;
    public final AppCompatImageView closeImage;
    public final TextView closeTimeText;
    public final TextView dayText;
    public final TextView openTimeText;
    public final RecyclerView timingList;

    /**
     * The constructor does not set it, so it stays null after construction until assigned from a
     * subclass or this package.
     */
    protected VendorViewModel viewModel;
    public final TextView statusText;
    public final TextView titleText;
    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass the views in the order listed here.
     */
    protected BottomSheetVendorTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, AppCompatImageView closeImage, AppCompatImageView backImage,
            RecyclerView timingList, TextView titleText, TextView dayText, TextView openTimeText,
            TextView closeTimeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.timingList = timingList;
        this.titleText = titleText;
        this.dayText = dayText;
        this.openTimeText = openTimeText;
        this.closeTimeText = closeTimeText;
        this.statusText = statusText;
    }
    /**
     * Each concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(VendorViewModel viewModel);

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(), with no parent and no attaching.
     */
    public static BottomSheetVendorTimingBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetVendorTimingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, and the binding is returned
        // either way.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetVendorTimingBinding inflateWithComponent(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent with attachToRoot false means the inflated tree is never attached here.
        return (BottomSheetVendorTimingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_vendor_timing, null, false, bindingComponent);
    }

    @Deprecated
    public static BottomSheetVendorTimingBinding inflateWithParentAndComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (BottomSheetVendorTimingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_vendor_timing, root, attachToRoot, bindingComponent);
    }

    public static BottomSheetVendorTimingBinding bind(View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetVendorTimingBinding bindWithComponent(View view,
            Object bindingComponent) {
        // The cast holds only if the view was inflated from bottom_sheet_vendor_timing.
        return (BottomSheetVendorTimingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_vendor_timing);
    }
}
