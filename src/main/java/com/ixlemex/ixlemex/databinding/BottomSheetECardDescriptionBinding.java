/*
 * Declares typed view handles for the e-card description bottom sheet and a slot for
 * ECardDescriptionViewModel, plus static factories that inflate
 * R.layout.bottom_sheet_e_card_description or bind to a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass implements
 * setViewModel and supplies the views through the protected constructor.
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
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.details.description.ECardDescriptionViewModel;

public abstract class BottomSheetECardDescriptionBinding extends ViewDataBinding {
    public final Barrier barrierTitle;
    public final MaterialButton actionButton;
    public final AppCompatImageView closeImage;
    public final TextView extraHtmlText;
    public final TextView extraTitleText;
    public final TextView titleText;

    /**
     * Null until setViewModel runs; the subclass reads it at bind and click time and skips work
     * while it is null.
     */
    protected ECardDescriptionViewModel viewModel;

    /**
     * A subclass must pass the views in this parameter order; _localFieldCount is the number of
     * observable slots it watches.
     */
    protected BottomSheetECardDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
           Barrier barrierTitle, MaterialButton actionButton, AppCompatImageView closeImage, TextView extraHtmlText, TextView extraTitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTitle = barrierTitle;
        this.actionButton = actionButton;
        this.closeImage = closeImage;
        this.extraHtmlText = extraHtmlText;
        this.extraTitleText = extraTitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ECardDescriptionViewModel viewModel);

    public static BottomSheetECardDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller adds the returned root to a container itself.
     */
    @Deprecated
    public static BottomSheetECardDescriptionBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_e_card_description, null,
                false, component);
    }

    public static BottomSheetECardDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetECardDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_e_card_description, root,
                attachToRoot, component);
    }

    public static BottomSheetECardDescriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetECardDescriptionBinding bind(View view,
            Object component) {
        // The cast is valid only for a view inflated from bottom_sheet_e_card_description.
        return (BottomSheetECardDescriptionBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_e_card_description);
    }
}
