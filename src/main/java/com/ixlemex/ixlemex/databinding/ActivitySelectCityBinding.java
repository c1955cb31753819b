/*
 * Gives typed access to the four required children of activity_select_city: an app bar, a
 * RecyclerView city list, a FrameLayout loading spinner and a toolbar. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the four views in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

/**
 * Only bind creates instances, so every public field is non-null once an instance exists.
 */
public final class ActivitySelectCityBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView cityList;

  /**
   * A FrameLayout in this layout, while other layouts use the same loading_spinner id for other
   * classes; the cast in bind follows this layout.
   */
  @NonNull
  public final FrameLayout loadingSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final RelativeLayout rootView;

  private ActivitySelectCityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView cityList,
      @NonNull FrameLayout loadingSpinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cityList = cityList;
    this.loadingSpinner = loadingSpinner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflating; a true attachToParent with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource id is camel-cased as R.id.cityList, unlike the snake-cased ids around it.
      id = R.id.cityList;
      RecyclerView cityList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      FrameLayout loadingSpinner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the top-level view must be a RelativeLayout,
      // or the cast throws a ClassCastException.
      return new ActivitySelectCityBinding((RelativeLayout) rootView, appBarLayout, cityList,
          loadingSpinner, toolbar);
    }
    // The resource name of the failing id goes into the message, for example "Missing required
    // view with ID: <package>:id/cityList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
