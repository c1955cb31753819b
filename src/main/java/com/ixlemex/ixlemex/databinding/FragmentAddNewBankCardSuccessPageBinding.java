/*
 * Holds typed references to the views of the fragment_add_new_bank_card_success_page layout. The
 * inflate overloads create the tree and pass it to bind, which resolves each required child by ID
 * in a fixed order. bind throws on the first absent view and otherwise builds the object through
 * the private constructor. The class does not implement ViewBinding and has no getRoot, so callers
 * reach the views only through the public final fields.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * The private constructor makes bind the only way to get an instance, and bind checks each view
 * for null, so every public field refers to a view.
 */
public final class FragmentAddNewBankCardSuccessPageBinding {
  public final RelativeLayout actionBtnLayout;

  public final AppBarLayout appBarLayout;

  public final MaterialButton btnAddNewCard;

  public final MaterialMenuView btnBack;

  public final AppCompatTextView btnBuying;

  public final RelativeLayout buyButtonLayout;

  public final AppCompatImageView icSuccess;

  public final AppCompatTextView lblSecondTitle;

  public final AppCompatTextView lblTitle;

  public final AppCompatTextView lblTitle2;

  public final FrameLayout loading;

  /**
   * Must be declared in the layout as the app's BouncingLoadingView, or the cast in bind fails.
   */
  public final BouncingLoadingView loadingBounce;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView rcvBankCards;

  private final ConstraintLayout rootView;

  private FragmentAddNewBankCardSuccessPageBinding(ConstraintLayout rootView,
      RelativeLayout actionBtnLayout, AppBarLayout appBarLayout,
      MaterialButton btnAddNewCard, MaterialMenuView btnBack,
      AppCompatTextView btnBuying, RelativeLayout buyButtonLayout,
      AppCompatImageView icSuccess, AppCompatTextView lblSecondTitle,
      AppCompatTextView lblTitle, AppCompatTextView lblTitle2,
      FrameLayout loading, BouncingLoadingView loadingBounce,
      RecyclerView rcvBankCards) {
    this.rootView = rootView;
    this.actionBtnLayout = actionBtnLayout;
    this.appBarLayout = appBarLayout;
    this.btnAddNewCard = btnAddNewCard;
    this.btnBack = btnBack;
    this.btnBuying = btnBuying;
    this.buyButtonLayout = buyButtonLayout;
    this.icSuccess = icSuccess;
    this.lblSecondTitle = lblSecondTitle;
    this.lblTitle = lblTitle;
    this.lblTitle2 = lblTitle2;
    this.loading = loading;
    this.loadingBounce = loadingBounce;
    this.rcvBankCards = rcvBankCards;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* attributes are ignored until the
   * caller places it in a container.
   */
  public static FragmentAddNewBankCardSuccessPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddNewBankCardSuccessPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns parent rather than the
    // new root. When attachToParent is set, the root is added below instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_new_bank_card_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required ID below it. The
   * ConstraintLayout cast is checked only when the result is built, after all lookups pass.
   */
  public static FragmentAddNewBankCardSuccessPageBinding bind(View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    // Lookups follow a fixed order, so with several views absent only the earliest is reported.
    // For example, missing both btn_buying and loading reports btn_buying.
    missingId: {
      id = R.id.action_btn_layout;
      RelativeLayout actionBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBtnLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_new_card;
      // A view found under this ID but of another class throws a ClassCastException here instead
      // of the missing-view error.
      MaterialButton btnAddNewCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCard == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_buying;
      AppCompatTextView btnBuying = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBuying == null) {
        break missingId;
      }

      id = R.id.buy_button_layout;
      RelativeLayout buyButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyButtonLayout == null) {
        break missingId;
      }

      id = R.id.ic_success;
      AppCompatImageView icSuccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.lbl_second_title;
      AppCompatTextView lblSecondTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSecondTitle == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_title2;
      AppCompatTextView lblTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle2 == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_bounce;
      BouncingLoadingView loadingBounce = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBounce == null) {
        break missingId;
      }

      id = R.id.rcv_bank_cards;
      RecyclerView rcvBankCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvBankCards == null) {
        break missingId;
      }

      return new FragmentAddNewBankCardSuccessPageBinding((ConstraintLayout) rootView,
          actionBtnLayout, appBarLayout, btnAddNewCard, btnBack, btnBuying, buyButtonLayout,
          icSuccess, lblSecondTitle, lblTitle, lblTitle2, loading, loadingBounce, rcvBankCards);
    }
    // For example, if the list is absent this yields "com.ixlemex.ixlemex:id/rcv_bank_cards".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
