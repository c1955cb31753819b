/*
 * Builds the binding for item_my_ixlemex, either by inflating the layout or from an existing view,
 * using two lookups by id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixlemex.ixlemex.R;

/**
 * Holds the deal image and name label of item_my_ixlemex. The root must be a RelativeLayout, or
 * bind fails on the cast.
 */
public final class ItemMyIxlemexBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final AppCompatTextView lblDealName;

  private ItemMyIxlemexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dealImage,
      @NonNull AppCompatTextView lblDealName) {
    this.rootView = rootView;
    this.dealImage = dealImage;
    this.lblDealName = lblDealName;
  }

  @NonNull
  public static ItemMyIxlemexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIxlemexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when attachToParent is
    // true; a null parent then throws.
    View root = inflater.inflate(R.layout.item_my_ixlemex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIxlemexBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of the block, and id then names that view in the
    // NullPointerException.
    missingId: {
      id = R.id.deal_image;
      ImageView dealImage = rootView.findViewById(R.id.deal_image);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.lbl_deal_name;
      AppCompatTextView lblDealName = rootView.findViewById(R.id.lbl_deal_name);
      if (lblDealName == null) {
        break missingId;
      }

      return new ItemMyIxlemexBinding((RelativeLayout) rootView, dealImage, lblDealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
