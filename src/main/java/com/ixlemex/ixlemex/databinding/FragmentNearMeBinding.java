/*
 * Holds typed references to the views of the near-me layout. A protected constructor receives
 * views that are already located and stores each in a public final field. A NearMeViewModel field
 * and the abstract setViewModel leave the model wiring to a subclass. Static inflate and bind
 * helpers create an instance for R.layout.fragment_near_me, or attach one to an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component, and the
 * deprecated ones take the component explicitly.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.nearme.NearMeViewModel;

/**
 * A subclass supplies the binding logic, while this type only holds the view references and the
 * model field.
 */
public abstract class FragmentNearMeBinding extends ViewDataBinding {

  /**
   * _localFieldCount is passed to ViewDataBinding, and each view argument is assigned unchanged to
   * the field of the same name.
   */
  protected FragmentNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      AppCompatTextView headerText, ConstraintLayout contentLayout, ConstraintLayout secondaryLayout,
      TextView infoText, AppCompatImageView iconImage, AppCompatImageView secondIconImage,
      CircularProgressIndicator progressIndicator, MotionLayout motionLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, AppCompatImageView closeImage,
      View dividerView, FrameLayout primaryFrame, FrameLayout secondaryFrame, AppCompatTextView subtitleText,
      TextView footerText, TextView captionText, TextView badgeText, AppCompatTextView descriptionText,
      TextView statusText, TextView detailText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.infoText = infoText;
    this.iconImage = iconImage;
    this.secondIconImage = secondIconImage;
    this.progressIndicator = progressIndicator;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.closeImage = closeImage;
    this.dividerView = dividerView;
    this.primaryFrame = primaryFrame;
    this.secondaryFrame = secondaryFrame;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.badgeText = badgeText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.summaryText = summaryText;
  }

  /**
   * This class only declares the setter, and a subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(NearMeViewModel viewModel);

  /**
   * Left for the subclass to set and to read during its binding passes.
   */
  protected NearMeViewModel mViewModel;

  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the life of this binding.
   */
  public final Barrier barrier;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final View dividerView;

  public final FrameLayout primaryFrame;

  public final FrameLayout secondaryFrame;

  public final AppCompatImageView closeImage;

  public final AppCompatTextView headerText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout secondaryLayout;

  public final TextView infoText;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView secondIconImage;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final RecyclerView thirdRecyclerView;

  public final TextView footerText;

  public final CircularProgressIndicator progressIndicator;

  public final MotionLayout motionLayout;

  public final TextView captionText;

  public final TextView badgeText;

  public final AppCompatTextView descriptionText;

  public final TextView statusText;

  public final TextView detailText;

  public final TextView summaryText;

  public final AppCompatTextView subtitleText;

  @Deprecated
  public static FragmentNearMeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes fragment_near_me inflates to this binding type. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return (FragmentNearMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_near_me, root, attachToRoot, component);
  }

  public static FragmentNearMeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearMeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the new view is not attached anywhere.
    return (FragmentNearMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_near_me, null, false, component);
  }

  public static FragmentNearMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearMeBinding bind(View view, Object component) {
    // Binds a view that has already been inflated from fragment_near_me, instead of inflating a
    // new one.
    return (FragmentNearMeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_near_me);
  }

  public static FragmentNearMeBinding bind(View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
