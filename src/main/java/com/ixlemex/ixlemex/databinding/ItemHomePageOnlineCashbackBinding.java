/*
 * Gives typed access to the single image view of the item_home_page_online_cashback layout, whose
 * root is a MaterialCardView; inflate builds the tree and bind checks for the image before
 * wrapping it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageOnlineCashbackBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView onlineCashbackImage;

  private ItemHomePageOnlineCashbackBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView onlineCashbackImage) {
    this.rootView = rootView;
    this.onlineCashbackImage = onlineCashbackImage;
  }

  @NonNull
  public static ItemHomePageOnlineCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageOnlineCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the card root rather than parent.
    View root = inflater.inflate(R.layout.item_home_page_online_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageOnlineCashbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.online_cashback_image;
      AppCompatImageView onlineCashbackImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      // Null here means no descendant carries online_cashback_image, which sends control past the
      // block to the NullPointerException naming that id.
      if (onlineCashbackImage == null) {
        break missingId;
      }

      // The root cast runs only after the image is found, so a missing image is reported ahead of
      // a wrong root class.
      return new ItemHomePageOnlineCashbackBinding((MaterialCardView) rootView, onlineCashbackImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
