/*
 * Abstract binding for the item_near_me_add_card layout, exposing its add-card button and its
 * cashback help text. The static factories either inflate the layout, optionally into a parent, or
 * bind a view that already exists. Every one of them goes through ViewDataBinding with a binding
 * component, and the overloads that lack a component argument pass DataBindingUtil's default one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;

public abstract class ItemNearMeAddCardBinding extends ViewDataBinding {
  public final MaterialButton addCardButton;

  public final AppCompatTextView cashbackHelpText;

  /**
   * Receives the two views already resolved by the subclass from its mapped slots.
   */
  protected ItemNearMeAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCardButton, AppCompatTextView cashbackHelpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.cashbackHelpText = cashbackHelpText;
  }

  @Deprecated
  public static ItemNearMeAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through unchanged, together with this layout's id.
    return ViewDataBinding.<ItemNearMeAddCardBinding>inflateInternal(inflater, R.layout.item_near_me_add_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNearMeAddCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // This is the parentless form, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemNearMeAddCardBinding>inflateInternal(inflater, R.layout.item_near_me_add_card, null, false, component);
  }

  public static ItemNearMeAddCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearMeAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMeAddCardBinding bind(View view, Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ItemNearMeAddCardBinding)bind(component, view, R.layout.item_near_me_add_card);
  }

  public static ItemNearMeAddCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
