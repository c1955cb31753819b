/*
 * Gives typed, non-null references to the views of the first cashback intro layout: a close image,
 * a go button, and title and description labels. Both inflate overloads build the hierarchy from
 * that layout and pass its root to bind. bind looks up every required child by id and either
 * returns a complete instance or throws; it can also be called directly on a root that is already
 * inflated.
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

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentCashbackIntroStep1Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentCashbackIntroStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull MaterialButton goButton,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goButton = goButton;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentCashbackIntroStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackIntroStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from its
    // layout attributes. Attaching is left to the explicit addView below, so bind always gets the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_cashback_intro_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackIntroStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. The search order is btn_close, btn_go, lbl_desc, lbl_title.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_go;
      MaterialButton goButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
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

      return new FragmentCashbackIntroStep1Binding((ConstraintLayout) rootView, closeButton,
          goButton, descText, titleText);
    }
    // Converts the numeric id to its resource name for the message, so a layout lacking lbl_desc
    // reports that name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
