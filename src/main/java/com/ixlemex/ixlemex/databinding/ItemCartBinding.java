/*
 * Holds direct references to the views of the item_cart layout, whose root is a CardView. Both
 * inflate methods create the layout and pass it to bind. bind looks up each required child by id
 * and throws on the first id it does not find, naming that id, so a binding instance only exists
 * when every view is present.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlemex.ixlemex.R;

public final class ItemCartBinding {
  /**
   * The inflated root; it is the same object as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView dealDiscountPercentage;

  @NonNull
  public final RoundedImageView dealImage;

  @NonNull
  public final AppCompatTextView dealNumber;

  @NonNull
  public final LinearLayout dealQuantityLayout;

  @NonNull
  public final ImageView icTrash;

  @NonNull
  public final AppCompatTextView lblDealName;

  @NonNull
  public final AppCompatTextView lblDealTotalPrice;

  @NonNull
  public final AppCompatTextView lblDealTotalRegularPrice;

  @NonNull
  public final AppCompatTextView lblTooman;

  /**
   * Private, so every instance comes from bind after all views were found.
   */
  private ItemCartBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView dealDiscountPercentage, @NonNull RoundedImageView dealImage,
      @NonNull AppCompatTextView dealNumber, @NonNull LinearLayout dealQuantityLayout,
      @NonNull ImageView icTrash, @NonNull AppCompatTextView lblDealName,
      @NonNull AppCompatTextView lblDealTotalPrice,
      @NonNull AppCompatTextView lblDealTotalRegularPrice, @NonNull AppCompatTextView lblTooman) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dealDiscountPercentage = dealDiscountPercentage;
    this.dealImage = dealImage;
    this.dealNumber = dealNumber;
    this.dealQuantityLayout = dealQuantityLayout;
    this.icTrash = icTrash;
    this.lblDealName = lblDealName;
    this.lblDealTotalPrice = lblDealTotalPrice;
    this.lblDealTotalRegularPrice = lblDealTotalRegularPrice;
    this.lblTooman = lblTooman;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while still returning
    // the item root rather than the parent; parent must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was searched
    // for, and only a full run reaches the return.
    missingId: {
      // The root itself is the card, so cardView and rootView are the same view; a root of another
      // type throws ClassCastException.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order and the first missing view decides the message; for example, a
      // layout lacking deal_image fails here with deal_image even if later views are missing as
      // well.
      id = R.id.deal_discount_percentage;
      AppCompatTextView dealDiscountPercentage = rootView.findViewById(id);
      if (dealDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.deal_image;
      RoundedImageView dealImage = rootView.findViewById(id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.deal_number;
      AppCompatTextView dealNumber = rootView.findViewById(id);
      if (dealNumber == null) {
        break missingId;
      }

      id = R.id.deal_quantity_layout;
      LinearLayout dealQuantityLayout = rootView.findViewById(id);
      if (dealQuantityLayout == null) {
        break missingId;
      }

      id = R.id.ic_trash;
      ImageView icTrash = rootView.findViewById(id);
      if (icTrash == null) {
        break missingId;
      }

      id = R.id.lbl_deal_name;
      AppCompatTextView lblDealName = rootView.findViewById(id);
      if (lblDealName == null) {
        break missingId;
      }

      id = R.id.lbl_deal_total_price;
      AppCompatTextView lblDealTotalPrice = rootView.findViewById(id);
      if (lblDealTotalPrice == null) {
        break missingId;
      }

      id = R.id.lbl_deal_total_regular_price;
      AppCompatTextView lblDealTotalRegularPrice = rootView.findViewById(id);
      if (lblDealTotalRegularPrice == null) {
        break missingId;
      }

      id = R.id.lbl_tooman;
      AppCompatTextView lblTooman = rootView.findViewById(id);
      if (lblTooman == null) {
        break missingId;
      }

      return new ItemCartBinding((CardView) rootView, cardView, dealDiscountPercentage, dealImage,
          dealNumber, dealQuantityLayout, icTrash, lblDealName, lblDealTotalPrice,
          lblDealTotalRegularPrice, lblTooman);
    }
    // getResourceName gives the full resource name, such as "com.ixlemex.ixlemex:id/deal_image",
    // which makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
