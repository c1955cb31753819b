/*
 * Holds typed references to the views of the activity_push_notification_setting layout: a category
 * list, a check box and the loading, error and content containers. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves twelve required children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. The top-level view must
 * be a RelativeLayout, because bind casts it to one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Built only through bind, because the constructor is private; all view fields are final and
 * non-null once built.
 */
public final class ActivityPushNotificationSettingBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView categoriesLabel;

  @NonNull
  public final ListView categoriesList;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CheckBox enableGeoNotifsCheck;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Looked up under R.id.loading_spinner like in the profile layout, but cast to
   * BouncingLoadingView here; each bind casts to the class its own layout uses for that id.
   */
  @NonNull
  public final BouncingLoadingView loadingSpinner;

  /**
   * The field name follows R.id.noplayservices_layout as it stands.
   */
  @NonNull
  public final RelativeLayout noplayservicesLayout;

  @NonNull
  public final ImageView reloadButton;

  /**
   * An AppCompatTextView, not a button widget, so it gives no button styling or behavior by
   * itself.
   */
  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The top-level view passed to bind, after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the views as bind found them and performs no checks.
   */
  private ActivityPushNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView categoriesLabel,
      @NonNull ListView categoriesList, @NonNull RelativeLayout contentLayout,
      @NonNull CheckBox enableGeoNotifsCheck, @NonNull RelativeLayout errorLayout,
      @NonNull FrameLayout loadingLayout, @NonNull BouncingLoadingView loadingSpinner,
      @NonNull RelativeLayout noplayservicesLayout, @NonNull ImageView reloadButton,
      @NonNull AppCompatTextView saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoriesLabel = categoriesLabel;
    this.categoriesList = categoriesList;
    this.contentLayout = contentLayout;
    this.enableGeoNotifsCheck = enableGeoNotifsCheck;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.noplayservicesLayout = noplayservicesLayout;
    this.reloadButton = reloadButton;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build layout params for the root; attaching is
   * done by addView. A true attachToParent with a null parent fails there with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The lookups run in the order below, and the first null ends the block; a view of the wrong
    // class under an id throws a ClassCastException at its cast instead.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.categories_label;
      AppCompatTextView categoriesLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesLabel == null) {
        break missingId;
      }

      id = R.id.categories_list;
      ListView categoriesList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enable_geo_notifs_check;
      CheckBox enableGeoNotifsCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableGeoNotifsCheck == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      BouncingLoadingView loadingSpinner = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.noplayservices_layout;
      RelativeLayout noplayservicesLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noplayservicesLayout == null) {
        break missingId;
      }

      id = R.id.reload_button;
      ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatTextView saveButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned a view; the cast of rootView fails if
      // the top-level view is not a RelativeLayout.
      return new ActivityPushNotificationSettingBinding((RelativeLayout) rootView, appBarLayout,
          categoriesLabel, categoriesList, contentLayout, enableGeoNotifsCheck, errorLayout,
          loadingLayout, loadingSpinner, noplayservicesLayout, reloadButton, saveButton, toolbar);
    }
    // Turns the failing numeric id into its resource name for the exception message, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
