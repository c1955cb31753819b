/*
 * Wraps the city selection layout: it inflates the layout, finds thirteen named child views and
 * exposes them as fields, so callers avoid repeated lookups. inflate always builds the view tree
 * first and then passes its root to bind, which also accepts a tree inflated elsewhere. bind
 * either returns a binding whose view fields are all non-null or throws.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class FragmentIntroCitySelectBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, so a root of another type fails there with
   * ClassCastException.
   */
  private final RelativeLayout root;

  public final FrameLayout bodyLayout;

  public final RecyclerView citiesList;

  public final AppCompatTextView cityTitle;

  public final RelativeLayout contentLayout;

  public final FrameLayout continueButton;

  public final FrameLayout continueButtonContainer;

  public final RelativeLayout errorLayout;

  public final AppCompatTextView errorNote;

  public final RelativeLayout loadingLayout;

  public final AppCompatTextView loadingNote;

  public final BouncingLoadingView loadingSpinner;

  public final ImageView reloadButton;

  public final View titleUnderline;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentIntroCitySelectBinding(RelativeLayout rootView,
      FrameLayout bodyLayout, RecyclerView citiesList,
      AppCompatTextView cityTitle, RelativeLayout contentLayout,
      FrameLayout continueButton, FrameLayout continueButtonContainer,
      RelativeLayout errorLayout, AppCompatTextView errorNote,
      RelativeLayout loadingLayout, AppCompatTextView loadingNote,
      BouncingLoadingView loadingSpinner, ImageView reloadButton,
      View titleUnderline) {
    this.root = rootView;
    this.bodyLayout = bodyLayout;
    this.citiesList = citiesList;
    this.cityTitle = cityTitle;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.errorLayout = errorLayout;
    this.errorNote = errorNote;
    this.loadingLayout = loadingLayout;
    this.loadingNote = loadingNote;
    this.loadingSpinner = loadingSpinner;
    this.reloadButton = reloadButton;
    this.titleUnderline = titleUnderline;
  }

  public static FragmentIntroCitySelectBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentIntroCitySelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand still lets the parent supply layout params
    // when it is not attached. If attachToParent is true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order and stops at the first one not found under rootView, so only
   * that one is reported.
   */
  public static FragmentIntroCitySelectBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the view that
    // was not found.
    missingId: {
      id = R.id.body_layout;
      FrameLayout bodyLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.cities_list;
      RecyclerView citiesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (citiesList == null) {
        break missingId;
      }

      id = R.id.city_title;
      AppCompatTextView cityTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FrameLayout continueButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_container;
      FrameLayout continueButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_note;
      AppCompatTextView errorNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorNote == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_note;
      AppCompatTextView loadingNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingNote == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      BouncingLoadingView loadingSpinner = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.reload_button;
      ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.title_underline;
      View titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded.
      return new FragmentIntroCitySelectBinding((RelativeLayout) rootView, bodyLayout, citiesList,
          cityTitle, contentLayout, continueButton, continueButtonContainer, errorLayout, errorNote,
          loadingLayout, loadingNote, loadingSpinner, reloadButton, titleUnderline);
    }
    // getResourceName turns the numeric id into its full resource name for the message, one ending
    // in id/cities_list for example.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time rather than left as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
