/*
 * Wraps a layout whose root is a single AppCompatTextView; inflate creates the view and bind wraps
 * an existing one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixlemex.ixlemex.R;

public final class TabLastNormalLayoutBinding {
  private final AppCompatTextView rootView;

  private TabLastNormalLayoutBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  public static TabLastNormalLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabLastNormalLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_last_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabLastNormalLayoutBinding bind(View rootView) {
    // A null view fails here; a root that is not an AppCompatTextView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabLastNormalLayoutBinding((AppCompatTextView) rootView);
  }
}
