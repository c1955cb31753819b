/*
 * Abstract holder for the Persian date picker sheet. It keeps references to the sheet's barrier,
 * submit button, picker, close image and title text, and offers static ways to inflate
 * R.layout.bottom_sheet_persian_date_picker or bind a view inflated from it. The shortcuts fill in
 * DataBindingUtil's default component and forward to @Deprecated variants that take an explicit
 * component. Those variants call ViewDataBinding.inflateInternal or bind with this layout id and
 * cast the result.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.datepicker.PersianLinearDatePicker;

public abstract class BottomSheetPersianDatePickerBinding extends ViewDataBinding {
    public final Barrier barrierTitle;
    public final Button btnSubmit;
    public final PersianLinearDatePicker datePicker;
    public final AppCompatImageView imgClose;
    public final TextView titleText;
    /**
     * Only subclasses construct it, and the view references are stored as given and never
     * reassigned.
     */
    protected BottomSheetPersianDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierTitle, Button btnSubmit, PersianLinearDatePicker datePicker,
            AppCompatImageView imgClose, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTitle = barrierTitle;
        this.btnSubmit = btnSubmit;
        this.datePicker = datePicker;
        this.imgClose = imgClose;
        this.titleText = titleText;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(). This form inflates with no parent and never attaches.
     */
    public static BottomSheetPersianDatePickerBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetPersianDatePickerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. Either way, the binding for
        // the inflated layout is returned.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPersianDatePickerBinding inflateWithComponent(
            LayoutInflater inflater, Object bindingComponent) {
        // Inflating with a null parent means no parent layout parameters are applied.
        return (BottomSheetPersianDatePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_persian_date_picker, null, false, bindingComponent);
    }

    @Deprecated
    public static BottomSheetPersianDatePickerBinding inflateWithParentAndComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (BottomSheetPersianDatePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_persian_date_picker, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static BottomSheetPersianDatePickerBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPersianDatePickerBinding bindWithComponent(View view,
            Object bindingComponent) {
        // The cast holds only if the view came from bottom_sheet_persian_date_picker.
        return (BottomSheetPersianDatePickerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_persian_date_picker);
    }
}
