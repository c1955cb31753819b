/*
 * Wraps the location access layout and exposes six child views as fields. inflate builds the tree
 * and hands its root to bind, which finds every view or throws.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.AspectRatioImageView;

public final class FragmentIntroLocationAccessBinding {
  private final RelativeLayout root;

  public final FrameLayout acceptButton;

  public final FrameLayout acceptButtonContainer;

  public final FrameLayout laterButton;

  public final FrameLayout laterButtonContainer;

  public final LinearLayout notificationIconLayout;

  public final AspectRatioImageView topBackground;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only after all six
   * views are found.
   */
  private FragmentIntroLocationAccessBinding(RelativeLayout rootView,
      FrameLayout acceptButton, FrameLayout acceptButtonContainer,
      FrameLayout laterButton, FrameLayout laterButtonContainer,
      LinearLayout notificationIconLayout, AspectRatioImageView topBackground) {
    this.root = rootView;
    this.acceptButton = acceptButton;
    this.acceptButtonContainer = acceptButtonContainer;
    this.laterButton = laterButton;
    this.laterButtonContainer = laterButtonContainer;
    this.notificationIconLayout = notificationIconLayout;
    this.topBackground = topBackground;
  }

  public static FragmentIntroLocationAccessBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentIntroLocationAccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at inflation. addView runs only when
    // attachToParent is true, and throws NullPointerException then if parent is null.
    View root = inflater.inflate(R.layout.fragment_intro_location_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in order and stops at the first one missing.
   */
  public static FragmentIntroLocationAccessBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block means one lookup returned null, and id names that view.
    missingId: {
      id = R.id.accept_button;
      FrameLayout acceptButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.accept_button_container;
      FrameLayout acceptButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonContainer == null) {
        break missingId;
      }

      id = R.id.later_button;
      FrameLayout laterButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.later_button_container;
      FrameLayout laterButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (laterButtonContainer == null) {
        break missingId;
      }

      id = R.id.notification_icon_layout;
      LinearLayout notificationIconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationIconLayout == null) {
        break missingId;
      }

      id = R.id.top_background;
      AspectRatioImageView topBackground = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentIntroLocationAccessBinding((RelativeLayout) rootView, acceptButton,
          acceptButtonContainer, laterButton, laterButtonContainer, notificationIconLayout,
          topBackground);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
