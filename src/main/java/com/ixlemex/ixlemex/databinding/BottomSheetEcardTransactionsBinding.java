/*
 * Declares typed handles for the views of the e-card transactions bottom sheet, among them two
 * barriers, a close image, a progress indicator, the transactions RecyclerView and four text
 * views, along with a protected ECardTransactionsViewModel slot. Its static factories either
 * inflate R.layout.bottom_sheet_ecard_transactions or bind to a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Subclasses implement setViewModel and pass the views through the constructor.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.used.transactions.ECardTransactionsViewModel;

public abstract class BottomSheetEcardTransactionsBinding extends ViewDataBinding {
    public final Barrier barrierTop;
    public final Barrier barrierBottom;
    public final Button actionButton;
    public final AppCompatImageView closeImage;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView transactionsList;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Starts null; a subclass's setViewModel fills it.
     */
    protected ECardTransactionsViewModel mViewModel;

    /**
     * After transactionsList the text views come as titleText, subtitleText, amountText, dateText,
     * unlike the field order, so a subclass must pass them in this order; _localFieldCount is the
     * number of observable slots it watches.
     */
    protected BottomSheetEcardTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
           Barrier barrierTop, Barrier barrierBottom, Button actionButton, AppCompatImageView closeImage, CircularProgressIndicator progressBar, RecyclerView transactionsList, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.actionButton = actionButton;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.transactionsList = transactionsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setViewModel(ECardTransactionsViewModel viewModel);

    public static BottomSheetEcardTransactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view.
     */
    @Deprecated
    public static BottomSheetEcardTransactionsBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_ecard_transactions, null,
                false, component);
    }

    public static BottomSheetEcardTransactionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the caller's parent and attach flag to inflateInternal unchanged; with attachToRoot
     * true the root is added to that parent.
     */
    @Deprecated
    public static BottomSheetEcardTransactionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_ecard_transactions, root,
                attachToRoot, component);
    }

    public static BottomSheetEcardTransactionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetEcardTransactionsBinding bind(View view,
            Object component) {
        // Valid only for a view inflated from bottom_sheet_ecard_transactions; the layout id lets
        // the base class choose the binding for it.
        return (BottomSheetEcardTransactionsBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_ecard_transactions);
    }
}
