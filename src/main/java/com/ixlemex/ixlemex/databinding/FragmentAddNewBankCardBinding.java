/*
 * Gives typed, null-checked access to the views of the fragment_add_new_bank_card layout. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up each required child
 * by ID, stops at the first one that is absent and throws, or otherwise hands all found views to
 * the private constructor. The result exposes every view as a public final field and the root
 * ConstraintLayout through getRoot, so callers inflate or bind once and then read fields with no
 * further lookups or casts. An instance holds no other state and never changes after construction.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.CreditCardEditText;

/**
 * Instances come only from bind, because the constructor is private, and bind rejects any null
 * lookup, so each public field of a returned binding refers to a real view.
 */
public final class FragmentAddNewBankCardBinding implements ViewBinding {
  public final RelativeLayout actionBtnLayout;

  public final AppBarLayout appBarLayout;

  public final RelativeLayout bgColorLayout;

  public final MaterialMenuView btnBack;

  public final CardView cardLayout;

  public final AppCompatImageView icBank;

  /**
   * The first, second and third safety rules each have a matching icon, title label, description
   * label and ConstraintLayout container, named alike, forming three parallel sets of views.
   */
  public final AppCompatImageView icFirstSafetyRule;

  public final AppCompatImageView icSafety;

  public final AppCompatImageView icSecondSafetyRule;

  public final AppCompatImageView icThirdSafetyRule;

  public final LinearLayoutCompat layoutWizard;

  public final AppCompatTextView lblBankTitle;

  public final AppCompatTextView lblCardOwner;

  public final AppCompatTextView lblFirstSafetyRuleDesc;

  public final AppCompatTextView lblFirstSafetyRuleTitle;

  public final AppCompatTextView lblSafetyTitle;

  public final AppCompatTextView lblSecondSafetyRuleDesc;

  public final AppCompatTextView lblSecondSafetyRuleTitle;

  public final AppCompatTextView lblThirdSafetyRuleDesc;

  public final AppCompatTextView lblThirdSafetyRuleTitle;

  public final AppCompatTextView lblTitle;

  public final NestedScrollView nestedScrollView;

  public final FrameLayout progressBarLayout;

  public final RelativeLayout safetyBtnLayout;

  public final AppCompatTextView safetyBtnTitle;

  public final ConstraintLayout safetyFirstSafetyRuleLayout;

  public final LinearLayoutCompat safetyLayout;

  public final ConstraintLayout safetySecondSafetyRuleLayout;

  public final ConstraintLayout safetyThirdSafetyRuleLayout;

  public final AppCompatTextView saveBtn;

  public final RelativeLayout saveBtnLayout;

  /**
   * Typed as the app's CreditCardEditText, so the layout must declare that class for
   * txt_credit_card or the cast in bind fails with a ClassCastException.
   */
  public final CreditCardEditText txtCreditCard;

