/*
 * Binds a HomeChainStoreDataEntity to the chain-store row. It reads the store image URL, name,
 * cashback percentage, percentage text and vendor count from the entity, guarding each level
 * against null, and pushes them into the views. All state lives in one dirtyFlags long guarded by
 * synchronized(this). setChainStoreData sets bit 0x1, invalidateAll sets 0x2, and requestRebind
 * schedules executeBindings, which takes and clears the flags and rewrites every view when either
 * bit is set. Setting data therefore never touches views directly; they change on the next binding
 * pass.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.microsoft.clarity.vv.BindingAdapters;
import com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity;
import com.ixlemex.ixlemex.R;

public class ItemHomeChainStoreBindingImpl extends ItemHomeChainStoreBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views carry no binding expression, so they are found by resource id; 6 and 7 are
    // their slots in the bindings array.
    sViewsWithIds.put(R.id.tvOfflineShopIcon, 6);
    sViewsWithIds.put(R.id.horizontalSeparator, 7);
  }
  /**
   * The root CardView sits in slot 0 and is held only so its tag can be cleared.
   */
  private final androidx.cardview.widget.CardView rootView;

  public ItemHomeChainStoreBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills an array of 8 slots, one per tagged or id-mapped view, which the private
    // constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemHomeChainStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field mapping: 7 separator, 1 storeImage, 3 vendorCountText, 4 percentageView, 5
    // percentageTextView, 6 offlineShopIcon, 2 nameText. It follows the superclass parameter
    // order, not slot order.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[7]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    // Tags are only needed to locate views during mapBindings, so each tag-found view has its tag
    // cleared. offlineShopIcon and the separator were found by id and are left alone.
    this.storeImage.setTag(null);
    this.rootView = (androidx.cardview.widget.CardView) bindings[0];
    this.rootView.setTag(null);
    this.vendorCountText.setTag(null);
    this.percentageView.setTag(null);
    this.percentageTextView.setTag(null);
    this.nameText.setTag(null);
    // Links this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    // Runs after the field initializer, so the first pass writes every view even before any data
    // is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so it drops a pending 0x1. That does no harm, since
      // either bit triggers the same full rebind.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId , Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is recognised; any other id returns false and changes nothing. A value of
    // the wrong type throws ClassCastException at the cast.
    if (2 == variableId) {
      setChainStoreData((com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChainStoreData(HomeChainStoreDataEntity ChainStoreData) {
    // data is written before the flag, so the pass scheduled below reads the new entity. null is
    // accepted and produces the null-data results described in executeBindings.
    this.data = ChainStoreData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Property listeners are told first; the view update itself is deferred to the scheduled pass.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and field changes never
    // cause a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under one lock. A setChainStoreData arriving mid-pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String chainStoreVendorCashbackGetPercentage = null;
    com.ixlemex.domain.entity.home.chainstore.ChainStoreVendorCashbackEntity chainStoreVendorCashback = null;
    java.lang.String chainStoreVendorCashbackGetPercentageText = null;
    com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity chainStoreData = this.data;
    int chainStoreVendorCashbackGetVendorCount = 0;
    com.ixlemex.domain.entity.home.attributes.HomeChainStoreAttrEntity chainStoreDataGetAttributes = null;
    java.lang.String attributesGetImageURL = null;
    java.lang.String attributesGetName = null;
    java.lang.String TextFormatterGetChainStoreVendorCashbackGetPercentage = null;
    java.lang.String TextFormatterGetIntChainStoreVendorCashbackGetVendorCount = null;
    java.lang.String TextFormatterGetAttributesGetName = null;

    // Mask 0x3 covers both the data bit and the invalidate bit, and either one alone recomputes
    // every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data, every string stays null and vendorCount stays 0. vendorCountText then
        // still receives TextFormatter.l applied to String.valueOf(0), which is "0".
        if (chainStoreData != null) {
          // read data.chainStoreVendorCashback
          chainStoreVendorCashback = chainStoreData.getChainStoreVendorCashback();
          // read data.attributes
          chainStoreDataGetAttributes = chainStoreData.getAttributes();
        }


        if (chainStoreVendorCashback != null) {
          // read data.chainStoreVendorCashback.percentage
          chainStoreVendorCashbackGetPercentage = chainStoreVendorCashback.getPercentage();
          // read data.chainStoreVendorCashback.vendorCount
          chainStoreVendorCashbackGetVendorCount = chainStoreVendorCashback.getVendorCount();
          // read data.chainStoreVendorCashback.percentageText
          chainStoreVendorCashbackGetPercentageText = chainStoreVendorCashback.getPercentageText();
        }

        if (chainStoreDataGetAttributes != null) {
          // read data.attributes.imageURL
          attributesGetImageURL = chainStoreDataGetAttributes.getImageURL();
          // read data.attributes.name
          attributesGetName = chainStoreDataGetAttributes.getName();
        }

        // format data.chainStoreVendorCashback.percentage
        TextFormatterGetChainStoreVendorCashbackGetPercentage = TextFormatter.l(chainStoreVendorCashbackGetPercentage);
        // read String.valueOf(data.chainStoreVendorCashback.vendorCount)
        TextFormatterGetIntChainStoreVendorCashbackGetVendorCount = String.valueOf(chainStoreVendorCashbackGetVendorCount);
        // format data.attributes.name
        TextFormatterGetAttributesGetName = TextFormatter.l(attributesGetName);
        // format String.valueOf(data.chainStoreVendorCashback.vendorCount)
        TextFormatterGetIntChainStoreVendorCashbackGetVendorCount = TextFormatter.l(TextFormatterGetIntChainStoreVendorCashbackGetVendorCount);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // The image URL goes to BindingAdapters.h with four trailing null arguments. A null entity
      // or null attributes passes a null URL.
      BindingAdapters.h(this.storeImage, attributesGetImageURL, null, null, null, null);
      // Example: vendorCount 12 becomes "12" through String.valueOf, and TextFormatter.l("12") is
      // what the view receives.
      TextViewBindingAdapter.setText(this.vendorCountText, TextFormatterGetIntChainStoreVendorCashbackGetVendorCount);
      TextViewBindingAdapter.setText(this.percentageView, TextFormatterGetChainStoreVendorCashbackGetPercentage);
      // percentageText is set unformatted, unlike percentageView, which receives the percentage
      // after TextFormatter.l.
      TextViewBindingAdapter.setText(this.percentageTextView, chainStoreVendorCashbackGetPercentageText);
      TextViewBindingAdapter.setText(this.nameText, TextFormatterGetAttributesGetName);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
