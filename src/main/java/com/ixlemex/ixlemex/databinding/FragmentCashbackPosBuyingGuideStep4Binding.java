/*
 * Binds the views of the fourth step layout of the cashback POS buying guide: two navigation
 * buttons, their container and a description label. inflate creates the tree and defers to bind,
 * which checks every child in a fixed order and fails on the first one it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentCashbackPosBuyingGuideStep4Binding {
  /**
   * Root view handed to bind, cast to ConstraintLayout when the binding is built.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnNext;

  public final MaterialButton btnPrevious;

  public final LinearLayoutCompat layoutButtons;

  public final AppCompatTextView lblDesc;

  private FragmentCashbackPosBuyingGuideStep4Binding(ConstraintLayout rootView,
      MaterialButton btnNext, MaterialButton btnPrevious,
      LinearLayoutCompat layoutButtons, AppCompatTextView lblDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.layoutButtons = layoutButtons;
    this.lblDesc = lblDesc;
  }

  public static FragmentCashbackPosBuyingGuideStep4Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCashbackPosBuyingGuideStep4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the manual addView below decides attachment; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashbackPosBuyingGuideStep4Binding bind(View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view in the
    // order next, previous, buttons layout, description.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.lbl_desc;
      AppCompatTextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCashbackPosBuyingGuideStep4Binding((ConstraintLayout) rootView, btnNext,
          btnPrevious, layoutButtons, lblDesc);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
