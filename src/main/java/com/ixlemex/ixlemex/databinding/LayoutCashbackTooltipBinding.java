/*
 * Binds the views of a cashback tooltip layout: a title, a description, an image and two buttons
 * inside nested containers. Inflate and bind work as in the other view bindings, and bind
 * validates each required child id in a fixed order. One field, layoutCashbackTooltip, is not
 * looked up at all; it is the root view itself. A missing child id ends in a NullPointerException
 * that names the resource, and a root of the wrong type ends in a ClassCastException.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class LayoutCashbackTooltipBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the two buttons held in layoutButtons. This class attaches no listeners, so callers
   * must wire both buttons.
   */
  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final AppCompatImageView imgCashbackTooltip;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  /**
   * Refers to the same object as the private rootView, but exposed publicly under the layout's own
   * id name.
   */
  @NonNull
  public final LinearLayout layoutCashbackTooltip;

  @NonNull
  public final ConstraintLayout layoutTooltip;

  @NonNull
  public final AppCompatTextView lblCashbackTooltipDesc;

  @NonNull
  public final AppCompatTextView lblCashbackTooltipTitle;

  private LayoutCashbackTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnActivate, @NonNull MaterialButton btnLater,
      @NonNull AppCompatImageView imgCashbackTooltip,
      @NonNull LinearLayoutCompat layoutButtons,
      @NonNull LinearLayout layoutCashbackTooltip,
      @NonNull ConstraintLayout layoutTooltip,
      @NonNull AppCompatTextView lblCashbackTooltipDesc,
      @NonNull AppCompatTextView lblCashbackTooltipTitle) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnLater = btnLater;
    this.imgCashbackTooltip = imgCashbackTooltip;
    this.layoutButtons = layoutButtons;
    this.layoutCashbackTooltip = layoutCashbackTooltip;
    this.layoutTooltip = layoutTooltip;
    this.lblCashbackTooltipDesc = lblCashbackTooltipDesc;
    this.lblCashbackTooltipTitle = lblCashbackTooltipTitle;
  }

  @NonNull
  public static LayoutCashbackTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the tooltip's own root, which bind needs
    // for its root cast.
    View root = inflater.inflate(R.layout.layout_cashback_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashbackTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break reports exactly the missing view.
    missingId: {
      id = R.id.btn_activate;
      MaterialButton btnActivate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }
      id = R.id.btn_later;
      MaterialButton btnLater = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }
      id = R.id.img_cashback_tooltip;
      AppCompatImageView imgCashbackTooltip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCashbackTooltip == null) {
        break missingId;
      }
      id = R.id.layout_buttons;
      LinearLayoutCompat layoutButtons = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      // Taken from the root instead of searched for, because the root itself carries this id and
      // the search covers only its descendants. No missing-id check applies, but a
      // non-LinearLayout root throws here.
      LinearLayout layoutCashbackTooltip = (LinearLayout) rootView;
      id = R.id.layout_tooltip;
      ConstraintLayout layoutTooltip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }
      id = R.id.lbl_cashback_tooltip_desc;
      AppCompatTextView lblCashbackTooltipDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCashbackTooltipDesc == null) {
        break missingId;
      }
      id = R.id.lbl_cashback_tooltip_title;
      AppCompatTextView lblCashbackTooltipTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCashbackTooltipTitle == null) {
        break missingId;
      }

      // rootView and layoutCashbackTooltip receive the same object.
      return new LayoutCashbackTooltipBinding((LinearLayout) rootView, btnActivate, btnLater,
          imgCashbackTooltip, layoutButtons, layoutCashbackTooltip, layoutTooltip,
          lblCashbackTooltipDesc, lblCashbackTooltipTitle);
    }
    // Reached only after a break. The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCashbackTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tooltip root gets no layout params from a parent until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }
}
