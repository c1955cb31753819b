/*
 * Declares the binding for an e-card transaction row. The row holds a separator, an amount text,
 * an arrow text, a date text, tomanLabel and an identifier text, plus the transaction entity that
 * the subclass renders. The static factories resolve R.layout.item_ecard_transaction through
 * ViewDataBinding with the default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity;
import com.ixlemex.ixlemex.R;

/**
 * No setter is declared here, so the transaction is set through setVariable or through the
 * subclass.
 */
public abstract class ItemEcardTransactionBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView tomanLabel;

  @NonNull
  public final TextView identifierView;

  /**
   * May be null. In that case the subclass shows the non-withdraw arrow and color.
   */
  protected ECardTransactionEntity transaction;

  protected ItemEcardTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView amountView, TextView arrowIcon, TextView dateView,
      TextView tomanLabel, TextView identifierView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.amountView = amountView;
    this.arrowIcon = arrowIcon;
    this.dateView = dateView;
    this.tomanLabel = tomanLabel;
    this.identifierView = identifierView;
  }

  @Deprecated
  @NonNull
  public static ItemEcardTransactionBinding bindLegacy(@NonNull View view,
      @NonNull Object component) {
    // The cast only holds for views built from item_ecard_transaction.
    return (ItemEcardTransactionBinding)ViewDataBinding.bind(component, view, R.layout.item_ecard_transaction);
  }

  @Deprecated
  @NonNull
  public static ItemEcardTransactionBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attachToParent false, the root is returned without belonging to any
    // view group.
    return (ItemEcardTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ecard_transaction, null, false, component);
  }

  @NonNull
  public static ItemEcardTransactionBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcardTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
