/*
 * Binds one payment method row and handles its clicks. setPaymentMethod and setListener each set
 * their own bit in mDirtyFlags and request a rebind, but executeBindings acts only on the payment
 * method bit or the full-rebind bit. It chooses the container background and radio state from
 * isSelected, the title from getPersianTitle and the icon from getCode. Click handlers for the
 * radio button and the container are attached once, on the full rebind the constructor schedules,
 * and both call the listener with the current payment method.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.basket.BasketPaymentMethodEntity;
import com.ixlemex.ixlemex.R;

/**
 * Implementing OnClickListener.Listener routes both click callbacks into _internalCallbackOnClick(int, View), distinguished by source id.
 */
public class ItemCheckoutPaymentMethodBindingImpl extends ItemCheckoutPaymentMethodBinding implements OnClickListener.Listener  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout is looked up by id; every bound view is found through
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final RelativeLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback2;
  /**
   * Source ids 1 and 2 are fixed at construction and tell _internalCallbackOnClick which view was
   * clicked.
   */
  private final View.OnClickListener mCallback1;

  // 0x1: paymentMethod changed, 0x2: listener changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public ItemCheckoutPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCheckoutPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatRadioButton) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    this.icon.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioButton.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the payment method and id 14 is the listener. Any other id returns false
    // and leaves the binding unchanged.
    if (2 == variableId) {
      setPaymentMethod((com.ixlemex.domain.entity.basket.BasketPaymentMethodEntity) variable);
    }
    else if (14 == variableId) {
      setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPaymentMethod(BasketPaymentMethodEntity PaymentMethod) {
    this.mPaymentMethod = PaymentMethod;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setListener(com.microsoft.clarity.xv.ItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 is in no mask that executeBindings checks, so changing the listener writes nothing
      // to the views. The callbacks pick up the new listener on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Both sources trigger the same call, so tapping the radio button or anywhere on the container
    // reports the same row. An unknown source id does nothing, and a null listener drops the
    // click.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.microsoft.clarity.xv.ItemClickListener listener = mListener;
        BasketPaymentMethodEntity paymentMethod = mPaymentMethod;
        if (listener != null) {
            listener.a(paymentMethod);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.microsoft.clarity.xv.ItemClickListener listener = mListener;
        BasketPaymentMethodEntity paymentMethod = mPaymentMethod;
        if (listener != null) {
            listener.a(paymentMethod);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BasketPaymentMethodEntity paymentMethod = mPaymentMethod;
    String paymentMethodCode = null;
    boolean paymentMethodIsSelected = false;
    Drawable containerBackground;
    String titleValue;

    if ((dirtyFlags & 0x5L) != 0) {
      String code;
      // With no payment method, the selected state stays false and the code and title source are
      // null. The row then shows the unselected background and an unchecked radio button.
      if (paymentMethod != null) {
        paymentMethodIsSelected = paymentMethod.isSelected();
        code = paymentMethod.getCode();
        paymentMethodCode = paymentMethod.getPersianTitle();
      } else {
        code = null;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (paymentMethodIsSelected) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      containerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(),
          paymentMethodIsSelected ? R.drawable.rounded_corner_border_radius_5_primary_color
          : R.drawable.round_corner_border_radius_5);
      // At this point paymentMethodCode holds the Persian title. It is formatted into titleValue
      // and then reused to carry the code to the icon adapter.
      titleValue = TextFormatter.l(paymentMethodCode);
      paymentMethodCode = code;
    } else {
      titleValue = null;
      containerBackground = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.microsoft.clarity.vv.BindingAdapters.d(this.icon, paymentMethodCode);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, paymentMethodIsSelected);
      ViewBindingAdapter.setBackground(this.container, containerBackground);
      TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
    // The listeners are set only on a full rebind. Because they read mListener when clicked, later
    // setListener calls do not need to reattach them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.radioButton.setOnClickListener(mCallback1);
      this.container.setOnClickListener(mCallback2);
    }
  }

}
