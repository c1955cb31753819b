/*
 * Holds typed references to the four child views of the dialog_cashout_successful layout and to
 * its ConstraintLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the back button, image, description and title in that order and builds the object only
 * when all four are present. Otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class DialogCashoutSuccessfulBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final AppCompatImageView successImage;

  @NonNull
  public final AppCompatTextView successDescription;

  @NonNull
  public final AppCompatTextView successTitle;

  /**
   * Views arrive in bind's lookup order. successDescription and successTitle share a type, so
   * swapping them compiles but binds the wrong text views.
   */
  private DialogCashoutSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull AppCompatImageView successImage,
      @NonNull AppCompatTextView successDescription, @NonNull AppCompatTextView successTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.successImage = successImage;
    this.successDescription = successDescription;
    this.successTitle = successTitle;
  }

  @NonNull
  public static DialogCashoutSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashoutSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cashout_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashoutSuccessfulBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id unchanged, so the code after the
    // block reports exactly that id.
    missingId: {
      id = R.id.btn_back;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_cashout_success;
      AppCompatImageView successImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.img_cashout_success_desc;
      AppCompatTextView successDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.img_cashout_success_title;
      AppCompatTextView successTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new DialogCashoutSuccessfulBinding((ConstraintLayout) rootView, backButton,
          successImage, successDescription, successTitle);
    }
    // For example, if btn_back is absent, the very first lookup breaks out and the resource name
    // of R.id.btn_back ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
