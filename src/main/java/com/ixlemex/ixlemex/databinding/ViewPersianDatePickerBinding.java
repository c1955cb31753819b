/*
 * Declares the binding type for the view_persian_date_picker layout, exposing its day, month and
 * year NumberPickers as final fields that subclasses fill in through the protected constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload in the base bind with the same id. The data binding library, not this class,
 * therefore builds the concrete instance.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.ixlemex.ixlemex.R;

public abstract class ViewPersianDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Subclasses pass in the three pickers already found in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ViewPersianDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static ViewPersianDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component. The deprecated ones let
    // the caller supply it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPersianDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight through to inflation, so no separate addView step happens here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPersianDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_persian_date_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPersianDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_persian_date_picker, null, false, component);
  }

  public static ViewPersianDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPersianDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the cast narrows it to this
    // type.
    return (ViewPersianDatePickerBinding) bind(component, view, R.layout.view_persian_date_picker);
  }
}
