/*
 * Gives typed, non-null access to the twenty-two child views of the
 * item_home_page_online_cashback_container layout, whose root is a CardView: two recycler lists
 * with their titles and show-all buttons, a detail block with images, and text views for cashback
 * amounts and usage. inflate builds the tree and hands its root to bind, which looks up every
 * child by id in a fixed order and only then calls the private constructor, so an instance never
 * holds a missing view. Field names do not follow the layout ids, so bind is where each field is
 * matched to its id. The first id not found ends bind with a NullPointerException naming it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageOnlineCashbackContainerBinding {
  /**
   * Typed as CardView because bind casts the root to that class; a layout with another root class
   * throws ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain Button, so any Button subclass with this id, a MaterialButton included, passes
   * the cast in bind.
   */
  @NonNull
  public final Button showAllChainStoresButton;

  /**
   * Requires a MaterialButton; an ordinary Button with the btnShowAllOncb id fails the cast in
   * bind.
   */
  @NonNull
  public final MaterialButton showAllOncbButton;

  @NonNull
  public final ConstraintLayout oncbDetailLayout;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView cashbackAmountTomanImage;

  @NonNull
  public final AppCompatImageView moneyIcon;

  /**
   * A TextView although its id, imgOfflineShop, starts like the image ids; bind casts it to
   * TextView, so the layout must declare a text view there.
   */
  @NonNull
  public final TextView offlineShopText;

  @NonNull
  public final AppCompatImageView oncbImage;

  @NonNull
  public final AppCompatImageView oncbProfileImage;

  @NonNull
  public final AppCompatImageView shopOnlineImage;

  /**
   * A Space view with the oncbChainStoreSpace id; it takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space chainStoreSpace;

  @NonNull
  public final RecyclerView chainStoreRecycler;

  @NonNull
  public final RecyclerView oncbRecycler;

  @NonNull
  public final TextView cashbackAmountText;

  @NonNull
  public final TextView chainStoreTitle;

  @NonNull
  public final TextView oncbDescription;

  @NonNull
  public final TextView oncbTitle;

  @NonNull
  public final TextView shopOncbTitle;

  @NonNull
  public final TextView titleNew;

  @NonNull
  public final TextView totalCashbackSaving;

  @NonNull
  public final TextView usedServiceAmount;

  @NonNull
  public final TextView usedServiceDescription;

  /**
   * Private, so bind is the only caller; it stores the twenty-two checked views plus the root and
   * does nothing else.
   */
  private ItemHomePageOnlineCashbackContainerBinding(@NonNull CardView rootView,
      @NonNull Button showAllChainStoresButton, @NonNull MaterialButton showAllOncbButton,
      @NonNull ConstraintLayout oncbDetailLayout, @NonNull AppCompatImageView backgroundImage,
      @NonNull AppCompatImageView cashbackAmountTomanImage, @NonNull AppCompatImageView moneyIcon,
      @NonNull TextView offlineShopText, @NonNull AppCompatImageView oncbImage,
      @NonNull AppCompatImageView oncbProfileImage, @NonNull AppCompatImageView shopOnlineImage,
      @NonNull Space chainStoreSpace, @NonNull RecyclerView chainStoreRecycler,
      @NonNull RecyclerView oncbRecycler, @NonNull TextView cashbackAmountText,
      @NonNull TextView chainStoreTitle, @NonNull TextView oncbDescription,
      @NonNull TextView oncbTitle, @NonNull TextView shopOncbTitle, @NonNull TextView titleNew,
      @NonNull TextView totalCashbackSaving, @NonNull TextView usedServiceAmount,
      @NonNull TextView usedServiceDescription) {
    this.rootView = rootView;
    this.showAllChainStoresButton = showAllChainStoresButton;
    this.showAllOncbButton = showAllOncbButton;
    this.oncbDetailLayout = oncbDetailLayout;
    this.backgroundImage = backgroundImage;
    this.cashbackAmountTomanImage = cashbackAmountTomanImage;
    this.moneyIcon = moneyIcon;
    this.offlineShopText = offlineShopText;
    this.oncbImage = oncbImage;
    this.oncbProfileImage = oncbProfileImage;
    this.shopOnlineImage = shopOnlineImage;
    this.chainStoreSpace = chainStoreSpace;
    this.chainStoreRecycler = chainStoreRecycler;
    this.oncbRecycler = oncbRecycler;
    this.cashbackAmountText = cashbackAmountText;
    this.chainStoreTitle = chainStoreTitle;
    this.oncbDescription = oncbDescription;
    this.oncbTitle = oncbTitle;
    this.shopOncbTitle = shopOncbTitle;
    this.titleNew = titleNew;
    this.totalCashbackSaving = totalCashbackSaving;
    this.usedServiceAmount = usedServiceAmount;
    this.usedServiceDescription = usedServiceDescription;
  }

  @NonNull
  public static ItemHomePageOnlineCashbackContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageOnlineCashbackContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the card root that bind needs; with
    // true it would return parent instead. parent still supplies layout params, and the root is
    // added to it below only when asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_page_online_cashback_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageOnlineCashbackContainerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in the order written and each sets id before its null check, so only the first
    // absent view is reported. For example, if tvCashbackAmount is missing, the thirteen lookups
    // before it succeed, the break leaves id at R.id.tvCashbackAmount, and the message names it
    // even if later ids are also absent.
    missingId: {
      id = R.id.btnShowAllChainStores;
      // findChildViewById returns null when no descendant has this id; a view of an unrelated
      // class makes the cast throw ClassCastException rather than reach the null check.
      Button showAllChainStoresButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showAllChainStoresButton == null) {
        break missingId;
      }

      id = R.id.btnShowAllOncb;
      MaterialButton showAllOncbButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (showAllOncbButton == null) {
        break missingId;
      }

      id = R.id.clOncbDetail;
      ConstraintLayout oncbDetailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (oncbDetailLayout == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.imgCashbackAmountToman;
      AppCompatImageView cashbackAmountTomanImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmountTomanImage == null) {
        break missingId;
      }

      id = R.id.imgMoneyIcon;
      AppCompatImageView moneyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.imgOfflineShop;
      TextView offlineShopText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlineShopText == null) {
        break missingId;
      }

      id = R.id.imgOncbImage;
      AppCompatImageView oncbImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (oncbImage == null) {
        break missingId;
      }

      id = R.id.imgOncbProfile;
      AppCompatImageView oncbProfileImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (oncbProfileImage == null) {
        break missingId;
      }

      id = R.id.imgShopOnline;
      AppCompatImageView shopOnlineImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shopOnlineImage == null) {
        break missingId;
      }

      id = R.id.oncbChainStoreSpace;
      Space chainStoreSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (chainStoreSpace == null) {
        break missingId;
      }

      id = R.id.recyclerViewChainStore;
      RecyclerView chainStoreRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chainStoreRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerViewOncb;
      RecyclerView oncbRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (oncbRecycler == null) {
        break missingId;
      }

      id = R.id.tvCashbackAmount;
      TextView cashbackAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmountText == null) {
        break missingId;
      }

      id = R.id.tvChainStoreTitle;
      TextView chainStoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chainStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvOncbDescription;
      TextView oncbDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oncbDescription == null) {
        break missingId;
      }

      id = R.id.tvOncbTitle;
      TextView oncbTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oncbTitle == null) {
        break missingId;
      }

      id = R.id.tvShopOncbTitle;
      TextView shopOncbTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopOncbTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNew;
      TextView titleNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNew == null) {
        break missingId;
      }

      id = R.id.tvTotalCashbackSaving;
      TextView totalCashbackSaving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCashbackSaving == null) {
        break missingId;
      }

      id = R.id.tvUsedThisServiceAmount;
      TextView usedServiceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedServiceAmount == null) {
        break missingId;
      }

      id = R.id.tvUsedThisServiceDescription;
      TextView usedServiceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedServiceDescription == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root is cast last, so missing
      // children are reported before a wrong root type.
      return new ItemHomePageOnlineCashbackContainerBinding((CardView) rootView,
          showAllChainStoresButton, showAllOncbButton, oncbDetailLayout, backgroundImage,
          cashbackAmountTomanImage, moneyIcon, offlineShopText, oncbImage, oncbProfileImage,
          shopOnlineImage, chainStoreSpace, chainStoreRecycler, oncbRecycler, cashbackAmountText,
          chainStoreTitle, oncbDescription, oncbTitle, shopOncbTitle, titleNew, totalCashbackSaving,
          usedServiceAmount, usedServiceDescription);
    }
    // Turns the id left by the break into its package:id/entry name so the message identifies the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
