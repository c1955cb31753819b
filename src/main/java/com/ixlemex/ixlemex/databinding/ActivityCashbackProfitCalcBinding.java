/*
 * Binds the activity_cashback_profit_calc layout, a ConstraintLayout root, and exposes fifteen
 * typed child views. These are the app bar, the back and calc buttons, the vendor image, the
 * buy-amount TextInputLayout and its AppCompatEditText, the buy-count spinner, a nested result
 * ConstraintLayout and seven text labels. Both inflate overloads end in bind, which looks the
 * fifteen views up one by one in a fixed order. It stops at the first missing view and throws
 * naming it, so a binding exists only when every view is present.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityCashbackProfitCalcBinding {
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialMenuView btnBack;
    public final MaterialButton btnCalc;
    public final AppCompatImageView imgVendor;
    public final TextInputLayout layoutBuyAmount;
    /**
     * Same type as the root, but looked up as a child under layout_cashback_calc_result, so it is
     * a separate ConstraintLayout from rootView.
     */
    public final ConstraintLayout layoutCashbackCalcResult;
    public final AppCompatTextView lblBuyTimes;
    public final AppCompatTextView lblCashbackProfitCalcHint;
    public final AppCompatTextView lblCashbackProfitCalcResult;
    public final AppCompatTextView lblCashbackProfitCalcToman;
    public final AppCompatTextView lblCashbackProfitResultHint;
    public final AppCompatTextView lblTitle;
    public final AppCompatTextView lblToman;
    public final AppCompatSpinner spinnerBuyCount;
    public final AppCompatEditText txtBuyAmount;

    /**
     * All arguments are positional; seven are AppCompatTextView and two are ConstraintLayout.
     * Reordering them still compiles yet wires views to the wrong fields, so the order must match
     * both the assignments here and the call in bind.
     */
    private ActivityCashbackProfitCalcBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, MaterialMenuView materialMenuView, MaterialButton materialButton, AppCompatImageView appCompatImageView, TextInputLayout textInputLayout, ConstraintLayout layoutCashbackCalcResult, AppCompatTextView lblBuyTimes, AppCompatTextView lblCashbackProfitCalcHint, AppCompatTextView lblCashbackProfitCalcResult, AppCompatTextView lblCashbackProfitCalcToman, AppCompatTextView lblCashbackProfitResultHint, AppCompatTextView lblTitle, AppCompatTextView lblToman, AppCompatSpinner appCompatSpinner, AppCompatEditText appCompatEditText) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.btnBack = materialMenuView;
        this.btnCalc = materialButton;
        this.imgVendor = appCompatImageView;
        this.layoutBuyAmount = textInputLayout;
        this.layoutCashbackCalcResult = layoutCashbackCalcResult;
        this.lblBuyTimes = lblBuyTimes;
        this.lblCashbackProfitCalcHint = lblCashbackProfitCalcHint;
        this.lblCashbackProfitCalcResult = lblCashbackProfitCalcResult;
        this.lblCashbackProfitCalcToman = lblCashbackProfitCalcToman;
        this.lblCashbackProfitResultHint = lblCashbackProfitResultHint;
        this.lblTitle = lblTitle;
        this.lblToman = lblToman;
        this.spinnerBuyCount = appCompatSpinner;
        this.txtBuyAmount = appCompatEditText;
    }

    /**
     * Builds a root with no parent and does not attach it.
     */
    public static ActivityCashbackProfitCalcBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout params apply, then attaches by hand when
     * asked. attachToParent true with a null viewGroup fails at addView.
     */
    public static ActivityCashbackProfitCalcBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_cashback_profit_calc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityCashbackProfitCalcBinding bind(View view) {
        // id is reassigned just before each findChildViewById, so at any failed lookup it holds
        // that view's id. The throw at the end turns it into a resource name.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.btn_back;
            MaterialMenuView materialMenuView = (MaterialMenuView) ViewBindings.findChildViewById(view, R.id.btn_back);
            if (materialMenuView != null) {
                id = R.id.btn_calc;
                // Cast to MaterialButton, so a view of another type under btn_calc throws
                // ClassCastException, not the missing-view message.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_calc);
                if (materialButton != null) {
                    id = R.id.img_vendor;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_vendor);
                    if (appCompatImageView != null) {
                        id = R.id.layout_buy_amount;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.layout_buy_amount);
                        if (textInputLayout != null) {
                            id = R.id.layout_cashback_calc_result;
                            // ViewBindings.findChildViewById searches only the children of view.
                            // This finds the nested result layout and never the root, even though
                            // both are ConstraintLayout.
                            ConstraintLayout layoutCashbackCalcResult = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_cashback_calc_result);
                            if (layoutCashbackCalcResult != null) {
                                id = R.id.lbl_buy_times;
                                AppCompatTextView lblBuyTimes = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_buy_times);
                                if (lblBuyTimes != null) {
                                    id = R.id.lbl_cashback_profit_calc_hint;
                                    AppCompatTextView lblCashbackProfitCalcHint = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_cashback_profit_calc_hint);
                                    if (lblCashbackProfitCalcHint != null) {
                                        id = R.id.lbl_cashback_profit_calc_result;
                                        AppCompatTextView lblCashbackProfitCalcResult = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_cashback_profit_calc_result);
                                        if (lblCashbackProfitCalcResult != null) {
                                            // Example: if every view through
                                            // lbl_cashback_profit_calc_result is found but
                                            // lbl_cashback_profit_calc_toman is absent, id is
                                            // R.id.lbl_cashback_profit_calc_toman. The remaining
                                            // five lookups never run and the message names that
                                            // id.
                                            id = R.id.lbl_cashback_profit_calc_toman;
                                            AppCompatTextView lblCashbackProfitCalcToman = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_cashback_profit_calc_toman);
                                            if (lblCashbackProfitCalcToman != null) {
                                                id = R.id.lbl_cashback_profit_result_hint;
                                                AppCompatTextView lblCashbackProfitResultHint = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_cashback_profit_result_hint);
                                                if (lblCashbackProfitResultHint != null) {
                                                    id = R.id.lbl_title;
                                                    AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_title);
                                                    if (lblTitle != null) {
                                                        id = R.id.lbl_toman;
                                                        AppCompatTextView lblToman = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_toman);
                                                        if (lblToman != null) {
                                                            id = R.id.spinner_buy_count;
                                                            AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spinner_buy_count);
                                                            if (appCompatSpinner != null) {
                                                                id = R.id.txt_buy_amount;
                                                                // The last lookup; txt_buy_amount must be an
                                                                // AppCompatEditText, distinct from the
                                                                // TextInputLayout found under layout_buy_amount.
                                                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.txt_buy_amount);
                                                                if (appCompatEditText != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The root is cast to ConstraintLayout
                                                                    // here, which throws ClassCastException if the
                                                                    // layout's root has another type.
                                                                    return new ActivityCashbackProfitCalcBinding((ConstraintLayout) view, appBarLayout, materialMenuView, materialButton, appCompatImageView, textInputLayout, layoutCashbackCalcResult, lblBuyTimes, lblCashbackProfitCalcHint, lblCashbackProfitCalcResult, lblCashbackProfitCalcToman, lblCashbackProfitResultHint, lblTitle, lblToman, appCompatSpinner, appCompatEditText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup, with id naming the first view not found. Views after it
        // in the order are not checked, so a layout missing several views reports only one per
        // call.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
