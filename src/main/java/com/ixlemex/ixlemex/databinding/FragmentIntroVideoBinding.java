/*
 * Wraps the intro video layout and exposes four child views as fields. Instances come only through
 * bind, which finds every view or throws.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentIntroVideoBinding {
  private final RelativeLayout root;

  public final AppCompatImageView logo;

  public final FrameLayout startButton;

  public final FrameLayout startButtonContainer;

  public final AppCompatTextView startButtonText;

  private FragmentIntroVideoBinding(RelativeLayout rootView,
      AppCompatImageView logo, FrameLayout startButton,
      FrameLayout startButtonContainer, AppCompatTextView startButtonText) {
    this.root = rootView;
    this.logo = logo;
    this.startButton = startButton;
    this.startButtonContainer = startButtonContainer;
    this.startButtonText = startButtonText;
  }

  /**
   * With no parent, the root's layout attributes do not become layout params.
   */
  public static FragmentIntroVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIntroVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true; in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_intro_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the four ids that has no matching child under rootView.
   */
  public static FragmentIntroVideoBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.start_button;
      FrameLayout startButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_button_container;
      FrameLayout startButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (startButtonContainer == null) {
        break missingId;
      }

      id = R.id.start_button_text;
      AppCompatTextView startButtonText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startButtonText == null) {
        break missingId;
      }

      // Every lookup succeeded here, and rootView must be a RelativeLayout for the cast to hold.
      return new FragmentIntroVideoBinding((RelativeLayout) rootView, logo, startButton,
          startButtonContainer, startButtonText);
    }
    // The message names the id that was not found, using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
