/*
 * Binds the layout_review_and_question_tab_bar view tree to an object whose public fields reach
 * its comment frame and tab bar directly, and getRoot returns the outer LinearLayoutCompat. Both
 * inflate overloads inflate the layout and pass its root to bind, which is the only caller of the
 * private constructor. bind looks up each child by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.tabs.TabLayout;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReviewAndQuestionTabBarBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameCommentContainer;

  @NonNull
  public final TabLayout tabQuestionAndReview;

  private LayoutReviewAndQuestionTabBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameCommentContainer, @NonNull TabLayout tabQuestionAndReview) {
    this.rootView = rootView;
    this.frameCommentContainer = frameCommentContainer;
    this.tabQuestionAndReview = tabQuestionAndReview;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewAndQuestionTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false to inflate lets the parent supply layout params without attaching
   * the view. addView then attaches it only on request, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutReviewAndQuestionTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_review_and_question_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewAndQuestionTabBarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. For
    // example, a missing tab bar exits the block with id equal to R.id.tab_question_and_review.
    missingId: {
      id = R.id.frame_comment_container;
      FrameLayout frameCommentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCommentContainer == null) {
        break missingId;
      }

      id = R.id.tab_question_and_review;
      TabLayout tabQuestionAndReview = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabQuestionAndReview == null) {
        break missingId;
      }

      return new LayoutReviewAndQuestionTabBarBinding((LinearLayoutCompat) rootView,
          frameCommentContainer, tabQuestionAndReview);
    }
    // getResourceName turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
