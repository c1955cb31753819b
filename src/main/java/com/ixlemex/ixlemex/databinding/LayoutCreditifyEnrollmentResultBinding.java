/*
 * An abstract binding for the enrollment result layout. It exposes an action button, an icon, a
 * message text and a spacer view as final fields, and stores the view model that a subclass
 * applies through setViewModel(). The static inflate() and bind() methods call their deprecated
 * variants with DataBindingUtil's default component, and those variants ask ViewDataBinding for
 * this layout's resource.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel;

public abstract class LayoutCreditifyEnrollmentResultBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageView iconImage;
    public final TextView messageText;
    public final View spacerView;
    protected CreditifyUserStateViewModel mViewModel;

    public abstract void setViewModel(CreditifyUserStateViewModel creditifyUserStateViewModel);

    /**
     * Arguments arrive in a different order from the fields: view2 becomes spacerView and textView
     * becomes messageText, while i goes to the base class.
     */
    protected LayoutCreditifyEnrollmentResultBinding(Object bindingComponent, View view, int i, MaterialButton materialButton, AppCompatImageView appCompatImageView, View view2, TextView textView) {
        super(bindingComponent, view, i);
        this.actionButton = materialButton;
        this.iconImage = appCompatImageView;
        this.spacerView = view2;
        this.messageText = textView;
    }

    @Deprecated
    public static LayoutCreditifyEnrollmentResultBinding inflateDeprecated(LayoutInflater layoutInflater, Object bindingComponent) {
        // The layout is inflated with no parent and attachToParent false, so the caller must add
        // the returned binding's root view to a hierarchy.
        return (LayoutCreditifyEnrollmentResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_creditify_enrollment_result, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutCreditifyEnrollmentResultBinding bindDeprecated(View view, Object bindingComponent) {
        // The view must be the root of layout_creditify_enrollment_result, since the result is
        // cast to this type.
        return (LayoutCreditifyEnrollmentResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_creditify_enrollment_result);
    }

    public static LayoutCreditifyEnrollmentResultBinding inflate(LayoutInflater layoutInflater) {
        return inflateDeprecated(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCreditifyEnrollmentResultBinding bind(View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }
}
