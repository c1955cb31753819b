/*
 * Binds one payment-method entity to a row of views and routes that row's clicks back to
 * listeners. Each setter stores its value, sets a dirty bit and asks for a rebind. Later,
 * executeBindings reads and clears the bits under the instance lock and turns the entity's status,
 * wallet type, cashback flag, active flag and selected flag into texts, colors, visibilities and a
 * card stroke color. The three click callbacks come back into this class. There the current entity
 * is read at click time and passed to the primary or secondary listener.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum;
import com.ixlemex.domain.entity.enums.FintechWalletTypeEnum;
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity;
import com.ixlemex.ixlemex.R;

/**
 * Data-binding holder for one payment-method row. It also handles the clicks of its three
 * callbacks, which reach _internalCallbackOnClick(int, View) with their callback id.
 */
public class ItemFintechWalletTypeBindingImpl extends ItemFintechWalletTypeBinding implements OnClickListener.Listener {
  /**
   * Null because the layout has no included layouts, so mapBindings resolves no include slots.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps a view id to its slot in the bound-views array; views not listed here are found by the
   * binding tags in the layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final View.OnClickListener mCallback1;
  
  private final View.OnClickListener mCallback2;
  
  private final View.OnClickListener mCallback3;
  
  // 0x1: secondary listener, 0x2: payment method, 0x4: primary listener, 0x8: invalidate all
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout mboundView0;
  
  private final MaterialCardView mboundView2;
  
  private final Space mboundView8;
  
  private final Space mboundView9;
  
  static {
    // The barrier has no binding expression of its own, so it is located by id and placed in slot
    // 16.
    sViewsWithIds.put(R.id.barrierBalance, 16);
  }
  
  public ItemFintechWalletTypeBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    // 17 is the array size: slots 0 through 16, one per bound view.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 17, sIncludes, sViewsWithIds));
  }
  
  private ItemFintechWalletTypeBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 0 tells the base class that no observable fields are watched, which is why onFieldChange
    // can simply return false.
    super(paramDataBindingComponent, paramView, 0, (Barrier)paramArrayOfObject[16], (MaterialButton)paramArrayOfObject[13], (ImageView)paramArrayOfObject[10], (AppCompatImageView)paramArrayOfObject[3], (MaterialRadioButton)paramArrayOfObject[1], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5]);
    // Clears the tags that data binding used to locate each view during mapBindings.
    this.mboundView1.setTag(null);
    this.icon.setTag(null);
    this.arrowIcon.setTag(null);
    // The root layout, the card and the two spaces are held privately because only this class
    // drives them.
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (MaterialCardView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView8 = (Space)paramArrayOfObject[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (Space)paramArrayOfObject[9];
    this.mboundView9.setTag(null);
    this.radio.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    this.balance.setTag(null);
    this.walletBalanceTitle.setTag(null);
    this.walletDescription.setTag(null);
    this.walletDescriptionTitle.setTag(null);
    this.walletExpiration.setTag(null);
    this.walletExpirationTitle.setTag(null);
    setRootTag(paramView);
    // The callbacks are created once, with ids 1 to 3 that _internalCallbackOnClick(int, View) switches on. They are
    // attached in executeBindings only when bit 8 is set.
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback1 = new OnClickListener(this, 1);
    // Replaces the initial -1 with 8, so the first executeBindings pass both attaches the click
    // listeners and binds the entity.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters use; any set bit, including a listener-only bit,
    // counts as pending.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Bit 8 on its own is enough because both mask checks in
      // executeBindings include it.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }
  
  // 1: root layout and 2: radio call the primary listener, 3: action button calls the secondary listener
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    boolean bool = false;
    // The listener and the entity are read at click time, not bind time, so a listener set later
    // takes effect without a rebind. A null listener drops the click; a null entity is passed on
    // as null.
    if (paramInt != 1) {
      if (paramInt != 2) {
        if (paramInt == 3) {
          com.microsoft.clarity.xv.ItemClickListener paymentMethodClickListener = this.secondaryClickListener;
          FintechPaymentMethodBaseEntity fintechPaymentMethodBaseEntity = this.mPaymentMethod;
          if (paymentMethodClickListener != null)
            bool = true; 
          if (bool)
            paymentMethodClickListener.a(fintechPaymentMethodBaseEntity); 
        } 
      } else {
        FintechPaymentMethodBaseEntity fintechPaymentMethodBaseEntity = this.mPaymentMethod;
        com.microsoft.clarity.xv.ItemClickListener paymentMethodClickListener = this.mPrimaryClickListener;
        if (paymentMethodClickListener != null)
          bool = true; 
        if (bool)
          paymentMethodClickListener.a(fintechPaymentMethodBaseEntity); 
      } 
    } else {
      FintechPaymentMethodBaseEntity fintechPaymentMethodBaseEntity = this.mPaymentMethod;
      com.microsoft.clarity.xv.ItemClickListener paymentMethodClickListener = this.mPrimaryClickListener;
      if (paymentMethodClickListener != null)
        bool = true; 
      if (bool)
        paymentMethodClickListener.a(fintechPaymentMethodBaseEntity); 
    } 
  }
  
  @Override
  public void setPaymentMethod(FintechPaymentMethodBaseEntity paramFintechPaymentMethodBaseEntity) {
    // Stores the entity, marks bit 2 and notifies property id 2. requestRebind schedules
    // executeBindings rather than running it here.
    this.mPaymentMethod = paramFintechPaymentMethodBaseEntity;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public void setPrimaryClickListener(com.microsoft.clarity.xv.ItemClickListener paramPaymentMethodClickListener) {
    // Views need no update for this bit, since the listener is only read inside
    // _internalCallbackOnClick; the rebind request still follows.
    this.mPrimaryClickListener = paramPaymentMethodClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  @Override
  public void setSecondaryClickListener(com.microsoft.clarity.xv.ItemClickListener paramPaymentMethodClickListener) {
    this.secondaryClickListener = paramPaymentMethodClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Ids 16, 2 and 10 match the property ids the setters notify. Any other id returns false so
    // the caller knows this layout lacks that variable; a value of the wrong type fails the cast.
    if (16 == paramInt) {
      setSecondaryClickListener((com.microsoft.clarity.xv.ItemClickListener)paramObject);
      return true;
    } 
    if (2 == paramInt) {
      setPaymentMethod((FintechPaymentMethodBaseEntity)paramObject);
      return true;
    } 
    if (10 == paramInt) {
      setPrimaryClickListener((com.microsoft.clarity.xv.ItemClickListener)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes a snapshot of the bits and clears them, so a setter called while this pass runs
      // marks a later pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    FintechPaymentMethodBaseEntity paymentMethod = this.mPaymentMethod;
    String cashbackText = null;
    // payment method changed or everything invalidated
    long paymentMethodDirty = dirtyFlags & 0xaL;
    boolean active;
    String titleText;
    int noCashbackSpaceVisibility;
    int labelColor;
    int titleColor;
    int cashbackSpaceVisibility;
    int pendingVisibility;
    int whitelistVisibility;
    boolean enabled;
    String blockReasonText;
    int cashbackVisibility;
    int amountLabelColor;
    String icon;
    String amountText;
    int amountColor;
    int rejectedVisibility;
    boolean selected;
    String amountLabel;
    // Mask 0xa means the entity bit or invalidate-all. When neither is set, the zero defaults in
    // the else branch are never applied, because the same mask guards the view updates below.
    if (paymentMethodDirty != 0L) {
      String blockReason;
      FintechWalletTypeEnum walletType;
      String cashbackPercentageToDisplay;
      CreditifyEnrollStateEnum status;
      String entityTitle;
      Integer amount;
      boolean showCashbackPercentage;
      // A null entity gives null texts and false flags, so the row shows as inactive and
      // unselected with the fintech_amount label.
      if (paymentMethod != null) {
        blockReason = paymentMethod.getBlockReason();
        walletType = paymentMethod.getWalletType();
        cashbackPercentageToDisplay = paymentMethod.getCashbackPercentageToDisplay();
        status = paymentMethod.getStatus();
        entityTitle = paymentMethod.getTitle();
        showCashbackPercentage = paymentMethod.getShowCashbackPercentage();
        selected = paymentMethod.isSelected();
        amount = paymentMethod.getAmount();
        icon = paymentMethod.getIcon();
        active = paymentMethod.isActive();
      } else {
        blockReason = null;
        walletType = null;
        cashbackPercentageToDisplay = null;
        status = null;
        entityTitle = null;
        amount = null;
        icon = null;
        active = false;
        showCashbackPercentage = false;
        selected = false;
      } 
      if (paymentMethodDirty != 0L)
        dirtyFlags |= showCashbackPercentage ? (0x800000L | 0x2000000L) : (0x400000L | 0x1000000L); 
      if ((dirtyFlags & 0xaL) != 0L)
        dirtyFlags |= active ? 0x20L : 0x10L; 
      blockReasonText = TextFormatter.l(blockReason);
      boolean isCredit = walletType == FintechWalletTypeEnum.Credit;
      cashbackText = TextFormatter.l(cashbackPercentageToDisplay);
      boolean isPending = status == CreditifyEnrollStateEnum.Pending;
      boolean isRejected = status == CreditifyEnrollStateEnum.Rejected;
      boolean isWhitelist = status == CreditifyEnrollStateEnum.Whitelist;
      titleText = TextFormatter.l(entityTitle);
      boolean hideCashback = !showCashbackPercentage;
      // 0 is View.VISIBLE and 8 is View.GONE. With cashback shown, mboundView8 is visible and
      // mboundView9 gone; without it the two swap.
      cashbackSpaceVisibility = showCashbackPercentage ? 0 : 8;
      noCashbackSpaceVisibility = showCashbackPercentage ? 8 : 0;
      amountText = TextFormatter.q(amount);
      enabled = active;
      if ((dirtyFlags & 0xaL) != 0L)
        dirtyFlags |= isCredit ? 0x200L : 0x100L; 
      if ((dirtyFlags & 0xaL) != 0L)
        dirtyFlags |= isPending ? 0x8000L : 0x4000L; 
      if ((dirtyFlags & 0xaL) != 0L)
        dirtyFlags |= isRejected ? 0x20000000L : 0x10000000L; 
      if ((dirtyFlags & 0xaL) != 0L)
        dirtyFlags |= isWhitelist ? 0x20000L : 0x10000L; 
      if ((dirtyFlags & 0xaL) != 0L)
        dirtyFlags |= hideCashback ? 0x200000L : 0x100000L; 
      if ((dirtyFlags & 0xaL) != 0L)
        dirtyFlags |= enabled ? (0x80L | 0x800L | 0x2000L | 0x80000L) : (0x40L | 0x400L | 0x1000L | 0x40000L); 
      // Credit wallets get fintech_credit_amount. Any other type, or null, gets fintech_amount.
      amountLabel = isCredit ? this.walletExpirationTitle.getResources().getString(R.string.fintech_credit_amount)
          : this.walletExpirationTitle.getResources().getString(R.string.fintech_amount);
      // Example: status Pending with cashback hidden makes balance visible, hides
      // walletBalanceTitle and mboundView1, and hides icon, subTitle and title.
      pendingVisibility = isPending ? 0 : 8;
      rejectedVisibility = isRejected ? 0 : 8;
      whitelistVisibility = isWhitelist ? 0 : 8;
      cashbackVisibility = hideCashback ? 8 : 0;
      // All four text colors follow one rule: color_3c when active, empty_state_dark_background
      // when inactive.
      titleColor = enabled ? ViewDataBinding.getColorFromResource(this.walletDescription, R.color.color_3c)
          : ViewDataBinding.getColorFromResource(this.walletDescription, R.color.empty_state_dark_background);
      amountColor = enabled ? ViewDataBinding.getColorFromResource(this.walletExpiration, R.color.color_3c)
          : ViewDataBinding.getColorFromResource(this.walletExpiration, R.color.empty_state_dark_background);
      labelColor = enabled ? ViewDataBinding.getColorFromResource(this.walletDescriptionTitle, R.color.color_3c)
          : ViewDataBinding.getColorFromResource(this.walletDescriptionTitle, R.color.empty_state_dark_background);
      amountLabelColor = enabled ? ViewDataBinding.getColorFromResource(this.walletExpirationTitle, R.color.color_3c)
          : ViewDataBinding.getColorFromResource(this.walletExpirationTitle, R.color.empty_state_dark_background);
    } else {
      blockReasonText = null;
      titleText = null;
      amountLabel = null;
      amountText = null;
      icon = null;
      selected = false;
      enabled = false;
      rejectedVisibility = 0;
      whitelistVisibility = 0;
      pendingVisibility = 0;
      cashbackVisibility = 0;
      active = false;
      cashbackSpaceVisibility = 0;
      noCashbackSpaceVisibility = 0;
      amountLabelColor = 0;
      amountColor = 0;
      labelColor = 0;
      titleColor = 0;
    } 
    // set when the payment method is active
    long activeDirty = dirtyFlags & 0x20L;
    int strokeColor;
    // Reached only for an active entity. Selected gives color_secondary and unselected gives
    // color_e8.
    if (activeDirty != 0L) {
      boolean selectedForStroke;
      if (paymentMethod != null) {
        selectedForStroke = paymentMethod.isSelected();
      } else {
        selectedForStroke = false;
      } 
      if (activeDirty != 0L)
        dirtyFlags |= selectedForStroke ? 0x8000000L : 0x4000000L; 
      if (selectedForStroke) {
        strokeColor = ViewDataBinding.getColorFromResource(this.mboundView2, R.color.color_secondary);
      } else {
        strokeColor = ViewDataBinding.getColorFromResource(this.mboundView2, R.color.color_e8);
      } 
    } else {
      strokeColor = 0;
    } 
    long bindDirty = dirtyFlags & 0xaL;
    if (bindDirty != 0L) {
      // Inactive overrides the choice above. For example, inactive and selected still gets
      // empty_state_background_30.
      if (!active)
        strokeColor = ViewDataBinding.getColorFromResource(this.mboundView2, R.color.empty_state_background_30); 
    } else {
      strokeColor = 0;
    } 
    // Listeners are attached only on invalidate-all, in practice the first pass; the callback
    // objects are fixed, so later passes need not reattach them.
    if ((dirtyFlags & 8L) != 0L) {
      this.mboundView1.setOnClickListener(this.mCallback3);
      this.mboundView0.setOnClickListener(this.mCallback1);
      this.radio.setOnClickListener(this.mCallback2);
    } 
    if (bindDirty != 0L) {
      // mboundView1 shows only for Whitelist status, and it carries the callback for the secondary
      // listener.
      this.mboundView1.setVisibility(whitelistVisibility);
      this.icon.setVisibility(cashbackVisibility);
      // The placeholder drawable is resolved from arrowIcon's context on every entity pass.
      com.microsoft.clarity.vv.BindingAdapters.g(this.arrowIcon, icon,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.ic_placeholder_small), null, null, null);
      this.mboundView2.setStrokeColor(strokeColor);
      this.mboundView8.setVisibility(cashbackSpaceVisibility);
      this.mboundView9.setVisibility(noCashbackSpaceVisibility);
      // The radio's checked state follows the entity's selected flag, and it is enabled only while
      // the entity is active.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio, selected);
      this.radio.setEnabled(enabled);
      TextViewBindingAdapter.setText(this.subTitle, cashbackText);
      this.subTitle.setVisibility(cashbackVisibility);
      this.title.setVisibility(cashbackVisibility);
      this.balance.setVisibility(pendingVisibility);
      // walletBalanceTitle holds the block reason and is visible only for Rejected status.
      TextViewBindingAdapter.setText(this.walletBalanceTitle, blockReasonText);
      this.walletBalanceTitle.setVisibility(rejectedVisibility);
      TextViewBindingAdapter.setText(this.walletDescription, titleText);
      this.walletDescription.setTextColor(titleColor);
      this.walletDescriptionTitle.setTextColor(labelColor);
      TextViewBindingAdapter.setText(this.walletExpiration, amountText);
      this.walletExpiration.setTextColor(amountColor);
      TextViewBindingAdapter.setText(this.walletExpirationTitle, amountLabel);
      this.walletExpirationTitle.setTextColor(amountLabelColor);
    } 
  }
}
