/*
 * Gives typed access to the NumberPicker in the dialog_deal_count_picker layout, whose root is
 * cast to LinearLayout. inflate builds the tree and passes the root to bind. If no child has the
 * id number_picker, bind throws a NullPointerException that names it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class DialogDealCountPickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private DialogDealCountPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @NonNull
  public static DialogDealCountPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealCountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deal_count_picker, parent, false);
    if (attachToParent) {
      // This call throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealCountPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.number_picker;
      // Only children of rootView are searched. A view with this id that is not a NumberPicker
      // fails with a ClassCastException.
      NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      return new DialogDealCountPickerBinding((LinearLayout) rootView, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of number_picker, the only id this bind can
    // report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
