/*
 * Binds spinner_gender_dropdown_item, which consists of one AppCompatTextView. inflate builds that
 * view and bind casts it, so the binding's textView is the root itself and nothing is looked up by
 * id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixlemex.ixlemex.R;

public final class SpinnerGenderDropdownItemBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView; both are set from the single cast root.
   */
  @NonNull
  public final AppCompatTextView textView;

  private SpinnerGenderDropdownItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static SpinnerGenderDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerGenderDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the text view and not the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.spinner_gender_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerGenderDropdownItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new SpinnerGenderDropdownItemBinding((AppCompatTextView) rootView, textView);
  }
}
