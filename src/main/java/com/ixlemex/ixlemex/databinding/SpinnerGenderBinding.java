/*
 * Binds spinner_gender, a layout whose only view is an AppCompatTextView. inflate creates it and
 * bind casts the root, so textView and the stored root are the same object and no id lookup is
 * needed.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixlemex.ixlemex.R;

public final class SpinnerGenderBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Points at the root view itself, since the layout has no children to look up.
   */
  @NonNull
  public final AppCompatTextView textView;

  private SpinnerGenderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static SpinnerGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerGenderBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would give a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new SpinnerGenderBinding((AppCompatTextView) rootView, textView);
  }
}
