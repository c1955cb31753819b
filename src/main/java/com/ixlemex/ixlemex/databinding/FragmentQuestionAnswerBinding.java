/*
 * Binds R.layout.fragment_question_answer to typed fields. inflate() inflates the layout and
 * passes its root to bind(), which looks up eight required children by id in a fixed order and
 * builds the holder. bind() stops with a NullPointerException naming the first id it cannot find,
 * so every field of a returned instance is non-null. The divider child is wrapped in its own
 * LayoutDividerBinding rather than held as a raw view.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import androidx.viewbinding.ViewBindings;

public final class FragmentQuestionAnswerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final BouncingLoadingView loadingSpinner;

  @NonNull
  public final AppCompatButton moreCommentButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView reviewNotFound;

  @NonNull
  public final AppCompatButton submitQuestionButton;

  /**
   * A nested binding for the child found under R.id.view, not that raw view itself.
   */
  @NonNull
  public final LayoutDividerBinding view;

  private FragmentQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentList, @NonNull FrameLayout loadingLayout,
      @NonNull BouncingLoadingView loadingSpinner, @NonNull AppCompatButton moreCommentButton,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView reviewNotFound,
      @NonNull AppCompatButton submitQuestionButton, @NonNull LayoutDividerBinding view) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.moreCommentButton = moreCommentButton;
    this.relativeLayout = relativeLayout;
    this.reviewNotFound = reviewNotFound;
    this.submitQuestionButton = submitQuestionButton;
    this.view = view;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can supply layout params, and attaches by hand
   * afterward. When attachToParent is true, parent must be non-null or addView() throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so after a break id still names the absent
   * view and the message below can report it. Lookups run in the order listed, and only the first
   * absent view is reported.
   */
  @NonNull
  public static FragmentQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_list;
      RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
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

      id = R.id.more_comment_button;
      AppCompatButton moreCommentButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (moreCommentButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.review_not_found;
      AppCompatTextView reviewNotFound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewNotFound == null) {
        break missingId;
      }

      id = R.id.submit_question_button;
      AppCompatButton submitQuestionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitQuestionButton == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View because its own children are resolved by
      // LayoutDividerBinding.bind() on the next line.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      LayoutDividerBinding viewBinding = LayoutDividerBinding.bind(view);

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new FragmentQuestionAnswerBinding((ConstraintLayout) rootView, commentList,
          loadingLayout, loadingSpinner, moreCommentButton, relativeLayout, reviewNotFound,
          submitQuestionButton, viewBinding);
    }
    // Reached only through a break. getResourceName() turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
