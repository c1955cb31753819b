/*
 * Abstract binding for item_vendor_transaction_list that exposes two LinearLayouts, leftLayout and
 * rightLayout, and holds a list of strings and an ItemClickListener as protected variables; the
 * static inflate and bind methods create or attach the binding through ViewDataBinding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;

import java.util.List;

public abstract class ItemVendorTransactionListBinding extends ViewDataBinding {
  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  /**
   * Protected and never assigned in this class, so only a subclass or code in this package can set
   * it.
   */
  protected List<String> items;

  protected com.microsoft.clarity.xv.ItemClickListener listener;

  /**
   * Stores the two layouts as given and passes the local field count unchanged to ViewDataBinding.
   */
  protected ItemVendorTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public static ItemVendorTransactionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorTransactionListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // parent itself.
    return (ItemVendorTransactionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_transaction_list, null, false, bindingComponent);
  }

  public static ItemVendorTransactionListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorTransactionListBinding bind(View view, Object bindingComponent) {
    // Casts whatever binding ViewDataBinding returns for view under the
    // item_vendor_transaction_list layout id.
    return (ItemVendorTransactionListBinding)bind(bindingComponent, view, R.layout.item_vendor_transaction_list);
  }
}
