/*
 * Holds typed references to the views of the checkout screen layout, looked up once so screen code
 * can reach the cost, discount and credit controls, the two lists and the state panels through
 * fields. Either inflate method builds the layout and hands its root to bind. bind fetches each
 * required view by id in a fixed order and passes them all to the private constructor. If any id
 * is absent it stops at that first gap and throws a NullPointerException naming that id, so a
 * returned binding has every field set.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * the fields are final and never change after that.
 */
public final class ActivityCheckoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Returns the layout's outermost view, the one to pass to setContentView or to add to a
   * container when inflate was not asked to attach it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each public field below is the view whose id matches its name in snake case, except the few
   * noted where the field name and id differ.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout costArea;

  @NonNull
  public final AppCompatTextView costFinalPrice;

  @NonNull
  public final AppCompatTextView costFinalTitle;

  /**
   * creditAmount and the using-of-credit views further down are separate text views; the binding
   * does not link them, so code that shows credit must update each one itself.
   */
  @NonNull
  public final AppCompatTextView creditAmount;

  @NonNull
  public final AppCompatTextView creditAmountTitle;

  @NonNull
  public final AppCompatCheckBox creditCheckBox;

  @NonNull
  public final RelativeLayout creditLayout;

  @NonNull
  public final AppCompatCheckBox discountCheckBox;

  @NonNull
  public final AppCompatTextView discountCode;

  @NonNull
  public final RelativeLayout discountCodeInputLayout;

  /**
   * The editable discount code field; the neighbouring discountCode is a plain text view, not the
   * input.
   */
  @NonNull
  public final TextInputEditText discountCodeText;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final AppCompatTextView discountPrice;

  @NonNull
  public final AppCompatTextView discountPriceTitle;

  @NonNull
  public final AppCompatTextView discountTitle;

  /**
   * emptyLayout, errorLayout and loadingLayout are independent containers; the binding sets no
   * visibility, so choosing which state panel shows is up to the caller.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  /**
   * Bound from the id lbl_regular_price, not regular_price_label; searchErrorLabel and toomanLabel
   * below follow the same lbl_ prefix pattern.
   */
  @NonNull
  public final AppCompatTextView regularPriceLabel;

  @NonNull
  public final AppCompatTextView searchErrorLabel;

  @NonNull
  public final AppCompatTextView toomanLabel;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * A custom view from the app's widget package; bind casts the found view to it, so the layout
   * must declare this exact class or a subclass.
   */
  @NonNull
  public final BouncingLoadingView loadingSpinner;

  /**
   * Bound from the id noResult, which unlike the other ids is written in camel case.
   */
  @NonNull
  public final AppCompatTextView noResult;

  /**
   * orderList and paymentMethodsList come back as bare RecyclerViews; the binding itself attaches
   * no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RelativeLayout ordersLayout;

  @NonNull
  public final AppCompatTextView ordersTitle;

  /**
   * Typed as RelativeLayout, not a button, so any click listener for paying is set on this
   * container.
   */
  @NonNull
  public final RelativeLayout payButton;

  @NonNull
  public final RelativeLayout payButtonArea;

  @NonNull
  public final AppCompatTextView payButtonTitle;

  @NonNull
  public final RelativeLayout paymentMethodsLayout;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final AppCompatTextView regularPriceTitle;

  @NonNull
  public final AppCompatButton reloadButton;

  /**
   * A plain ImageView, so a layout that changes separator to a view class outside ImageView breaks
   * the cast in bind.
   */
  @NonNull
  public final ImageView separator;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four tooman currency views are separate fields bound from ids ending in _1 to _4; each
   * must exist on its own.
   */
  @NonNull
  public final AppCompatTextView toomanCurrency1;

  @NonNull
  public final AppCompatTextView toomanCurrency2;

  @NonNull
  public final AppCompatTextView toomanCurrency3;

  @NonNull
  public final AppCompatTextView toomanCurrency4;

  @NonNull
  public final AppCompatTextView totalOrderNumber;

  @NonNull
  public final AppCompatButton useDiscountButton;

  @NonNull
  public final AppCompatTextView usingOfCreditAmount;

  /**
   * usingOfCreditLayout and usingOfCreditTitle sit beside usingOfCreditAmount, and bind requires
   * all three even if a screen never shows the credit row.
   */
  @NonNull
  public final RelativeLayout usingOfCreditLayout;

  @NonNull
  public final AppCompatTextView usingOfCreditTitle;

  @NonNull
  public final AppCompatTextView usingOfDiscountAmount;

  /**
   * A ConstraintLayout, while its credit counterpart usingOfCreditLayout is a RelativeLayout; code
   * that sets layout parameters on their children must use the matching type.
   */
  @NonNull
  public final ConstraintLayout usingOfDiscountLayout;

  @NonNull
  public final AppCompatTextView usingOfDiscountTitle;

  /**
   * Many parameters share the type AppCompatTextView, so the compiler cannot catch two of them
   * passed in swapped order; the call in bind must keep the same order as this list.
   */
  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout costArea, @NonNull AppCompatTextView costFinalPrice,
      @NonNull AppCompatTextView costFinalTitle, @NonNull AppCompatTextView creditAmount,
      @NonNull AppCompatTextView creditAmountTitle, @NonNull AppCompatCheckBox creditCheckBox,
      @NonNull RelativeLayout creditLayout, @NonNull AppCompatCheckBox discountCheckBox,
      @NonNull AppCompatTextView discountCode, @NonNull RelativeLayout discountCodeInputLayout,
      @NonNull TextInputEditText discountCodeText, @NonNull RelativeLayout discountLayout,
      @NonNull AppCompatTextView discountPrice, @NonNull AppCompatTextView discountPriceTitle,
      @NonNull AppCompatTextView discountTitle, @NonNull LinearLayout emptyLayout,
      @NonNull RelativeLayout errorLayout, @NonNull AppCompatTextView regularPriceLabel,
      @NonNull AppCompatTextView searchErrorLabel, @NonNull AppCompatTextView toomanLabel,
      @NonNull FrameLayout loadingLayout, @NonNull BouncingLoadingView loadingSpinner,
      @NonNull AppCompatTextView noResult, @NonNull RecyclerView orderList,
      @NonNull RelativeLayout ordersLayout, @NonNull AppCompatTextView ordersTitle,
      @NonNull RelativeLayout payButton, @NonNull RelativeLayout payButtonArea,
      @NonNull AppCompatTextView payButtonTitle, @NonNull RelativeLayout paymentMethodsLayout,
      @NonNull RecyclerView paymentMethodsList, @NonNull AppCompatTextView paymentTitle,
      @NonNull AppCompatTextView regularPriceTitle, @NonNull AppCompatButton reloadButton,
      @NonNull ImageView separator, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toomanCurrency1, @NonNull AppCompatTextView toomanCurrency2,
      @NonNull AppCompatTextView toomanCurrency3, @NonNull AppCompatTextView toomanCurrency4,
      @NonNull AppCompatTextView totalOrderNumber, @NonNull AppCompatButton useDiscountButton,
      @NonNull AppCompatTextView usingOfCreditAmount, @NonNull RelativeLayout usingOfCreditLayout,
      @NonNull AppCompatTextView usingOfCreditTitle,
      @NonNull AppCompatTextView usingOfDiscountAmount,
      @NonNull ConstraintLayout usingOfDiscountLayout,
      @NonNull AppCompatTextView usingOfDiscountTitle) {
    // Stores each argument unchanged in its field; the root is kept private and exposed only
    // through getRoot.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.costArea = costArea;
    this.costFinalPrice = costFinalPrice;
    this.costFinalTitle = costFinalTitle;
    this.creditAmount = creditAmount;
    this.creditAmountTitle = creditAmountTitle;
    this.creditCheckBox = creditCheckBox;
    this.creditLayout = creditLayout;
    this.discountCheckBox = discountCheckBox;
    this.discountCode = discountCode;
    this.discountCodeInputLayout = discountCodeInputLayout;
    this.discountCodeText = discountCodeText;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.discountPriceTitle = discountPriceTitle;
    this.discountTitle = discountTitle;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.regularPriceLabel = regularPriceLabel;
    this.searchErrorLabel = searchErrorLabel;
    this.toomanLabel = toomanLabel;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.noResult = noResult;
    this.orderList = orderList;
    this.ordersLayout = ordersLayout;
    this.ordersTitle = ordersTitle;
    this.payButton = payButton;
    this.payButtonArea = payButtonArea;
    this.payButtonTitle = payButtonTitle;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.paymentMethodsList = paymentMethodsList;
    this.paymentTitle = paymentTitle;
    this.regularPriceTitle = regularPriceTitle;
    this.reloadButton = reloadButton;
    this.separator = separator;
    this.title = title;
    this.toolbar = toolbar;
    this.toomanCurrency1 = toomanCurrency1;
    this.toomanCurrency2 = toomanCurrency2;
    this.toomanCurrency3 = toomanCurrency3;
    this.toomanCurrency4 = toomanCurrency4;
    this.totalOrderNumber = totalOrderNumber;
    this.useDiscountButton = useDiscountButton;
    this.usingOfCreditAmount = usingOfCreditAmount;
    this.usingOfCreditLayout = usingOfCreditLayout;
    this.usingOfCreditTitle = usingOfCreditTitle;
    this.usingOfDiscountAmount = usingOfDiscountAmount;
    this.usingOfDiscountLayout = usingOfDiscountLayout;
    this.usingOfDiscountTitle = usingOfDiscountTitle;
  }

  /**
   * Form with no parent: the root view gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it build layout parameters for the root
    // while the returned view stays the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than through the inflater, keeps root pointing at the
      // inflated view that bind needs.
      parent.addView(root);
    }
    // bind can still throw here after the view was added to the parent, leaving the inflated tree
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all required ids; the root itself must be a RelativeLayout,
   * or the final cast throws a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error if it is missing
    int id;
    // Every lookup below follows one pattern: set id, find the view, and break out of the labeled
    // block on null, which skips the return and falls through to the throw.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth; a view of the wrong class fails at the cast with a ClassCastException.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Casting null is allowed in Java, so a missing view passes through the cast as null and is
      // then caught by the check.
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cost_area;
      ConstraintLayout costArea = (ConstraintLayout) rootView.findViewById(id);
      if (costArea == null) {
        break missingId;
      }

      id = R.id.cost_final_price;
      AppCompatTextView costFinalPrice = (AppCompatTextView) rootView.findViewById(id);
      if (costFinalPrice == null) {
        break missingId;
      }

      id = R.id.cost_final_title;
      AppCompatTextView costFinalTitle = (AppCompatTextView) rootView.findViewById(id);
      if (costFinalTitle == null) {
        break missingId;
      }

      id = R.id.credit_amount;
      AppCompatTextView creditAmount = (AppCompatTextView) rootView.findViewById(id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.credit_amount_title;
      AppCompatTextView creditAmountTitle = (AppCompatTextView) rootView.findViewById(id);
      if (creditAmountTitle == null) {
        break missingId;
      }

      id = R.id.credit_check_box;
      AppCompatCheckBox creditCheckBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (creditCheckBox == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      RelativeLayout creditLayout = (RelativeLayout) rootView.findViewById(id);
      if (creditLayout == null) {
        break missingId;
      }

      // Order matters for the error message: if both discount_check_box and toolbar were absent,
      // the exception names discount_check_box because it is checked first.
      id = R.id.discount_check_box;
      AppCompatCheckBox discountCheckBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (discountCheckBox == null) {
        break missingId;
      }

      id = R.id.discount_code;
      AppCompatTextView discountCode = (AppCompatTextView) rootView.findViewById(id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.discount_code_input_layout;
      RelativeLayout discountCodeInputLayout = (RelativeLayout) rootView.findViewById(id);
      if (discountCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.discount_code_text;
      TextInputEditText discountCodeText = (TextInputEditText) rootView.findViewById(id);
      if (discountCodeText == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      RelativeLayout discountLayout = (RelativeLayout) rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_price;
      AppCompatTextView discountPrice = (AppCompatTextView) rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_price_title;
      AppCompatTextView discountPriceTitle = (AppCompatTextView) rootView.findViewById(id);
      if (discountPriceTitle == null) {
        break missingId;
      }

      id = R.id.discount_title;
      AppCompatTextView discountTitle = (AppCompatTextView) rootView.findViewById(id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.lbl_regular_price;
      AppCompatTextView regularPriceLabel = (AppCompatTextView) rootView.findViewById(id);
      if (regularPriceLabel == null) {
        break missingId;
      }

      id = R.id.lbl_search_error;
      AppCompatTextView searchErrorLabel = (AppCompatTextView) rootView.findViewById(id);
      if (searchErrorLabel == null) {
        break missingId;
      }

      id = R.id.lbl_tooman;
      AppCompatTextView toomanLabel = (AppCompatTextView) rootView.findViewById(id);
      if (toomanLabel == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // If loading_spinner exists but is declared as another class in the layout, this cast throws
      // ClassCastException before the null check is reached.
      id = R.id.loading_spinner;
      BouncingLoadingView loadingSpinner = (BouncingLoadingView) rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.noResult;
      AppCompatTextView noResult = (AppCompatTextView) rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = (RecyclerView) rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.orders_layout;
      RelativeLayout ordersLayout = (RelativeLayout) rootView.findViewById(id);
      if (ordersLayout == null) {
        break missingId;
      }

      id = R.id.orders_title;
      AppCompatTextView ordersTitle = (AppCompatTextView) rootView.findViewById(id);
      if (ordersTitle == null) {
        break missingId;
      }

      // pay_button is found as a RelativeLayout; declaring it as a Button in the layout would
      // throw at this cast.
      id = R.id.pay_button;
      RelativeLayout payButton = (RelativeLayout) rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_button_area;
      RelativeLayout payButtonArea = (RelativeLayout) rootView.findViewById(id);
      if (payButtonArea == null) {
        break missingId;
      }

      id = R.id.pay_button_title;
      AppCompatTextView payButtonTitle = (AppCompatTextView) rootView.findViewById(id);
      if (payButtonTitle == null) {
        break missingId;
      }

      id = R.id.payment_methods_layout;
      RelativeLayout paymentMethodsLayout = (RelativeLayout) rootView.findViewById(id);
      if (paymentMethodsLayout == null) {
        break missingId;
      }

      id = R.id.payment_methods_list;
      RecyclerView paymentMethodsList = (RecyclerView) rootView.findViewById(id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.payment_title;
      AppCompatTextView paymentTitle = (AppCompatTextView) rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.regular_price_title;
      AppCompatTextView regularPriceTitle = (AppCompatTextView) rootView.findViewById(id);
      if (regularPriceTitle == null) {
        break missingId;
      }

      id = R.id.reload_button;
      AppCompatButton reloadButton = (AppCompatButton) rootView.findViewById(id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = (ImageView) rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // If a nested view such as the toolbar also held the id title, findViewById returns
      // whichever match it meets first in its search.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Each currency view is checked separately, so a layout missing only tooman_currency_3 fails
      // with that name.
      id = R.id.tooman_currency_1;
      AppCompatTextView toomanCurrency1 = (AppCompatTextView) rootView.findViewById(id);
      if (toomanCurrency1 == null) {
        break missingId;
      }

      id = R.id.tooman_currency_2;
      AppCompatTextView toomanCurrency2 = (AppCompatTextView) rootView.findViewById(id);
      if (toomanCurrency2 == null) {
        break missingId;
      }

      id = R.id.tooman_currency_3;
      AppCompatTextView toomanCurrency3 = (AppCompatTextView) rootView.findViewById(id);
      if (toomanCurrency3 == null) {
        break missingId;
      }

      id = R.id.tooman_currency_4;
      AppCompatTextView toomanCurrency4 = (AppCompatTextView) rootView.findViewById(id);
      if (toomanCurrency4 == null) {
        break missingId;
      }

      id = R.id.total_order_number;
      AppCompatTextView totalOrderNumber = (AppCompatTextView) rootView.findViewById(id);
      if (totalOrderNumber == null) {
        break missingId;
      }

      id = R.id.use_discount_button;
      AppCompatButton useDiscountButton = (AppCompatButton) rootView.findViewById(id);
      if (useDiscountButton == null) {
        break missingId;
      }

      id = R.id.using_of_credit_amount;
      AppCompatTextView usingOfCreditAmount = (AppCompatTextView) rootView.findViewById(id);
      if (usingOfCreditAmount == null) {
        break missingId;
      }

      id = R.id.using_of_credit_layout;
      RelativeLayout usingOfCreditLayout = (RelativeLayout) rootView.findViewById(id);
      if (usingOfCreditLayout == null) {
        break missingId;
      }

      id = R.id.using_of_credit_title;
      AppCompatTextView usingOfCreditTitle = (AppCompatTextView) rootView.findViewById(id);
      if (usingOfCreditTitle == null) {
        break missingId;
      }

      id = R.id.using_of_discount_amount;
      AppCompatTextView usingOfDiscountAmount = (AppCompatTextView) rootView.findViewById(id);
      if (usingOfDiscountAmount == null) {
        break missingId;
      }

      id = R.id.using_of_discount_layout;
      ConstraintLayout usingOfDiscountLayout = (ConstraintLayout) rootView.findViewById(id);
      if (usingOfDiscountLayout == null) {
        break missingId;
      }

      // The last required view; once it is found, control leaves the checks and constructs the
      // binding.
      id = R.id.using_of_discount_title;
      AppCompatTextView usingOfDiscountTitle = (AppCompatTextView) rootView.findViewById(id);
      if (usingOfDiscountTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no argument here is null; the root is cast
      // again because the method takes a plain View.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, appBarLayout, contentLayout,
          costArea, costFinalPrice, costFinalTitle, creditAmount, creditAmountTitle, creditCheckBox,
          creditLayout, discountCheckBox, discountCode, discountCodeInputLayout, discountCodeText,
          discountLayout, discountPrice, discountPriceTitle, discountTitle, emptyLayout, errorLayout,
          regularPriceLabel, searchErrorLabel, toomanLabel, loadingLayout, loadingSpinner, noResult,
          orderList, ordersLayout, ordersTitle, payButton, payButtonArea, payButtonTitle,
          paymentMethodsLayout, paymentMethodsList, paymentTitle, regularPriceTitle, reloadButton,
          separator, title, toolbar, toomanCurrency1, toomanCurrency2, toomanCurrency3,
          toomanCurrency4, totalOrderNumber, useDiscountButton, usingOfCreditAmount,
          usingOfCreditLayout, usingOfCreditTitle, usingOfDiscountAmount, usingOfDiscountLayout,
          usingOfDiscountTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name in
    // package:type/entry form, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
