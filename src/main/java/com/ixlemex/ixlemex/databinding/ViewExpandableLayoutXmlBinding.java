/*
 * Holds typed references to the four child views of the view_expandable_layout_xml layout, whose
 * root is a LinearLayout. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order, and either builds the binding or throws naming the
 * first id it could not find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ViewExpandableLayoutXmlBinding {
  /**
   * The inflated root. bind casts the passed view to LinearLayout only after all four lookups
   * succeed, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewExpandableLayoutXmlBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout layoutHeader, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.imgIcon = imgIcon;
    this.layoutHeader = layoutHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewExpandableLayoutXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, and the view is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableLayoutXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: a given parent only supplies layout params, and
    // the addView below does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_expandable_layout_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableLayoutXmlBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      // findChildViewById searches beneath the root, not the root itself. If the root is not a
      // ViewGroup, every lookup returns null and expandableLayout is the id reported.
      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewExpandableLayoutXmlBinding((LinearLayout) rootView, expandableLayout,
          imgIcon, layoutHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
