/*
 * Binds view_empty_layout, a LinearLayout root with two AppCompatTextViews. inflate builds the
 * tree and passes the root to bind. bind exposes the root both privately and as the public layout
 * field, finds the two text views by id, and throws with the first missing id's resource name.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ViewEmptyLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView noResult;

  @NonNull
  public final AppCompatTextView noResult2;

  private ViewEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView noResult, @NonNull AppCompatTextView noResult2) {
    this.rootView = rootView;
    this.layout = layout;
    this.noResult = noResult;
    this.noResult2 = noResult2;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout _layout = (LinearLayout) rootView;

      // noResult is checked first; if both text views are absent, only noResult is named in the
      // error.
      id = R.id.noResult;
      AppCompatTextView noResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.noResult2;
      AppCompatTextView noResult2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResult2 == null) {
        break missingId;
      }

      // Reached only when both text views were found, so neither public field is null.
      return new ViewEmptyLayoutBinding((LinearLayout) rootView, _layout, noResult, noResult2);
    }
    // id keeps the value set just before the failed lookup, so getResourceName reports that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
