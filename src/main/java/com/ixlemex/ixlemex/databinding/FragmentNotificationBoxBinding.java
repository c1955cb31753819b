/*
 * Declares the typed view holder for the fragment_notification_box layout: its app bar, back
 * button, list and toolbar title, plus one NotificationBoxViewModel variable. The static inflate
 * and bind methods hand the layout id to ViewDataBinding, which builds the concrete binding. That
 * subclass fills the fields through the protected constructor and stores the model in mViewModel
 * through setViewModel; getViewModel reads it back.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.notification.box.NotificationBoxViewModel;

public abstract class FragmentNotificationBoxBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialMenuView backButton;

  public final RecyclerView recyclerView;

  public final AppCompatTextView toolbarTitle;

  /**
   * Null until setViewModel runs.
   */
  protected NotificationBoxViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers; the views
   * are stored as given.
   */
  protected FragmentNotificationBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialMenuView backButton,
      RecyclerView recyclerView, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The concrete binding supplies this method; getViewModel only reflects what that implementation
   * stores in mViewModel.
   */
  public abstract void setViewModel(NotificationBoxViewModel viewModel);

  public NotificationBoxViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentNotificationBoxBinding inflate(LayoutInflater inflater) {
    // No parent, so the result is unattached. The component comes from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotificationBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both non-deprecated inflate overloads end here with the DataBindingUtil.getDefaultComponent() component.
    return (FragmentNotificationBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_box, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root is detached.
   */
  @Deprecated
  public static FragmentNotificationBoxBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentNotificationBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_box, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_notification_box, using the default component.
   */
  public static FragmentNotificationBoxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so that ViewDataBinding can build the matching binding for the view.
   */
  @Deprecated
  public static FragmentNotificationBoxBinding bind(View view,
      Object component) {
    return (FragmentNotificationBoxBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notification_box);
  }
}
