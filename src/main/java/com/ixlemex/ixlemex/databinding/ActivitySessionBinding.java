/*
 * Gives typed access to the two required children of activity_session, a LottieAnimationView and
 * an image view. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * both views in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

/**
 * Only bind builds instances; the top-level view is kept as a ConstraintLayout.
 */
public final class ActivitySessionBinding {
  @NonNull
  public final LottieAnimationView lottieLayout;

  @NonNull
  public final AppCompatImageView reloadButton;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLayout, @NonNull AppCompatImageView reloadButton) {
    this.rootView = rootView;
    this.lottieLayout = lottieLayout;
    this.reloadButton = reloadButton;
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflating.
   */
  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views were missing the error names lottie_layout.
      id = R.id.lottie_layout;
      LottieAnimationView lottieLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLayout == null) {
        break missingId;
      }

      // The id is camel-cased as R.id.reloadButton here, while the same field in the notification
      // layout comes from R.id.reload_button.
      id = R.id.reloadButton;
      AppCompatImageView reloadButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      // A top-level view that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new ActivitySessionBinding((ConstraintLayout) rootView, lottieLayout, reloadButton);
    }
    // id holds the value set before the failed lookup, so the message names the missing view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
