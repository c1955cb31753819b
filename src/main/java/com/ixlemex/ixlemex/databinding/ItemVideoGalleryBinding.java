/*
 * Binds a list item whose constraint-layout root holds an ExoPlayer PlayerView. bind() reuses the
 * root as rootLayout and looks up only the player, throwing with its resource name when it is
 * absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemVideoGalleryBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final PlayerView container;

  private ItemVideoGalleryBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, PlayerView container) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.container = container;
  }

  public static ItemVideoGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoGalleryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup and cannot be reported missing; a root of another type fails this
      // cast with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      PlayerView container = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is stored twice, as the private rootView and the public rootLayout.
      return new ItemVideoGalleryBinding((ConstraintLayout) rootView, rootLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
