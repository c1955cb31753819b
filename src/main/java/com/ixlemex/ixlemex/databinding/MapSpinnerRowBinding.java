/*
 * Holds typed references to the icon and title of a map spinner row. The object is built either by
 * inflating map_spinner_row or by binding an already inflated tree, and bind checks that both
 * children exist before the row is constructed.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class MapSpinnerRowBinding {
  private final RelativeLayout rootView;

  public final ImageView icon;

  public final AppCompatTextView title;

  private MapSpinnerRowBinding(RelativeLayout rootView, ImageView icon,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  public static MapSpinnerRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapSpinnerRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can still supply layout params,
    // then attaches by hand only when asked. Passing attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.map_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapSpinnerRowBinding bind(View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out reports the first missing child. For
    // example, a row without a title throws with a message naming com.ixlemex.ixlemex:id/title,
    // obtained through getResourceName.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MapSpinnerRowBinding((RelativeLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
