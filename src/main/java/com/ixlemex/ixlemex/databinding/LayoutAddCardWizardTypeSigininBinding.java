/*
 * Gives typed access to the views of a second add-card wizard step layout. It follows the same
 * flow as the add-mobile step binding: inflate creates the view tree and hands the root to bind.
 * bind then resolves each required id in turn, wraps the single included divider layout in its own
 * binding, and throws naming the first id it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class LayoutAddCardWizardTypeSigininBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final LayoutDividerBinding divider1;

  /**
   * Here lblStep is a text view, unlike the field of the same name in the add-mobile step binding.
   * The cast in bind must match the type in this layout's XML.
   */
  @NonNull
  public final AppCompatTextView lblStep;

  @NonNull
  public final AppCompatTextView lblStep2;

  private LayoutAddCardWizardTypeSigininBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull LayoutDividerBinding divider1, @NonNull AppCompatTextView lblStep,
      @NonNull AppCompatTextView lblStep2) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.divider1 = divider1;
    this.lblStep = lblStep;
    this.lblStep2 = lblStep2;
  }

  @NonNull
  public static LayoutAddCardWizardTypeSigininBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root. Attaching is done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_card_wizard_type_siginin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCardWizardTypeSigininBinding bind(@NonNull View rootView) {
    int id;
    // The order of the steps sets which missing id gets reported. For example, if both
    // appCompatTextView2 and lbl_step are absent, only appCompatTextView2 is named.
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
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      LayoutDividerBinding binding__divider1 = LayoutDividerBinding.bind(divider1);
      id = R.id.lbl_step;
      AppCompatTextView lblStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStep == null) {
        break missingId;
      }
      id = R.id.lbl_step2;
      AppCompatTextView lblStep2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblStep2 == null) {
        break missingId;
      }

      // The cast makes a non-ConstraintLayout root fail with a ClassCastException rather than a
      // missing-id error.
      return new LayoutAddCardWizardTypeSigininBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, binding__divider1, lblStep, lblStep2);
    }
    // Only reachable through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAddCardWizardTypeSigininBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
