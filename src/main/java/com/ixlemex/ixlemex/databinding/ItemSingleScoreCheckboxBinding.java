/*
 * Binds a row whose LinearLayout root holds a checkbox, a rating bar and a title, each found by
 * id. bind looks up the required children one at a time. At the first one not found, it throws a
 * NullPointerException naming that id's resource name. The root view itself also serves as
 * contentLayout.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemSingleScoreCheckboxBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView title;

  private ItemSingleScoreCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @NonNull
  public static ItemSingleScoreCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleScoreCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_score_checkbox, parent, false);
    // If attachToParent is true with a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleScoreCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the id that failed. Lookups run in the order chb_item, ratingbar, title, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.chb_item;
      // findChildViewById searches below the root. A match of the wrong type throws
      // ClassCastException instead of taking the missing-id path.
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // contentLayout and the private root are the same LinearLayout. A root that is not a
      // LinearLayout throws ClassCastException here, after the checkbox check.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ratingbar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSingleScoreCheckboxBinding((LinearLayout) rootView, checkBox, contentLayout,
          ratingBar, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
