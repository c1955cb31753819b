/*
 * Binds a placeholder layout under a ShimmerFrameLayout root to typed fields: three
 * ConstraintLayout rows, three separators, three plain views, and the root again as shimmerLayout.
 * inflate creates the view tree, and bind resolves the nine child ids in declared order, stopping
 * at the first one absent. The private constructor runs only when every lookup has succeeded.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonCustomerBankCardBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout firstLine;

  @NonNull
  public final ConstraintLayout secondLine;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  /**
   * Refers to the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout thirdLine;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private SkeletonCustomerBankCardBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout firstLine, @NonNull ConstraintLayout secondLine,
      @NonNull View separator, @NonNull View separator2, @NonNull View separator3,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ConstraintLayout thirdLine,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.shimmerLayout = shimmerLayout;
    this.thirdLine = thirdLine;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static SkeletonCustomerBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCustomerBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is attached below, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_customer_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view NullPointerException, a row found under its id but not a
   * ConstraintLayout, or a root that is not a ShimmerFrameLayout, throws ClassCastException.
   */
  @NonNull
  public static SkeletonCustomerBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first id not found is reported.
    int id;
    missingId: {
      id = R.id.first_line;
      // Casting a null result succeeds, so the null check after the cast still catches an absent
      // row.
      ConstraintLayout firstLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      ConstraintLayout secondLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      // Read from the root because the child search does not look at the root; a root of the wrong
      // type fails here, before the last four lookups run.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.third_line;
      ConstraintLayout thirdLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as shimmerLayout.
      return new SkeletonCustomerBankCardBinding((ShimmerFrameLayout) rootView, firstLine,
          secondLine, separator, separator2, separator3, shimmerLayout, thirdLine, view1, view2,
          view3);
    }
    // For example, if first_line is absent, id still holds R.id.first_line and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
