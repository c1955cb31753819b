/*
 * Gives typed access to the two required children of activity_request_permission, a RelativeLayout
 * holder and a Toolbar. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the holder and then the toolbar, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

/**
 * Only bind creates instances; both public fields are final and non-null once built.
 */
public final class ActivityRequestPermissionBinding {
  @NonNull
  public final RelativeLayout permissionFragmentHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityRequestPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout permissionFragmentHolder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.permissionFragmentHolder = permissionFragmentHolder;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is attached with addView after
   * inflating.
   */
  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The holder is checked first, so if both views were missing the error would name
      // permission_fragment_holder.
      id = R.id.permission_fragment_holder;
      RelativeLayout permissionFragmentHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionFragmentHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the top-level view must be a RelativeLayout, or
      // the cast throws a ClassCastException.
      return new ActivityRequestPermissionBinding((RelativeLayout) rootView,
          permissionFragmentHolder, toolbar);
    }
    // id still holds the value set just before the failed lookup, so its resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
