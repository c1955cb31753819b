/*
 * Holds typed references to the seven child views of the dialog_update_available layout: a title
 * and a body text, three FrameLayouts named as buttons, a divider view and a Guideline. Inflating
 * passes the root to bind, which checks the ids in a fixed order. The object is built only when
 * every one of them is found. The first absent id ends in a NullPointerException carrying its
 * resource name.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class DialogUpdateAvailableBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final FrameLayout cancelButton;

  /**
   * A Guideline is a ConstraintLayout helper for positioning other views. It is bound here like
   * any other view, so it must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout updateButton;

  @NonNull
  public final FrameLayout updateButtonFull;

  /**
   * cancelButton, updateButton and updateButtonFull are all FrameLayouts, and title and body are
   * both AppCompatTextViews. Only the argument order keeps them apart.
   */
  private DialogUpdateAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull FrameLayout cancelButton,
      @NonNull Guideline centerGuideline, @NonNull View line, @NonNull AppCompatTextView title,
      @NonNull FrameLayout updateButton, @NonNull FrameLayout updateButtonFull) {
    this.rootView = rootView;
    this.body = body;
    this.cancelButton = cancelButton;
    this.centerGuideline = centerGuideline;
    this.line = line;
    this.title = title;
    this.updateButton = updateButton;
    this.updateButtonFull = updateButtonFull;
  }

  @NonNull
  public static DialogUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAvailableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FrameLayout cancelButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is applied here, so only absence can make this lookup fail, unlike the typed
      // lookups around it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_button;
      FrameLayout updateButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // update_button and update_button_full must both be present. The object is not built if
      // either one is missing.
      id = R.id.update_button_full;
      FrameLayout updateButtonFull = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (updateButtonFull == null) {
        break missingId;
      }

      return new DialogUpdateAvailableBinding((ConstraintLayout) rootView, body, cancelButton,
          centerGuideline, line, title, updateButton, updateButtonFull);
    }
    // For example, with update_button_full missing, the six earlier lookups succeed and the
    // message names update_button_full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
