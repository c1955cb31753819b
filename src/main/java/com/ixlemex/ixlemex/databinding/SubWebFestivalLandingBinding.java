/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its one banner image as a
 * typed field. Both inflate overloads lead into bind, which looks the banner up by id and either
 * builds the binding or throws an exception that names the missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.AspectRatioImageView;

import androidx.viewbinding.ViewBindings;

public final class SubWebFestivalLandingBinding {
  private final RelativeLayout rootView;

  public final AspectRatioImageView webFestivalLandingBanner;

  private SubWebFestivalLandingBinding(RelativeLayout rootView,
      AspectRatioImageView webFestivalLandingBanner) {
    this.rootView = rootView;
    this.webFestivalLandingBanner = webFestivalLandingBanner;
  }

  public static SubWebFestivalLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubWebFestivalLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and
    // attaching happens separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sub_web_festival_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubWebFestivalLandingBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.web_festival_landing_banner;
      AspectRatioImageView webFestivalLandingBanner = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out of the labeled block to the error code after it.
      if (webFestivalLandingBanner == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even though the
      // banner was found.
      return new SubWebFestivalLandingBinding((RelativeLayout) rootView, webFestivalLandingBanner);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
