/*
 * Gives typed access to the first POS buying guide step layout: add-card and go buttons, a step
 * label, two title labels, a loading FrameLayout, a BouncingLoadingView and a RecyclerView for
 * bank cards. Both inflate overloads hand the new root to bind. bind requires all eight views to
 * be found by id and returns a complete instance, or throws on the first one missing.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class FragmentCashbackPosBuyingGuideStep1Binding {
  /**
   * Set only from bind, which casts the given root to ConstraintLayout; a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNewCardButton;

  @NonNull
  public final RecyclerView bankCardsList;

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final AppCompatTextView stepText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleText2;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final BouncingLoadingView loadingView;

  /**
   * The parameter order follows the id order used in bind, not the field order, so bankCardsList
   * comes last. Because stepText, titleText and titleText2 share a type, swapping them here would
   * still compile.
   */
  private FragmentCashbackPosBuyingGuideStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNewCardButton, @NonNull MaterialButton goButton,
      @NonNull AppCompatTextView stepText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView titleText2, @NonNull FrameLayout loadingLayout,
      @NonNull BouncingLoadingView loadingView, @NonNull RecyclerView bankCardsList) {
    this.rootView = rootView;
    this.addNewCardButton = addNewCardButton;
    this.goButton = goButton;
    this.stepText = stepText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.bankCardsList = bankCardsList;
  }

  @NonNull
  public static FragmentCashbackPosBuyingGuideStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackPosBuyingGuideStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for the root. Attach stays
    // false, so the returned view is the layout root that bind expects, and addView below attaches
    // it when requested.
    View root = inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackPosBuyingGuideStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id at the first missing view.
    // Lookups are sorted by id name, from btn_add_new_card to rcv_bank_cards; if loading and
    // lbl_title2 are both absent, lbl_title2 is reported.
    missingId: {
      id = R.id.btn_add_new_card;
      MaterialButton addNewCardButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addNewCardButton == null) {
        break missingId;
      }

      id = R.id.btn_go;
      MaterialButton goButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.lbl_step;
      AppCompatTextView stepText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.lbl_title2;
      AppCompatTextView titleText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_bounce;
      // Cast to the app's own BouncingLoadingView class, so the layout must declare exactly that
      // class, or a subclass, under this id.
      BouncingLoadingView loadingView = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_bank_cards;
      RecyclerView bankCardsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bankCardsList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every field of the new instance is
      // non-null.
      return new FragmentCashbackPosBuyingGuideStep1Binding((ConstraintLayout) rootView,
          addNewCardButton, goButton, stepText, titleText, titleText2, loadingLayout, loadingView,
          bankCardsList);
    }
    // Only a break arrives here; the numeric id becomes its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
