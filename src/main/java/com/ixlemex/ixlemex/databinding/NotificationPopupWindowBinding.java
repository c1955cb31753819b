/*
 * Gives typed access to the notification popup window's list and its transparent overlay, created
 * by inflating notification_popup_window or by binding an existing tree. bind looks up both
 * children before building the object, and the root must be a RelativeLayout.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class NotificationPopupWindowBinding {
  private final RelativeLayout rootView;

  public final ListView notificationList;

  public final FrameLayout overlayTransparent;

  private NotificationPopupWindowBinding(RelativeLayout rootView,
      ListView notificationList, FrameLayout overlayTransparent) {
    this.rootView = rootView;
    this.notificationList = notificationList;
    this.overlayTransparent = overlayTransparent;
  }

  public static NotificationPopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationPopupWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationPopupWindowBinding bind(View rootView) {
    int id;
    // The list is checked before the overlay, so if both are missing the exception names
    // notification_list. id always holds the id whose lookup failed.
    missingId: {
      id = R.id.notification_list;
      ListView notificationList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.overlay_transparent;
      FrameLayout overlayTransparent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayTransparent == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException, even when both children
      // were found.
      return new NotificationPopupWindowBinding((RelativeLayout) rootView, notificationList,
          overlayTransparent);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
