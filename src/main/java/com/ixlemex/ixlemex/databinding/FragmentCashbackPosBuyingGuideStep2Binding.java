/*
 * Binds the second POS buying guide step layout to typed fields: next and previous buttons with
 * their buttons layout, an image, step and two title labels, a RecyclerView, and a
 * HorizontalScrollView. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up all nine views by id and returns a complete instance only when each one exists;
 * otherwise it throws naming the first missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentCashbackPosBuyingGuideStep2Binding {
  /**
   * Assigned only in bind, after the root is cast to ConstraintLayout; a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final AppCompatImageView posImage;

  @NonNull
  public final RecyclerView posList;

  @NonNull
  public final HorizontalScrollView posScrollView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final AppCompatTextView stepText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleText2;

  /**
   * Parameters follow the id order of bind rather than field declaration order: buttonsLayout is
   * declared first but passed fourth. The three AppCompatTextView parameters can be swapped
   * without a compile error, so argument order matters.
   */
  private FragmentCashbackPosBuyingGuideStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull MaterialButton previousButton,
      @NonNull AppCompatImageView posImage, @NonNull LinearLayoutCompat buttonsLayout,
      @NonNull AppCompatTextView stepText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView titleText2, @NonNull RecyclerView posList,
      @NonNull HorizontalScrollView posScrollView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.posImage = posImage;
    this.buttonsLayout = buttonsLayout;
    this.stepText = stepText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.posList = posList;
    this.posScrollView = posScrollView;
  }

  @NonNull
  public static FragmentCashbackPosBuyingGuideStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackPosBuyingGuideStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root, which bind requires. A given
    // parent still determines the root's layout params, and addView below attaches only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_cashback_pos_buying_guide_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackPosBuyingGuideStep2Binding bind(@NonNull View rootView) {
    int id;
    // Ids are saved before each lookup and checked in name order: btn_next, btn_previous,
    // ic_poses, layout_buttons, lbl_step, lbl_title, lbl_title2, rcv_pos, scroll_layout_poses. A
    // break stops at the first gap.
    missingId: {
      id = R.id.btn_next;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      MaterialButton previousButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.ic_poses;
      // The view under ic_poses must be an AppCompatImageView; the unchecked cast throws
      // ClassCastException for any other class.
      AppCompatImageView posImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (posImage == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayoutCompat buttonsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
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

      id = R.id.rcv_pos;
      RecyclerView posList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (posList == null) {
        break missingId;
      }

      id = R.id.scroll_layout_poses;
      // This id must be a HorizontalScrollView in the layout, or the cast fails before the null
      // check.
      HorizontalScrollView posScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (posScrollView == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view, so no field of the result is null.
      return new FragmentCashbackPosBuyingGuideStep2Binding((ConstraintLayout) rootView, nextButton,
          previousButton, posImage, buttonsLayout, stepText, titleText, titleText2, posList,
          posScrollView);
    }
    // Entered only through a break; getResourceName turns the saved id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