  /**
   * Kept private and handed out by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only stores the views bind has already resolved; it does no lookups or checks of its own, so
   * it relies on bind having rejected nulls.
   */
  private FragmentAddNewBankCardBinding(ConstraintLayout rootView,
      RelativeLayout actionBtnLayout, AppBarLayout appBarLayout,
      RelativeLayout bgColorLayout, MaterialMenuView btnBack,
      CardView cardLayout, AppCompatImageView icBank,
      AppCompatImageView icFirstSafetyRule, AppCompatImageView icSafety,
      AppCompatImageView icSecondSafetyRule, AppCompatImageView icThirdSafetyRule,
      LinearLayoutCompat layoutWizard, AppCompatTextView lblBankTitle,
      AppCompatTextView lblCardOwner, AppCompatTextView lblFirstSafetyRuleDesc,
      AppCompatTextView lblFirstSafetyRuleTitle, AppCompatTextView lblSafetyTitle,
      AppCompatTextView lblSecondSafetyRuleDesc,
      AppCompatTextView lblSecondSafetyRuleTitle,
      AppCompatTextView lblThirdSafetyRuleDesc,
      AppCompatTextView lblThirdSafetyRuleTitle, AppCompatTextView lblTitle,
      NestedScrollView nestedScrollView, FrameLayout progressBarLayout,
      RelativeLayout safetyBtnLayout, AppCompatTextView safetyBtnTitle,
      ConstraintLayout safetyFirstSafetyRuleLayout,
      LinearLayoutCompat safetyLayout,
      ConstraintLayout safetySecondSafetyRuleLayout,
      ConstraintLayout safetyThirdSafetyRuleLayout, AppCompatTextView saveBtn,
      RelativeLayout saveBtnLayout, CreditCardEditText txtCreditCard) {
    this.rootView = rootView;
    this.actionBtnLayout = actionBtnLayout;
    this.appBarLayout = appBarLayout;
    this.bgColorLayout = bgColorLayout;
    this.btnBack = btnBack;
    this.cardLayout = cardLayout;
    this.icBank = icBank;
    this.icFirstSafetyRule = icFirstSafetyRule;
    this.icSafety = icSafety;
    this.icSecondSafetyRule = icSecondSafetyRule;
    this.icThirdSafetyRule = icThirdSafetyRule;
    this.layoutWizard = layoutWizard;
    this.lblBankTitle = lblBankTitle;
    this.lblCardOwner = lblCardOwner;
    this.lblFirstSafetyRuleDesc = lblFirstSafetyRuleDesc;
    this.lblFirstSafetyRuleTitle = lblFirstSafetyRuleTitle;
    this.lblSafetyTitle = lblSafetyTitle;
    this.lblSecondSafetyRuleDesc = lblSecondSafetyRuleDesc;
    this.lblSecondSafetyRuleTitle = lblSecondSafetyRuleTitle;
    this.lblThirdSafetyRuleDesc = lblThirdSafetyRuleDesc;
    this.lblThirdSafetyRuleTitle = lblThirdSafetyRuleTitle;
    this.lblTitle = lblTitle;
    this.nestedScrollView = nestedScrollView;
    this.progressBarLayout = progressBarLayout;
    this.safetyBtnLayout = safetyBtnLayout;
    this.safetyBtnTitle = safetyBtnTitle;
    this.safetyFirstSafetyRuleLayout = safetyFirstSafetyRuleLayout;
    this.safetyLayout = safetyLayout;
    this.safetySecondSafetyRuleLayout = safetySecondSafetyRuleLayout;
    this.safetyThirdSafetyRuleLayout = safetyThirdSafetyRuleLayout;
    this.saveBtn = saveBtn;
    this.saveBtnLayout = saveBtnLayout;
    this.txtCreditCard = txtCreditCard;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container and nothing is
   * attached, so the caller must add getRoot() to a container itself.
   */
  public static FragmentAddNewBankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * A non-null parent also lets the inflater build layout params from the parent's type even when
   * attachToParent is false.
   */
  public static FragmentAddNewBankCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true, LayoutInflater.inflate would return
    // parent instead of the inflated root, and bind needs the root itself, so any attachment is
    // done separately just below.
    View root = inflater.inflate(R.layout.fragment_add_new_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing view the root has already been
    // added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, as long as its root is a ConstraintLayout holding every
   * required ID. ViewBindings.findChildViewById searches the views below rootView, not rootView
   * itself.
   */
  public static FragmentAddNewBankCardBinding bind(View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first one checked is
    // reported. For example, if both btn_back and save_btn are missing, the message names
    // btn_back.
    missingId: {
      id = R.id.action_btn_layout;
      // Each cast assumes the view with that ID has the declared type. A view of a different type
      // throws a ClassCastException here rather than the NullPointerException at the end.
      RelativeLayout actionBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBtnLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_color_layout;
      RelativeLayout bgColorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgColorLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.ic_bank;
      AppCompatImageView icBank = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBank == null) {
        break missingId;
      }

      id = R.id.ic_first_safety_rule;
      AppCompatImageView icFirstSafetyRule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icFirstSafetyRule == null) {
        break missingId;
      }

      id = R.id.ic_safety;
      AppCompatImageView icSafety = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSafety == null) {
        break missingId;
      }

      id = R.id.ic_second_safety_rule;
      AppCompatImageView icSecondSafetyRule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSecondSafetyRule == null) {
        break missingId;
      }

