/*
 * View binding for the divider layout, whose root must be a FrameLayout. bind wraps an existing
 * root, and inflate builds a new one and attaches it to a parent only when asked.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixlemex.ixlemex.R;

public final class LayoutDividerBinding {
  private final FrameLayout root;

  private LayoutDividerBinding(final FrameLayout root) {
    this.root = root;
  }

  public static LayoutDividerBinding bind(final View rootView) {
    if (rootView == null) {
      // A null view fails here with the message "rootView". A root of another type fails at the
      // cast below with ClassCastException.
      throw new NullPointerException("rootView");
    }
    final FrameLayout view = (FrameLayout) rootView;
    return new LayoutDividerBinding(view);
  }

  public static LayoutDividerBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDividerBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout parameters from it, and
    // attaching is done below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.layout_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
