/*
 * Holds direct references to the views of the fragment_wallet_balance layout, all looked up once
 * by id. inflate passes a null parent to inflateWithParent, which inflates the layout and hands
 * the root to bind. bind checks for each required child in a fixed order and either builds the
 * binding through the private constructor or throws a NullPointerException naming the resource of
 * the first id it could not find. There are no observers or dirty flags here; the views are only
 * found, never updated.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

/**
 * Instances can only be created through bind, so every public field is non-null once construction
 * succeeds.
 */
public final class FragmentWalletBalanceBinding {
    /**
     * The layout root, which bind casts to CoordinatorLayout; it is private and no method in this
     * class reads it.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final MaterialMenuView btnBack;

    public final MaterialButton btnCashout;

    public final MaterialButton btnCashoutsList;

    public final MaterialButton btnTransactions;

    public final ConstraintLayout content;

    public final AppCompatImageView imgWallet;

    public final ConstraintLayout layoutBalance;

    public final ConstraintLayout layoutOfflineCashback;

    public final AppCompatTextView lblCashbackService;

    public final AppCompatTextView lblOfflineCashbackBalanceAmount;

    public final AppCompatTextView lblOfflineCashbackCredit;

    public final AppCompatTextView lblOfflineCashbackTotalPaidAmount;

    public final AppCompatTextView lblToman;

    public final AppCompatTextView lblToman2;

    public final AppCompatTextView lblToman3;

    public final AppCompatTextView lblTotalBuyWithOfflineCashback;

    public final AppCompatTextView lblWallet;

    public final AppCompatTextView lblWalletBalanceAmount;

    public final AppCompatTextView tvTitle;

    /**
     * Typed as plain View, so bind accepts any view class carrying that id.
     */
    public final View view3;

