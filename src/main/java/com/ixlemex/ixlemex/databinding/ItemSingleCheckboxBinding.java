/*
 * Wraps a layout whose root view is itself a CheckBox, so bind casts the root and stores it both
 * as the private root and as the public checkBox. inflate loads R.layout.item_single_checkbox
 * unattached, then adds it to the parent when asked.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.ixlemex.R;

public final class ItemSingleCheckboxBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private ItemSingleCheckboxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @NonNull
  public static ItemSingleCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_checkbox, parent, false);
    if (attachToParent) {
      // Inflating with the parent but unattached still applies the parent's layout params. If
      // attachToParent is true with a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CheckBox.
    CheckBox checkBox = (CheckBox) rootView;

    return new ItemSingleCheckboxBinding((CheckBox) rootView, checkBox);
  }
}
