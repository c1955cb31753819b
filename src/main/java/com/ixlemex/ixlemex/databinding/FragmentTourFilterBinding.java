/*
 * Holds direct references to the views of the tour filter layout: a filter button, a label and
 * three radio buttons inside a radio group, so callers skip repeated lookups. An instance comes
 * either from inflate, which builds the layout from its resource and then delegates to bind, or
 * from bind on an already built view tree. bind looks up every required child in a fixed order and
 * fails with an exception naming the first id it could not find, so every field of a returned
 * binding is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentTourFilterBinding {
  /**
   * Root of the view tree; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type makes bind throw a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final AppCompatTextView lblTour;

  @NonNull
  public final AppCompatRadioButton rdbBothDay;

  @NonNull
  public final AppCompatRadioButton rdbMultiDay;

  @NonNull
  public final AppCompatRadioButton rdbSingleDay;

  @NonNull
  public final RadioGroup rdgTourType;

  private FragmentTourFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull AppCompatTextView lblTour,
      @NonNull AppCompatRadioButton rdbBothDay, @NonNull AppCompatRadioButton rdbMultiDay,
      @NonNull AppCompatRadioButton rdbSingleDay, @NonNull RadioGroup rdgTourType) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.lblTour = lblTour;
    this.rdbBothDay = rdbBothDay;
    this.rdbMultiDay = rdbMultiDay;
    this.rdbSingleDay = rdbSingleDay;
    this.rdgTourType = rdgTourType;
  }

  @NonNull
  public static FragmentTourFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind always receives the layout's own root, not
    // the parent; when attaching is asked for, the root is added afterwards.
    View root = inflater.inflate(R.layout.fragment_tour_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and the
    // break leaves this block, id still names the view that was missing.
    missingId: {
      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.lbl_tour;
      AppCompatTextView lblTour = ViewBindings.findChildViewById(rootView, id);
      if (lblTour == null) {
        break missingId;
      }

      id = R.id.rdb_both_day;
      AppCompatRadioButton rdbBothDay = ViewBindings.findChildViewById(rootView, id);
      if (rdbBothDay == null) {
        break missingId;
      }

      id = R.id.rdb_multi_day;
      AppCompatRadioButton rdbMultiDay = ViewBindings.findChildViewById(rootView, id);
      if (rdbMultiDay == null) {
        break missingId;
      }

      id = R.id.rdb_single_day;
      AppCompatRadioButton rdbSingleDay = ViewBindings.findChildViewById(rootView, id);
      if (rdbSingleDay == null) {
        break missingId;
      }

      id = R.id.rdg_tour_type;
      RadioGroup rdgTourType = ViewBindings.findChildViewById(rootView, id);
      if (rdgTourType == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new FragmentTourFilterBinding((ConstraintLayout) rootView, btnFilter, lblTour,
          rdbBothDay, rdbMultiDay, rdbSingleDay, rdgTourType);
    }
    // Turns the numeric id into its full resource name for the message; a missing filter button,
    // for example, gives a message ending in the resource name of btn_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
