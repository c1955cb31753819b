/*
 * Wraps the view_lazy_progress_bar layout, whose root is itself the BouncingLoadingView. With no
 * child lookups, root and loadingView end up as the same object.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ViewLazyProgressBarBinding {
  @NonNull
  private final BouncingLoadingView rootView;

  /**
   * The same instance as rootView, not a separate child.
   */
  @NonNull
  public final BouncingLoadingView loadingView;

  private ViewLazyProgressBarBinding(@NonNull BouncingLoadingView rootView,
      @NonNull BouncingLoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static ViewLazyProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLazyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lazy_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLazyProgressBarBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would yield a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class.
    BouncingLoadingView loadingView = (BouncingLoadingView) rootView;

    return new ViewLazyProgressBarBinding((BouncingLoadingView) rootView, loadingView);
  }
}
