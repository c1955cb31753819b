/*
 * Wraps a small cashback help card layout whose root is a MaterialCardView and that has one
 * required image child. inflate and bind work as in the other view bindings: a missing imgCircle
 * throws a NullPointerException naming that id.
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

public final class LayoutCashbackHelpCardFirstStepBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgCircle;

  private LayoutCashbackHelpCardFirstStepBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgCircle) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
  }

  @NonNull
  public static LayoutCashbackHelpCardFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always gets the card itself. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cashback_help_card_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashbackHelpCardFirstStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCircle;
      AppCompatImageView imgCircle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new LayoutCashbackHelpCardFirstStepBinding((MaterialCardView) rootView, imgCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCashbackHelpCardFirstStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
