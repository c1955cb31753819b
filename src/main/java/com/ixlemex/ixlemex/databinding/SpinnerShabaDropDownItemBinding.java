/*
 * Binds spinner_shaba_drop_down_item: a MaterialCardView root holding a RelativeLayout container
 * and two AppCompatTextViews. inflate creates the card and passes it to bind. bind finds the three
 * children by id in a fixed order, casts each to its field's type, and throws with the name of the
 * first id that is not found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SpinnerShabaDropDownItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The field names drop the prefixes of the layout ids: layout_sheba_owner_container,
   * tvShebaNumber and tvShebaNumberOwner.
   */
  @NonNull
  public final RelativeLayout shebaOwnerContainer;

  @NonNull
  public final AppCompatTextView shebaNumber;

  @NonNull
  public final AppCompatTextView shebaNumberOwner;

  private SpinnerShabaDropDownItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout shebaOwnerContainer, @NonNull AppCompatTextView shebaNumber,
      @NonNull AppCompatTextView shebaNumberOwner) {
    this.rootView = rootView;
    this.shebaOwnerContainer = shebaOwnerContainer;
    this.shebaNumber = shebaNumber;
    this.shebaNumberOwner = shebaNumberOwner;
  }

  @NonNull
  public static SpinnerShabaDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerShabaDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_shaba_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerShabaDropDownItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_sheba_owner_container;
      // The cast is applied before the null check: a null result casts without error and is caught
      // below, but a view of another type under this id throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout shebaOwnerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shebaOwnerContainer == null) {
        break missingId;
      }

      id = R.id.tvShebaNumber;
      AppCompatTextView shebaNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (shebaNumber == null) {
        break missingId;
      }

      id = R.id.tvShebaNumberOwner;
      AppCompatTextView shebaNumberOwner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (shebaNumberOwner == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a MaterialCardView is detected only
      // after all three children are found.
      return new SpinnerShabaDropDownItemBinding((MaterialCardView) rootView, shebaOwnerContainer,
          shebaNumber, shebaNumberOwner);
    }
    // For example, if tvShebaNumber is absent, the container lookup succeeds, id is left at
    // R.id.tvShebaNumber, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
