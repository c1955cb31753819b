/*
 * Binds the notification badge layout, whose root is a ConstraintLayout holding one required text
 * view. inflate builds the root and passes it to bind, which looks up the badge text and throws if
 * it is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class BadgeNotificationBinding {
  public final AppCompatTextView badgeText;

  public final ConstraintLayout constraintLayout;

  private final ConstraintLayout rootView;

  private BadgeNotificationBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, AppCompatTextView badgeText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.badgeText = badgeText;
  }

  public static BadgeNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BadgeNotificationBinding bind(View rootView) {
    // The same root object is stored twice, as constraintLayout and as rootView. This cast runs
    // before the lookup, so a root of another type fails with ClassCastException before any
    // missing-id check.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id = R.id.tvBadgeText;
    AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (badgeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BadgeNotificationBinding((ConstraintLayout) rootView, constraintLayout, badgeText);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static BadgeNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
