/*
 * Wraps the inflated voucher list-item layout and exposes its five text views as final fields, so
 * callers need no findViewById. Each inflate overload inflates the layout and hands the root to
 * bind. bind resolves every child in a fixed order and then either builds the binding or throws.
 * The instance does not change after it is built.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class AdapterVoucherBinding {
  public final AppCompatTextView codeText;

  public final AppCompatTextView codeTitleText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView validityText;

  public final AppCompatTextView validityTitleText;

  private final RelativeLayout rootView;

  private AdapterVoucherBinding(RelativeLayout rootView, AppCompatTextView codeText,
      AppCompatTextView codeTitleText, AppCompatTextView statusText,
      AppCompatTextView validityText, AppCompatTextView validityTitleText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.codeTitleText = codeTitleText;
    this.statusText = statusText;
    this.validityText = validityText;
    this.validityTitleText = validityTitleText;
  }

  /**
   * Passes parent to the inflater without attaching, so the root still gets layout params
   * generated by that parent; addView then does the attaching. With attachToParent true and a null
   * parent, the addView call fails with NullPointerException.
   */
  public static AdapterVoucherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order code, codeTitle, status, validity, validityTitle and reports only the
   * first one that is absent. For example, a layout lacking both status and validity throws naming
   * status. The root must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  public static AdapterVoucherBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.code;
      AppCompatTextView codeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      AppCompatTextView codeTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTitleText == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.validity;
      AppCompatTextView validityText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.validityTitle;
      AppCompatTextView validityTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (validityTitleText == null) {
        break missingId;
      }

      return new AdapterVoucherBinding((RelativeLayout) rootView, codeText, codeTitleText,
          statusText, validityText, validityTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shortcut with no parent, so the root gets no parent layout params and is not attached.
   */
  public static AdapterVoucherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
