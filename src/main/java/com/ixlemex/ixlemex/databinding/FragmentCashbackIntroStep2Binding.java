/*
 * Binds the second cashback intro layout to typed fields: a close image, previous and next
 * buttons, the layout holding the buttons, and title and description labels. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and hands the new root to
 * bind. bind resolves all six children by id and builds the instance only when every one exists;
 * otherwise it throws.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentCashbackIntroStep2Binding {
  /**
   * Kept private and set only from bind, where the root passed in is cast to ConstraintLayout; a
   * root of any other type ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentCashbackIntroStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull MaterialButton nextButton,
      @NonNull MaterialButton previousButton, @NonNull LinearLayoutCompat buttonsLayout,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.buttonsLayout = buttonsLayout;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentCashbackIntroStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params derived from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackIntroStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params that
    // suit that parent while still returning the root itself, which bind needs. The addView below
    // does the attaching when it is requested.
    View root = inflater.inflate(R.layout.fragment_cashback_intro_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackIntroStep2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, sorted by id name, and each one records its id first. If both
    // btn_next and lbl_title are missing, the error names btn_next.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      MaterialButton previousButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      // Each cast assumes the layout declares this widget class. A view of another class under
      // this id throws ClassCastException before the null check is reached.
      LinearLayoutCompat buttonsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.lbl_desc;
      AppCompatTextView descText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentCashbackIntroStep2Binding((ConstraintLayout) rootView, closeButton,
          nextButton, previousButton, buttonsLayout, descText, titleText);
    }
    // Only reached through a break, when id holds a missing view; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
