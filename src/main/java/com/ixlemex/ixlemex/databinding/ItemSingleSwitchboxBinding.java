/*
 * Binds a LinearLayout row holding one SwitchMaterial with id swb_item. inflate loads
 * R.layout.item_single_switchbox unattached and adds it to the parent when asked. bind then looks
 * up the switch below the root and throws a NullPointerException naming the id if it is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemSingleSwitchboxBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial switchMaterial;

  private ItemSingleSwitchboxBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial switchMaterial) {
    this.rootView = rootView;
    this.switchMaterial = switchMaterial;
  }

  @NonNull
  public static ItemSingleSwitchboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSwitchboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_switchbox, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSwitchboxBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared error path, with id set to the
    // missing view's id.
    missingId: {
      id = R.id.swb_item;
      SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The switch lookup
      // is checked before this cast runs.
      return new ItemSingleSwitchboxBinding((LinearLayout) rootView, switchMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
