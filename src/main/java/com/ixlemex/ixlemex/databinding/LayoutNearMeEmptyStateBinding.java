/*
 * Abstract data-binding base for the near-me empty-state layout. It holds two buttons, the
 * empty-state image, the description text and the NearMeViewModel that the implementation reads.
 * The static bind and inflate methods resolve the binding for layout_near_me_empty_state through
 * the default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.nearme.NearMeViewModel;

public abstract class LayoutNearMeEmptyStateBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final MaterialButton btnTryAgain;

  public final AppCompatImageView imgEmpty;

  public final TextView tvNoResultsDescription;

  /**
   * Set through the implementation's setModel. While it is null, both LiveData reads unbox to
   * false, so the implementation hides both buttons and the root.
   */
  protected NearMeViewModel mModel;

  /**
   * The views arrive already cast from the implementation's bindings array. _localFieldCount is
   * the number of LiveData slots the implementation observes.
   */
  protected LayoutNearMeEmptyStateBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton button, final MaterialButton btnTryAgain,
      final AppCompatImageView imgEmpty, final TextView tvNoResultsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.btnTryAgain = btnTryAgain;
    this.imgEmpty = imgEmpty;
    this.tvNoResultsDescription = tvNoResultsDescription;
  }

  public static LayoutNearMeEmptyStateBinding bind(final View root) {
    return LayoutNearMeEmptyStateBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearMeEmptyStateBinding bind(final View root,
      final Object component) {
    return (LayoutNearMeEmptyStateBinding)bind(component, root, R.layout.layout_near_me_empty_state);
  }

  public static LayoutNearMeEmptyStateBinding inflate(final LayoutInflater inflater) {
    return LayoutNearMeEmptyStateBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearMeEmptyStateBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // Inflates detached and with no parent; the caller adds the returned root to a container.
    return (LayoutNearMeEmptyStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_near_me_empty_state, null, false, component);
  }
}
