/*
 * Binds a step-indicator layout: three text views, two included divider layouts, and step views
 * under a constraint-layout root. bind() resolves each id in order. The two dividers are found as
 * plain views and wrapped by LayoutDividerBinding.bind, so the result holds nested bindings rather
 * than raw views. The first id not found is reported by resource name in a NullPointerException.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class LayoutAddCardWizardTypeAddCard2Binding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  /**
   * A nested binding for an included layout, produced by LayoutDividerBinding.bind rather than by
   * a cast.
   */
  public final LayoutDividerBinding divider1Binding;

  public final LayoutDividerBinding divider2Binding;

  public final AppCompatImageView lblStep;

  public final AppCompatImageView lblStep2;

  public final AppCompatTextView lblStep3;

  private LayoutAddCardWizardTypeAddCard2Binding(ConstraintLayout rootView,
      AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, LayoutDividerBinding divider1Binding,
      LayoutDividerBinding divider2Binding, AppCompatImageView lblStep,
      AppCompatImageView lblStep2, AppCompatTextView lblStep3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.divider1Binding = divider1Binding;
    this.divider2Binding = divider2Binding;
    this.lblStep = lblStep;
    this.lblStep2 = lblStep2;
    this.lblStep3 = lblStep3;
  }

  public static LayoutAddCardWizardTypeAddCard2Binding inflate(LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  public static LayoutAddCardWizardTypeAddCard2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_card_wizard_type_add_card_2, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind(), so a bind failure leaves the root already added to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAddCardWizardTypeAddCard2Binding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      // The field names differ from the ids: textView1, textView2 and textView3 come from
      // appCompatTextView, appCompatTextView2 and appCompatTextView3.
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1;
      // Found as a plain View with no cast; handling its type is left to
      // LayoutDividerBinding.bind.
      divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Called only after the null check; anything it throws passes straight out of this bind.
      LayoutDividerBinding divider1Binding = LayoutDividerBinding.bind(divider1);

      id = R.id.divider2;
      View divider2;
      divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      LayoutDividerBinding divider2Binding = LayoutDividerBinding.bind(divider2);

      id = R.id.lbl_step;
      // lblStep and lblStep2 are bound as image views, while lblStep3 below is a text view.
      AppCompatImageView lblStep = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lblStep == null) {
        break missingId;
      }

      id = R.id.lbl_step2;
      AppCompatImageView lblStep2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lblStep2 == null) {
        break missingId;
      }

      id = R.id.lbl_step3;
      AppCompatTextView lblStep3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStep3 == null) {
        break missingId;
      }

      // The root is cast only after all eight children, including both nested bindings, are
      // resolved.
      return new LayoutAddCardWizardTypeAddCard2Binding((ConstraintLayout) rootView, textView1,
          textView2, textView3, divider1Binding, divider2Binding, lblStep, lblStep2, lblStep3);
    }
    // Reached only through a break; the id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