      id = R.id.ic_third_safety_rule;
      AppCompatImageView icThirdSafetyRule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icThirdSafetyRule == null) {
        break missingId;
      }

      id = R.id.layout_wizard;
      LinearLayoutCompat layoutWizard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutWizard == null) {
        break missingId;
      }

      id = R.id.lbl_bank_title;
      AppCompatTextView lblBankTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblBankTitle == null) {
        break missingId;
      }

      id = R.id.lbl_card_owner;
      AppCompatTextView lblCardOwner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCardOwner == null) {
        break missingId;
      }

      id = R.id.lbl_first_safety_rule_desc;
      AppCompatTextView lblFirstSafetyRuleDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblFirstSafetyRuleDesc == null) {
        break missingId;
      }

      id = R.id.lbl_first_safety_rule_title;
      AppCompatTextView lblFirstSafetyRuleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblFirstSafetyRuleTitle == null) {
        break missingId;
      }

      id = R.id.lbl_safety_title;
      AppCompatTextView lblSafetyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSafetyTitle == null) {
        break missingId;
      }

      id = R.id.lbl_second_safety_rule_desc;
      AppCompatTextView lblSecondSafetyRuleDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSecondSafetyRuleDesc == null) {
        break missingId;
      }

      id = R.id.lbl_second_safety_rule_title;
      AppCompatTextView lblSecondSafetyRuleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSecondSafetyRuleTitle == null) {
        break missingId;
      }

      id = R.id.lbl_third_safety_rule_desc;
      AppCompatTextView lblThirdSafetyRuleDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblThirdSafetyRuleDesc == null) {
        break missingId;
      }

      id = R.id.lbl_third_safety_rule_title;
      AppCompatTextView lblThirdSafetyRuleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblThirdSafetyRuleTitle == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.safety_btn_layout;
      RelativeLayout safetyBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (safetyBtnLayout == null) {
        break missingId;
      }

      id = R.id.safety_btn_title;
      AppCompatTextView safetyBtnTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (safetyBtnTitle == null) {
        break missingId;
      }

      id = R.id.safety_first_safety_rule_layout;
      ConstraintLayout safetyFirstSafetyRuleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (safetyFirstSafetyRuleLayout == null) {
        break missingId;
      }

      id = R.id.safety_layout;
      LinearLayoutCompat safetyLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (safetyLayout == null) {
        break missingId;
      }

      id = R.id.safety_second_safety_rule_layout;
      ConstraintLayout safetySecondSafetyRuleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (safetySecondSafetyRuleLayout == null) {
        break missingId;
      }

      id = R.id.safety_third_safety_rule_layout;
      ConstraintLayout safetyThirdSafetyRuleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (safetyThirdSafetyRuleLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatTextView saveBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_btn_layout;
      RelativeLayout saveBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveBtnLayout == null) {
        break missingId;
      }

      id = R.id.txt_credit_card;
      CreditCardEditText txtCreditCard = (CreditCardEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout is the
      // one check outside the lookups, so a root of any other type fails here with a
      // ClassCastException.
      return new FragmentAddNewBankCardBinding((ConstraintLayout) rootView, actionBtnLayout,
          appBarLayout, bgColorLayout, btnBack, cardLayout, icBank, icFirstSafetyRule, icSafety,
          icSecondSafetyRule, icThirdSafetyRule, layoutWizard, lblBankTitle, lblCardOwner,
          lblFirstSafetyRuleDesc, lblFirstSafetyRuleTitle, lblSafetyTitle, lblSecondSafetyRuleDesc,
          lblSecondSafetyRuleTitle, lblThirdSafetyRuleDesc, lblThirdSafetyRuleTitle, lblTitle,
          nestedScrollView, progressBarLayout, safetyBtnLayout, safetyBtnTitle,
          safetyFirstSafetyRuleLayout, safetyLayout, safetySecondSafetyRuleLayout,
          safetyThirdSafetyRuleLayout, saveBtn, saveBtnLayout, txtCreditCard);
    }
    // This is reached only through a break. getResourceName gives the full package:type/entry
    // form, for example "com.ixlemex.ixlemex:id/save_btn" when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, giving for example "Missing
    // required view with ID: com.ixlemex.ixlemex:id/save_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
