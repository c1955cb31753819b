/*
 * Binds the layout_add_card_wizard_type_add_card layout. inflate builds it and bind looks up five
 * required children by id. One of these is an included layout, which is bound in turn through
 * LayoutDividerBinding. Any missing id stops binding with a NullPointerException naming that id.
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

public final class LayoutAddCardWizardTypeAddCardBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final LayoutDividerBinding divider;

  public final AppCompatImageView lblStep;

  public final AppCompatTextView lblStep2;

  private LayoutAddCardWizardTypeAddCardBinding(ConstraintLayout rootView,
      AppCompatTextView textView1, AppCompatTextView textView2, LayoutDividerBinding divider,
      AppCompatImageView lblStep, AppCompatTextView lblStep2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.divider = divider;
    this.lblStep = lblStep;
    this.lblStep2 = lblStep2;
  }

  public static LayoutAddCardWizardTypeAddCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAddCardWizardTypeAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_add_card_wizard_type_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAddCardWizardTypeAddCardBinding bind(View rootView) {
    int id;
    missingId: {
      // Field names do not follow the ids here: textView1 and textView2 are bound from
      // appCompatTextView and appCompatTextView2, and divider is bound from divider1.
      id = R.id.appCompatTextView;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // The view found under divider1 is the root of the included layout.
      // LayoutDividerBinding.bind runs its own lookups on it, so any failure inside that nested
      // binding is raised by that call and not through the missingId path here.
      LayoutDividerBinding divider = LayoutDividerBinding.bind(divider1);

      id = R.id.lbl_step;
      AppCompatImageView lblStep = ViewBindings.findChildViewById(rootView, id);
      if (lblStep == null) {
        break missingId;
      }

      id = R.id.lbl_step2;
      AppCompatTextView lblStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lblStep2 == null) {
        break missingId;
      }

      return new LayoutAddCardWizardTypeAddCardBinding((ConstraintLayout) rootView, textView1,
          textView2, divider, lblStep, lblStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
