/*
 * Binds the home layout: a ConstraintLayout root holding a bottom navigation bar, a navigation
 * fragment container, a floating action button and a tooltip container. inflate builds the views,
 * and bind looks up each of the four children by ID. bind builds the binding only when all four
 * are found; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityHomeBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout tooltipContainer;

  /**
   * Parameters follow lookup order, so navHostContainer comes before fab even though the fields
   * are declared in a different order.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull FragmentContainerView navHostContainer,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout tooltipContainer) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.navHostContainer = navHostContainer;
    this.fab = fab;
    this.tooltipContainer = tooltipContainer;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The order is bottomNavView, container_nav_host, fab, layout_tooltip_container, and id tracks
    // the current lookup.
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.container_nav_host;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_container;
      RelativeLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavView, navHostContainer,
          fab, tooltipContainer);
    }
    // For example, with fab missing, the first two lookups pass, id equals R.id.fab at the break,
    // and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
