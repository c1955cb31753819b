/*
 * Inflates or wraps the view_ixlemex_price layout and exposes its price and toman text views as
 * final fields. Both inflate overloads end in bind, which checks both ids before building
 * anything.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

/**
 * Binds the two TextViews of view_ixlemex_price under a LinearLayout root. Both must exist, or
 * bind throws NullPointerException naming the missing id.
 */
public final class ViewIxlemexPriceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToman;

  private ViewIxlemexPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvToman) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvToman = tvToman;
  }

  @NonNull
  public static ViewIxlemexPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIxlemexPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent only lends layout params, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ixlemex_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIxlemexPriceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      // tvPrice is checked first, so when both views are absent the message names tvPrice.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvToman;
      TextView tvToman = ViewBindings.findChildViewById(rootView, id);
      if (tvToman == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // ahead of a wrong root class.
      return new ViewIxlemexPriceBinding((LinearLayout) rootView, tvPrice, tvToman);
    }
    // getResourceName gives the full package:type/entry name, so a layout lacking only tvToman
    // yields a message ending in id/tvToman.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
