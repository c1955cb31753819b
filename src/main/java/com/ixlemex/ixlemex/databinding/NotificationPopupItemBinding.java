/*
 * Wraps a notification popup item whose inflated root is itself the text view, so no child lookup
 * is needed.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixlemex.ixlemex.R;

public final class NotificationPopupItemBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView notificationText;

  private NotificationPopupItemBinding(AppCompatTextView rootView,
      AppCompatTextView notificationText) {
    this.rootView = rootView;
    this.notificationText = notificationText;
  }

  public static NotificationPopupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationPopupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent to obtain layout params but attaches only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notification_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationPopupItemBinding bind(View rootView) {
    // A null root is rejected up front. A root that is not an AppCompatTextView fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // notificationText and rootView are the same object.
    AppCompatTextView notificationText = (AppCompatTextView) rootView;

    return new NotificationPopupItemBinding((AppCompatTextView) rootView, notificationText);
  }
}
