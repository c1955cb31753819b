/*
 * Declares the views and the view-model slot for the payment feedback bottom sheet, plus static
 * factories that inflate R.layout.bottom_sheet_payment_feedback or bind an existing view and
 * return the binding. The view references are only stored here; setViewModel is left abstract for
 * a subclass to supply. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.feedback.PaymentFeedbackViewModel;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class BottomSheetPaymentFeedbackBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText commentInput;
    public final TextInputLayout commentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView iconView;
    public final AppCompatImageView logoView;
    public final MaterialButton payButton;
    public final ScaleRatingBar ratingBar;
    public final ConstraintLayout ratingContainer;
    public final TextView subtitleText;
    public final MaterialButton submitButton;
    public final TextView submitText;
    public final TextView titleText;
    /**
     * This class never assigns it; it stays null until a subclass's setViewModel stores a model.
     */
    protected PaymentFeedbackViewModel viewModel;
    public final MaterialButton closeButton;

    public abstract void setViewModel(PaymentFeedbackViewModel viewModel);

    /**
     * The parameters come in a different order from the field declarations; each one is stored in
     * the field of the same name, so callers must pass the views in this parameter order.
     */
    protected BottomSheetPaymentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, MaterialButton closeButton, MaterialButton payButton, MaterialButton submitButton, ConstraintLayout ratingContainer, ConstraintLayout contentLayout, TextInputEditText commentInput, AppCompatImageView iconView, AppCompatImageView logoView, ScaleRatingBar ratingBar, ConstraintLayout footerLayout, TextInputLayout commentLayout, TextView subtitleText, TextView submitText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.payButton = payButton;
        this.ratingContainer = ratingContainer;
        this.contentLayout = contentLayout;
        this.commentInput = commentInput;
        this.iconView = iconView;
        this.logoView = logoView;
        this.ratingBar = ratingBar;
        this.footerLayout = footerLayout;
        this.commentLayout = commentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitText = submitText;
    }

    public static BottomSheetPaymentFeedbackBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the new root is not added to any
        // ViewGroup.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPaymentFeedbackBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (BottomSheetPaymentFeedbackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_payment_feedback, null, false, obj);
    }

    public static BottomSheetPaymentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // With attachToParent true the inflated root is added to root; with false, root is used
        // only as the parent for inflation.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPaymentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (BottomSheetPaymentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_payment_feedback, root, attachToParent, component);
    }

    public static BottomSheetPaymentFeedbackBinding bind(View view) {
        // Expects a view already inflated from bottom_sheet_payment_feedback; the layout id is
        // passed so the matching binding is created for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPaymentFeedbackBinding bind(View view, Object obj) {
        return (BottomSheetPaymentFeedbackBinding) ViewDataBinding.bind(obj, view, R.layout.bottom_sheet_payment_feedback);
    }
}
