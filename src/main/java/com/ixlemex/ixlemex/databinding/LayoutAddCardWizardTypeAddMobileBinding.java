/*
 * Gives typed access to the views of one add-card wizard step layout. Callers get an instance by
 * inflating the layout through either inflate overload, or by passing an already inflated root to
 * bind; both inflate paths end in bind. bind looks up every required child id in a fixed order and
 * stops at the first one it cannot find. So a layout change that drops or renames an id fails here
 * with a clear exception, instead of leaving a null field. Two of the children are included
 * layouts, and each is wrapped in its own LayoutDividerBinding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class LayoutAddCardWizardTypeAddMobileBinding {
  /**
   * Kept private because it is only the root. bind casts the root to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * Holds the binding of an included layout rather than the raw view, so that layout's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutDividerBinding divider1;

  @NonNull
  public final LayoutDividerBinding divider2;

  /**
   * Declared as an image view, unlike lblStep2 and lblStep3. The cast in bind has to match the
   * widget type in the layout XML.
   */
  @NonNull
  public final AppCompatImageView lblStep;

  @NonNull
  public final AppCompatTextView lblStep2;

  @NonNull
  public final AppCompatTextView lblStep3;

  private LayoutAddCardWizardTypeAddMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull LayoutDividerBinding divider1,
      @NonNull LayoutDividerBinding divider2, @NonNull AppCompatImageView lblStep,
      @NonNull AppCompatTextView lblStep2, @NonNull AppCompatTextView lblStep3) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.lblStep = lblStep;
    this.lblStep2 = lblStep2;
    this.lblStep3 = lblStep3;
  }

  @NonNull
  public static LayoutAddCardWizardTypeAddMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the new root
    // itself and bind receives that root. The parent only supplies layout params here. If
    // attachToParent is true but parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_card_wizard_type_add_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCardWizardTypeAddMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a view is missing, the break leaves id
    // holding that view's id, which the error message then uses.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // The include's root is wrapped as soon as it is found, before the next lookup.
      LayoutDividerBinding binding__divider1 = LayoutDividerBinding.bind(divider1);
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      LayoutDividerBinding binding__divider2 = LayoutDividerBinding.bind(divider2);
      id = R.id.lbl_step;
      AppCompatImageView lblStep = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lblStep == null) {
        break missingId;
      }
      id = R.id.lbl_step2;
      AppCompatTextView lblStep2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStep2 == null) {
        break missingId;
      }
      id = R.id.lbl_step3;
      AppCompatTextView lblStep3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStep3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new instance is
      // non-null.
      return new LayoutAddCardWizardTypeAddMobileBinding((ConstraintLayout) rootView,
          appCompatTextView, appCompatTextView2, appCompatTextView3, binding__divider1,
          binding__divider2, lblStep, lblStep2, lblStep3);
    }
    // Reached only by a break. Converts the numeric id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAddCardWizardTypeAddMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }
}
