/*
 * Binds a layout whose root is a ListView and exposes that same view as listView; there are no
 * children to look up.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.ixlemex.R;

public final class DialogVendorPhoneBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView listView;

  private DialogVendorPhoneBinding(@NonNull ListView rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @NonNull
  public static DialogVendorPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_vendor_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorPhoneBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because nothing else in bind touches rootView before the cast. A
    // root that is not a ListView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView listView = (ListView) rootView;

    return new DialogVendorPhoneBinding((ListView) rootView, listView);
  }
}
