/*
 * Gives typed access to the bank-card screen's views: an add-card button, an add-card floating
 * card and its icon, the card list, an empty-state frame and the toolbar. inflate creates the
 * layout and passes its root to bind. bind finds each child by ID and throws a
 * NullPointerException that names the first one it cannot find. The root ConstraintLayout is held
 * in a private field.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityCustomerBankCardsBinding {
  @NonNull
  public final LinearLayout addCardButton;

  @NonNull
  public final MaterialCardView addCardFab;

  @NonNull
  public final AppCompatImageView addCardIcon;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order follows the lookup order in bind rather than the order the fields are
   * declared, so addCardIcon comes after emptyLayout.
   */
  private ActivityCustomerBankCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCardButton, @NonNull MaterialCardView addCardFab,
      @NonNull RecyclerView cardList, @NonNull FrameLayout emptyLayout,
      @NonNull AppCompatImageView addCardIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addCardFab = addCardFab;
    this.cardList = cardList;
    this.emptyLayout = emptyLayout;
    this.addCardIcon = addCardIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomerBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBankCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching happens below, and it requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_bank_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBankCardsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in this order: btn_add_card, btn_add_new_card_fab, customer_card_list,
    // emptyLayout, ic_add_card, toolbar. id keeps the current one, so the error names the earliest
    // that is absent.
    missingId: {
      id = R.id.btn_add_card;
      LinearLayout addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.btn_add_new_card_fab;
      MaterialCardView addCardFab = ViewBindings.findChildViewById(rootView, id);
      if (addCardFab == null) {
        break missingId;
      }

      id = R.id.customer_card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ic_add_card;
      AppCompatImageView addCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCardIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the cast happens only
      // after all six children are found.
      return new ActivityCustomerBankCardsBinding((ConstraintLayout) rootView, addCardButton,
          addCardFab, cardList, emptyLayout, addCardIcon, toolbar);
    }
    // For example, if only ic_add_card is missing, the first four lookups pass, id equals
    // R.id.ic_add_card at the break, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
