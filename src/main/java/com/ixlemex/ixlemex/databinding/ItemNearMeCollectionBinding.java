/*
 * Abstract binding for the item_near_me_collection layout. It keeps the collection entity and
 * click listener that the subclass reads, and its static factories inflate or bind the layout
 * through ViewDataBinding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.nearme.collections.NearMeCollectionEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemNearMeCollectionBinding extends ViewDataBinding {
  protected NearMeCollectionEntity collection;

  /**
   * The subclass reads this only when the row is clicked.
   */
  protected com.microsoft.clarity.xv.ItemClickListener listener;

  protected ItemNearMeCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ItemNearMeCollectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ItemNearMeCollectionBinding>inflateInternal(inflater, R.layout.item_near_me_collection, null, false, component);
  }

  public static ItemNearMeCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMeCollectionBinding bind(View view, Object component) {
    return (ItemNearMeCollectionBinding)bind(component, view, R.layout.item_near_me_collection);
  }

  public static ItemNearMeCollectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
