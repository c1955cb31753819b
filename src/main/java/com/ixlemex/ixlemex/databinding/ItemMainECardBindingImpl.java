/*
 * Renders one ECardProvidersEntity into a card item. setEntity stores the entity, sets dirty bit 1
 * and requests a rebind. executeBindings then copies and clears the bits, reads the title,
 * discount text, icon and the two flags, and maps the flags onto the visibility of seven views. No
 * observable fields are registered, so the views change only when setEntity or invalidateAll is
 * called.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity;
import com.ixlemex.ixlemex.R;

public class ItemMainECardBindingImpl extends ItemMainECardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final MaterialCardView cardView;

  private final TextView tvTitle;

  private final TextView tvCashbackBadge;

  // Bits: 1 entity, 2 rebind all
  private long dirtyFlags;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Only imgBackgroundColor has an id without a binding expression; it takes slot 10, the last
    // of the 11-slot array.
    sViewsWithIds.put(R.id.imgBackgroundColor, 10);
  }

  public ItemMainECardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemMainECardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Zero observable slots, because the entity is a plain object and nothing in it is observed.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[10], (ShapeableImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
    // A value of -1 keeps hasPendingBindings true until invalidateAll sets the full-rebind bit.
    this.dirtyFlags = -1L;
    this.imgIcon.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.tvTitle = (TextView) bindings[2];
    this.tvTitle.setTag(null);
    this.tvCashbackBadge = (TextView) bindings[9];
    this.tvCashbackBadge.setTag(null);
    this.tvCashbackText.setTag(null);
    this.tvDiscountText.setTag(null);
    this.tvDiscountLabel.setTag(null);
    this.tvCashbackLabel.setTag(null);
    this.tvPriceLabel.setTag(null);
    this.tvDiscountPercent.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // No LiveData or observable fields are registered, so no field change can arrive here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    var result = true;
    // 2 is the same id setEntity passes to notifyPropertyChanged; any other id returns false.
    if (2 == variableId) {
      this.setEntity((ECardProvidersEntity) variable);
    } else {
      result = false;
    }

    return result;
  }

  public void setEntity(ECardProvidersEntity entity) {
    // The entity is stored before bit 1 is set so the pass reads the new item; the views update on
    // the next scheduled pass, not inside this call.
    this.entity = entity;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a setEntity during the pass leaves bit 1 set for
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    var entity = this.entity;
    boolean hasCashback = false;
    String title = null;
    boolean hasDiscount = false;
    String icon = null;
    String discountText = null;

    int tvCashbackBadgeVisibility = 0;
    int tvCashbackTextVisibility = 0;
    int tvDiscountTextVisibility = 0;
    int tvDiscountLabelVisibility = 0;
    int tvCashbackLabelVisibility = 0;
    int tvPriceLabelVisibility = 0;
    int tvDiscountPercentVisibility = 0;

    // Mask 3 means the entity changed or a full rebind; with a null entity both flags stay false
    // and all strings stay null, so all seven flag-driven views end up GONE.
    if ((3L & dirtyFlags) != 0L) {
      if (entity != null) {
        hasCashback = entity.getHasCashback();
        title = entity.getTitle();
        discountText = entity.getDiscountText();
        hasDiscount = entity.getHasDiscount();
        icon = entity.getIcon();
      }

      if ((3L & dirtyFlags) != 0L) {
        dirtyFlags |= hasCashback ? 512L : 256L;
      }

      if ((3L & dirtyFlags) != 0L) {
        dirtyFlags |= hasDiscount ? (32L | 128L) : (16L | 64L);
      }

      // Both strings pass through TextFormatter.l before reaching the views, null included.
      title = TextFormatter.l(title);
      discountText = TextFormatter.l(discountText);


      // Example: with hasCashback true and hasDiscount false, the badge, tvCashbackText and
      // tvPriceLabel show (0 = VISIBLE) and the three discount views hide (8 = GONE).
      tvCashbackBadgeVisibility = hasCashback ? 0 : 8;
      tvCashbackTextVisibility = hasCashback ? 0 : 8;
      tvPriceLabelVisibility = hasCashback ? 0 : 8;
      tvDiscountTextVisibility = hasDiscount ? 0 : 8;
      tvDiscountLabelVisibility = hasDiscount ? 0 : 8;
      tvDiscountPercentVisibility = hasDiscount ? 0 : 8;
    }

    if ((3L & dirtyFlags) != 0L) {
      // hasCashback now means both flags are true, which is why it is reassigned only after the
      // single-flag visibilities above; tvCashbackLabel shows only when an item has both cashback
      // and discount.
      hasCashback = hasDiscount && hasCashback;
    }

    if ((3L & dirtyFlags) != 0L) {
      dirtyFlags |= hasCashback ? 8L : 4L;
    }

    if ((3L & dirtyFlags) != 0L) {
      tvCashbackLabelVisibility = hasCashback ? 0 : 8;

    }


    if ((3L & dirtyFlags) != 0L) {
      // The icon string goes to BindingAdapters.g together with the drawable
      // R.drawable.ic_placeholder_small, resolved through the view's context.
      com.microsoft.clarity.vv.BindingAdapters.g(this.imgIcon, icon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgIcon.getContext(), R.drawable.ic_placeholder_small), null, null, null);
      TextViewBindingAdapter.setText(this.tvTitle, title);
      this.tvCashbackBadge.setVisibility(tvCashbackBadgeVisibility);
      // tvCashbackText and tvDiscountText both receive the formatted discount text, and their own
      // flags decide which one is visible.
      TextViewBindingAdapter.setText(this.tvCashbackText, discountText);
      this.tvCashbackText.setVisibility(tvCashbackTextVisibility);
      TextViewBindingAdapter.setText(this.tvDiscountText, discountText);
      this.tvDiscountText.setVisibility(tvDiscountTextVisibility);
      this.tvDiscountLabel.setVisibility(tvDiscountLabelVisibility);
      this.tvCashbackLabel.setVisibility(tvCashbackLabelVisibility);
      this.tvPriceLabel.setVisibility(tvPriceLabelVisibility);
      this.tvDiscountPercent.setVisibility(tvDiscountPercentVisibility);

    }

  }
}
