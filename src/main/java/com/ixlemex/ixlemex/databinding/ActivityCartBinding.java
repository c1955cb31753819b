/*
 * Wraps the views of the cart screen layout, found once by id so callers use typed fields instead
 * of repeated lookups. The inflate methods build the view tree and pass its root to bind, which
 * checks each required view in a fixed order and either returns a filled binding or throws naming
 * the first view it could not find.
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

import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;

public final class ActivityCartBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentHolder,
      @NonNull RelativeLayout contentRoot, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentHolder = fragmentHolder;
    this.contentRoot = contentRoot;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // returns the layout's own root rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error if it is missing
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = (FrameLayout) rootView.findViewById(id);
      if (fragmentHolder == null) {
        break missingId;
      }

      // The content root is the root view itself, so contentRoot and rootView hold the same
      // object.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCartBinding((RelativeLayout) rootView, appBarLayout, fragmentHolder,
          contentRoot, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
