/*
 * Binds a layout whose root is itself an AppCompatTextView, so bind performs no child lookups and
 * textView and rootView refer to the same view.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixlemex.ixlemex.R;

public final class AdapterDialogPhoneRowBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private AdapterDialogPhoneRowBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static AdapterDialogPhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogPhoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView call below rather than by the inflater. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_dialog_phone_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogPhoneRowBinding bind(@NonNull View rootView) {
    // An explicit guard, because no lookup on rootView would otherwise fail first. A null root
    // throws with the message rootView rather than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new AdapterDialogPhoneRowBinding((AppCompatTextView) rootView, textView);
  }
}
