/*
 * Holds typed references to eleven required child views of the fragment_order_success layout plus
 * its ConstraintLayout root. inflate inflates the layout and hands the root to bind, which looks
 * up each view by id in a fixed order and either builds the holder through the private constructor
 * or, at the first absent view, throws NullPointerException naming that view's resource.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.ExpandableHeightListView;

public final class FragmentOrderSuccessBinding {
  /**
   * The inflated root itself, distinct from rootLayout, a LinearLayout child found by
   * R.id.root_layout.
   */
  private final ConstraintLayout rootView;

  public final CardView completionInformButton;

  public final ExpandableHeightListView dealList;

  public final AppCompatTextView description;

  public final LinearLayout descriptionLayout;

  public final LinearLayout rootLayout;

  public final AppCompatTextView orderNumber;

  public final AppCompatTextView phone;

  /**
   * Positional: the arguments must stay in the order used at the end of bind, since several
   * neighbouring parameters share the AppCompatTextView type and a swap would compile but mislabel
   * the views.
   */
  private FragmentOrderSuccessBinding(ConstraintLayout rootView,
                                      CardView completionInformButton, ExpandableHeightListView dealList,
                                      AppCompatTextView description, LinearLayout descriptionLayout,
                                      AppCompatTextView emailEditText, AppCompatTextView itemListTitle,
                                      AppCompatTextView priceDealLabel,
                                      AppCompatTextView orderNumber, AppCompatTextView phone,
                                      AppCompatTextView priceTitle,
                                      LinearLayout rootLayout) {
    this.rootView = rootView;
    this.completionInformButton = completionInformButton;
    this.dealList = dealList;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
      this.emailEditText = emailEditText;
      this.itemListTitle = itemListTitle;
      this.priceDealLabel = priceDealLabel;
    this.orderNumber = orderNumber;
    this.phone = phone;
      this.priceTitle = priceTitle;
      this.rootLayout = rootLayout;
  }

  /**
   * Declared after the constructor, which Java allows; as final fields they are still assigned
   * exactly once there.
   */
  public final AppCompatTextView emailEditText;

  public final AppCompatTextView itemListTitle;

  public final AppCompatTextView priceDealLabel;

  public final AppCompatTextView priceTitle;

  public static FragmentOrderSuccessBinding inflate(LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentOrderSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the parent still supplies layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderSuccessBinding bind(View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: break leaves id holding the
    // resource id that was not found.
    missingId: {
      id = R.id.completion_inform_button;
      // findChildViewById searches below the root; the first null ends the lookups, so later ids
      // are never checked.
      CardView completionInformButton = ViewBindings.findChildViewById(rootView, id);
      if (completionInformButton == null) {
        break missingId;
      }

      id = R.id.dealList;
      ExpandableHeightListView dealList = ViewBindings.findChildViewById(rootView, id);
      if (dealList == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLy;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      AppCompatTextView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.itemListTitle;
      AppCompatTextView itemListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListTitle == null) {
        break missingId;
      }

      id = R.id.lbl_price_deal;
      AppCompatTextView priceDealLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceDealLabel == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      AppCompatTextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOrderSuccessBinding((ConstraintLayout) rootView, completionInformButton,
          dealList, description, descriptionLayout, emailEditText, itemListTitle, priceDealLabel,
          orderNumber, phone, priceTitle, rootLayout);
    }
    // Example: if R.id.phone is absent, the eight earlier lookups succeed, id still holds
    // R.id.phone, and the message ends with its full name, com.ixlemex.ixlemex:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
