/*
 * Gives typed access to the views in the third step layout of the cashback POS buying guide.
 * inflate builds the view tree and passes its root to bind, which looks up each required child by
 * id and stores it in a final field, so a binding that is returned holds no null views.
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

public final class FragmentCashbackPosBuyingGuideStep3Binding {
  /**
   * Root of the inflated tree, kept as a ConstraintLayout because bind casts the view it receives
   * to that type.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnNext;

  public final MaterialButton btnPrevious;

  public final LinearLayoutCompat layoutButtons;

  public final AppCompatTextView lblStep;

  public final AppCompatTextView lblTitle;

  private FragmentCashbackPosBuyingGuideStep3Binding(ConstraintLayout rootView,
      MaterialButton btnNext, MaterialButton btnPrevious,
      LinearLayoutCompat layoutButtons, AppCompatTextView lblStep,
      AppCompatTextView lblTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.layoutButtons = layoutButtons;
    this.lblStep = lblStep;
    this.lblTitle = lblTitle;
  }

  public static FragmentCashbackPosBuyingGuideStep3Binding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentCashbackPosBuyingGuideStep3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens by hand below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashbackPosBuyingGuideStep3Binding bind(View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found,
    // so only a full set of views reaches the return.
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

      id = R.id.lbl_step;
      AppCompatTextView lblStep = ViewBindings.findChildViewById(rootView, id);
      if (lblStep == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentCashbackPosBuyingGuideStep3Binding((ConstraintLayout) rootView, btnNext,
          btnPrevious, layoutButtons, lblStep, lblTitle);
    }
    // Turns the numeric id into its resource name; for example, a missing previous button is
    // reported by its btn_previous entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
