/*
 * Binds the wallet cash-out layout to typed fields without data binding expressions. inflate
 * parses R.layout.fragment_wallet_cashout, attaches the view to the parent itself when asked, and
 * hands the root to bind. bind looks up each required child by ID under the root in a fixed order,
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first ID not found. The object only holds references; setting listeners, text and
 * visibility is left to its user, and getRoot exposes the CoordinatorLayout for the host to
 * display.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class FragmentWalletCashoutBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to CoordinatorLayout, so getRoot returns
   * the top view of the inflated layout.
   */
  private final CoordinatorLayout rootView;

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public final AppBarLayout appBarLayout;

  public final MaterialMenuView btnBack;

  public final MaterialButton btnCashout;

  public final AppCompatImageView imgAlert;

  public final AppCompatTextView imgClearPhoneNumber;

  public final AppCompatImageView imgWallet;

  public final ConstraintLayout layoutAmount;

  public final TextInputLayout layoutAmountInput;

  public final ConstraintLayout layoutBalance;

  public final ConstraintLayout layoutBankAccount;

  public final TextInputLayout layoutBankAccountOwnerName;

  public final FrameLayout layoutLoadingBackground;

  public final RelativeLayout layoutLoadingContainer;

  public final TextInputLayout layoutSheba;

  public final AppCompatTextView lblAlert;

  public final AppCompatTextView lblBankAccountInfo;

  public final AppCompatTextView lblEnterAmount;

  public final AppCompatTextView lblSheba;

  public final AppCompatTextView lblToman;

  public final AppCompatTextView lblWallet;

  public final AppCompatTextView lblWalletBalanceAmount;

  public final BouncingLoadingView loadingBounce;

  public final AppCompatTextView tvTitle;

  /**
   * The amount and owner-name fields are AppCompatEditText, while txtSheba is an
   * AppCompatAutoCompleteTextView and so can show suggestions from an adapter.
   */
  public final AppCompatEditText txtAmount;

  public final AppCompatEditText txtBankAccountOwnerName;

  public final AppCompatAutoCompleteTextView txtSheba;

  /**
   * Kept as a plain View, so its lookup applies no cast.
   */
  public final View view2;

  /**
   * Private, so a binding only exists after bind has found every view, and none of its fields is
   * null.
   */
  private FragmentWalletCashoutBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, MaterialMenuView btnBack,
      MaterialButton btnCashout, AppCompatImageView imgAlert,
      AppCompatTextView imgClearPhoneNumber, AppCompatImageView imgWallet,
      ConstraintLayout layoutAmount, TextInputLayout layoutAmountInput,
      ConstraintLayout layoutBalance, ConstraintLayout layoutBankAccount,
      TextInputLayout layoutBankAccountOwnerName,
      FrameLayout layoutLoadingBackground,
      RelativeLayout layoutLoadingContainer, TextInputLayout layoutSheba,
      AppCompatTextView lblAlert, AppCompatTextView lblBankAccountInfo,
      AppCompatTextView lblEnterAmount, AppCompatTextView lblSheba,
      AppCompatTextView lblToman, AppCompatTextView lblWallet,
      AppCompatTextView lblWalletBalanceAmount,
      BouncingLoadingView loadingBounce, AppCompatTextView tvTitle,
      AppCompatEditText txtAmount, AppCompatEditText txtBankAccountOwnerName,
      AppCompatAutoCompleteTextView txtSheba, View view2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnCashout = btnCashout;
    this.imgAlert = imgAlert;
    this.imgClearPhoneNumber = imgClearPhoneNumber;
    this.imgWallet = imgWallet;
    this.layoutAmount = layoutAmount;
    this.layoutAmountInput = layoutAmountInput;
    this.layoutBalance = layoutBalance;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutBankAccountOwnerName = layoutBankAccountOwnerName;
    this.layoutLoadingBackground = layoutLoadingBackground;
    this.layoutLoadingContainer = layoutLoadingContainer;
    this.layoutSheba = layoutSheba;
    this.lblAlert = lblAlert;
    this.lblBankAccountInfo = lblBankAccountInfo;
    this.lblEnterAmount = lblEnterAmount;
    this.lblSheba = lblSheba;
    this.lblToman = lblToman;
    this.lblWallet = lblWallet;
    this.lblWalletBalanceAmount = lblWalletBalanceAmount;
    this.loadingBounce = loadingBounce;
    this.tvTitle = tvTitle;
    this.txtAmount = txtAmount;
    this.txtBankAccountOwnerName = txtBankAccountOwnerName;
    this.txtSheba = txtSheba;
    this.view2 = view2;
  }

  public static FragmentWalletCashoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentWalletCashoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent to build layout params
    // while the attaching is done below.
    View root = inflater.inflate(R.layout.fragment_wallet_cashout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a child is missing the exception is thrown
    // after the view is already in parent.
    return bind(root);
  }

  public static FragmentWalletCashoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that lookup's ID;
    // completing the block always returns, so the code after it runs only on a miss.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast assumes the view with this ID is a MaterialButton; a view of another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.btn_cashout;
      MaterialButton btnCashout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCashout == null) {
        break missingId;
      }

      id = R.id.img_alert;
      AppCompatImageView imgAlert = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      // This ID is cast to AppCompatTextView, so the view under it must be a text view for bind to
      // succeed.
      id = R.id.img_clear_phone_number;
      AppCompatTextView imgClearPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgClearPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      AppCompatImageView imgWallet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      ConstraintLayout layoutAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_amount_input;
      TextInputLayout layoutAmountInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountInput == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      ConstraintLayout layoutBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_bank_account;
      ConstraintLayout layoutBankAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccount == null) {
        break missingId;
      }

      id = R.id.layout_bank_account_owner_name;
      TextInputLayout layoutBankAccountOwnerName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccountOwnerName == null) {
        break missingId;
      }

      // The two loading views are looked up separately, and if either one is missing the bind
      // stops.
      id = R.id.layout_loading_background;
      FrameLayout layoutLoadingBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingBackground == null) {
        break missingId;
      }

      id = R.id.layout_loading_container;
      RelativeLayout layoutLoadingContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingContainer == null) {
        break missingId;
      }

      id = R.id.layout_sheba;
      TextInputLayout layoutSheba = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSheba == null) {
        break missingId;
      }

      id = R.id.lbl_alert;
      AppCompatTextView lblAlert = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAlert == null) {
        break missingId;
      }

      id = R.id.lbl_bank_account_info;
      AppCompatTextView lblBankAccountInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblBankAccountInfo == null) {
        break missingId;
      }

      id = R.id.lbl_enter_amount;
      AppCompatTextView lblEnterAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblEnterAmount == null) {
        break missingId;
      }

      id = R.id.lbl_sheba;
      AppCompatTextView lblSheba = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSheba == null) {
        break missingId;
      }

      id = R.id.lbl_toman;
      AppCompatTextView lblToman = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblToman == null) {
        break missingId;
      }

      id = R.id.lbl_wallet;
      AppCompatTextView lblWallet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblWallet == null) {
        break missingId;
      }

      id = R.id.lbl_wallet_balance_amount;
      AppCompatTextView lblWalletBalanceAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblWalletBalanceAmount == null) {
        break missingId;
      }

      // The view under loading_bounce must be a BouncingLoadingView, or the cast fails.
      id = R.id.loading_bounce;
      BouncingLoadingView loadingBounce = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBounce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Order decides which ID is reported: if txt_amount and txt_sheba are both absent, the
      // exception names txt_amount because it is checked first.
      id = R.id.txt_amount;
      AppCompatEditText txtAmount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_bank_account_owner_name;
      AppCompatEditText txtBankAccountOwnerName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccountOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_sheba;
      AppCompatAutoCompleteTextView txtSheba = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSheba == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a CoordinatorLayout fails with
      // ClassCastException even after all children are found.
      return new FragmentWalletCashoutBinding((CoordinatorLayout) rootView, appBarLayout, btnBack,
          btnCashout, imgAlert, imgClearPhoneNumber, imgWallet, layoutAmount, layoutAmountInput,
          layoutBalance, layoutBankAccount, layoutBankAccountOwnerName, layoutLoadingBackground,
          layoutLoadingContainer, layoutSheba, lblAlert, lblBankAccountInfo, lblEnterAmount,
          lblSheba, lblToman, lblWallet, lblWalletBalanceAmount, loadingBounce, tvTitle, txtAmount,
          txtBankAccountOwnerName, txtSheba, view2);
    }
    // getResourceName returns the full package:type/entry name of the ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception instead of a null binding, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