    /**
     * Only stores the references it is given; all the null checks happen in bind before this is
     * called.
     */
    private FragmentWalletBalanceBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            MaterialMenuView btnBack, MaterialButton btnCashout, MaterialButton btnCashoutsList,
            MaterialButton btnTransactions, ConstraintLayout content, AppCompatImageView imgWallet,
            ConstraintLayout layoutBalance, ConstraintLayout layoutOfflineCashback,
            AppCompatTextView lblCashbackService, AppCompatTextView lblOfflineCashbackBalanceAmount,
            AppCompatTextView lblOfflineCashbackCredit,
            AppCompatTextView lblOfflineCashbackTotalPaidAmount, AppCompatTextView lblToman,
            AppCompatTextView lblToman2, AppCompatTextView lblToman3,
            AppCompatTextView lblTotalBuyWithOfflineCashback, AppCompatTextView lblWallet,
            AppCompatTextView lblWalletBalanceAmount, AppCompatTextView tvTitle, View view3) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnCashout = btnCashout;
        this.btnCashoutsList = btnCashoutsList;
        this.btnTransactions = btnTransactions;
        this.content = content;
        this.imgWallet = imgWallet;
        this.layoutBalance = layoutBalance;
        this.layoutOfflineCashback = layoutOfflineCashback;
        this.lblCashbackService = lblCashbackService;
        this.lblOfflineCashbackBalanceAmount = lblOfflineCashbackBalanceAmount;
        this.lblOfflineCashbackCredit = lblOfflineCashbackCredit;
        this.lblOfflineCashbackTotalPaidAmount = lblOfflineCashbackTotalPaidAmount;
        this.lblToman = lblToman;
        this.lblToman2 = lblToman2;
        this.lblToman3 = lblToman3;
        this.lblTotalBuyWithOfflineCashback = lblTotalBuyWithOfflineCashback;
        this.lblWallet = lblWallet;
        this.lblWalletBalanceAmount = lblWalletBalanceAmount;
        this.tvTitle = tvTitle;
        this.view3 = view3;
    }

    /**
     * The layout is always inflated with attach set to false and then added by hand when
     * attachToParent is true, so a true flag with a null parent fails at addView.
     */
    public static FragmentWalletBalanceBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so that the root's layout parameters can be worked out from
        // it, even when the root is not attached.
        View root = inflater.inflate(R.layout.fragment_wallet_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast when the layout and this class disagree: if any id is missing, construction never
     * starts and no partial binding is returned.
     */
    public static FragmentWalletBalanceBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set just before each lookup, so after any break it holds exactly the id that
        // failed, for the message at the end.
        missingId: {
            id = R.id.appBarLayout;
            // The lookup searches the children of rootView, not rootView itself.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                // The checks run in declaration order, so when several views are missing only the
                // first one, appBarLayout here, is reported.
                break missingId;
            }

            id = R.id.btnBack;
            MaterialMenuView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_cashout;
            MaterialButton btnCashout = ViewBindings.findChildViewById(rootView, id);
            if (btnCashout == null) {
                break missingId;
            }

            id = R.id.btn_cashouts_list;
            MaterialButton btnCashoutsList = ViewBindings.findChildViewById(rootView, id);
            if (btnCashoutsList == null) {
                break missingId;
            }

            id = R.id.btn_transactions;
            MaterialButton btnTransactions = ViewBindings.findChildViewById(rootView, id);
            if (btnTransactions == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.img_wallet;
            AppCompatImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
            if (imgWallet == null) {
                break missingId;
            }

            id = R.id.layout_balance;
            ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutBalance == null) {
                break missingId;
            }

            id = R.id.layout_offline_cashback;
            ConstraintLayout layoutOfflineCashback = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfflineCashback == null) {
                break missingId;
            }

            id = R.id.lbl_cashback_service;
            AppCompatTextView lblCashbackService = ViewBindings.findChildViewById(rootView, id);
            if (lblCashbackService == null) {
                break missingId;
            }

            id = R.id.lbl_offline_cashback_balance_amount;
            AppCompatTextView lblOfflineCashbackBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (lblOfflineCashbackBalanceAmount == null) {
                break missingId;
            }

            id = R.id.lbl_offline_cashback_credit;
            AppCompatTextView lblOfflineCashbackCredit = ViewBindings.findChildViewById(rootView, id);
            if (lblOfflineCashbackCredit == null) {
                break missingId;
            }

            id = R.id.lbl_offline_cashback_total_paid_amount;
            AppCompatTextView lblOfflineCashbackTotalPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (lblOfflineCashbackTotalPaidAmount == null) {
                break missingId;
            }

            id = R.id.lbl_toman;
            AppCompatTextView lblToman = ViewBindings.findChildViewById(rootView, id);
            if (lblToman == null) {
                break missingId;
            }

            id = R.id.lbl_toman2;
            AppCompatTextView lblToman2 = ViewBindings.findChildViewById(rootView, id);
            if (lblToman2 == null) {
                break missingId;
            }

            id = R.id.lbl_toman3;
            AppCompatTextView lblToman3 = ViewBindings.findChildViewById(rootView, id);
            if (lblToman3 == null) {
                break missingId;
            }

            id = R.id.lbl_total_buy_with_offline_cashback;
            AppCompatTextView lblTotalBuyWithOfflineCashback = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalBuyWithOfflineCashback == null) {
                break missingId;
            }

            id = R.id.lbl_wallet;
            AppCompatTextView lblWallet = ViewBindings.findChildViewById(rootView, id);
            if (lblWallet == null) {
                break missingId;
            }

            id = R.id.lbl_wallet_balance_amount;
            AppCompatTextView lblWalletBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (lblWalletBalanceAmount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only when all twenty child lookups succeed; the cast means rootView must
            // itself be a CoordinatorLayout, or a ClassCastException is thrown instead.
            return new FragmentWalletBalanceBinding((CoordinatorLayout) rootView, appBarLayout,
                    btnBack, btnCashout, btnCashoutsList, btnTransactions, content, imgWallet,
                    layoutBalance, layoutOfflineCashback, lblCashbackService,
                    lblOfflineCashbackBalanceAmount, lblOfflineCashbackCredit,
                    lblOfflineCashbackTotalPaidAmount, lblToman, lblToman2, lblToman3,
                    lblTotalBuyWithOfflineCashback, lblWallet, lblWalletBalanceAmount, tvTitle,
                    view3);
        }
        // Turns the failed id into its resource name, so the message names the view rather than a
        // raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException, so callers that want to handle a layout mismatch must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so the root comes back unattached and without parent-derived
     * layout parameters.
     */
    public static FragmentWalletBalanceBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }
}
