/*
 * Wraps the skeleton_used_e_card layout, whose root is a ShimmerFrameLayout holding twenty-five
 * placeholder views. Callers get an instance only through the static methods. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also be called directly on
 * a tree inflated elsewhere. bind looks up every view by id in a fixed order. It either builds the
 * binding with all of them or throws with the name of the first id it could not find, so a
 * constructed binding never holds a null view.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

/**
 * Every reference is final, so a binding stays tied to the one view tree it was built from;
 * inflating the layout again needs a new binding.
 */
public final class SkeletonUsedECardBinding {
  /**
   * The layout root, stored as the ShimmerFrameLayout that bind casts it to.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The public views come in five groups of five, a base name plus the suffixes 1 to 4; bind finds
   * each one under the id of the same name.
   */
  @NonNull
  public final View bottomRight;

  @NonNull
  public final View bottomRight1;

  @NonNull
  public final View bottomRight2;

  @NonNull
  public final View bottomRight3;

  @NonNull
  public final View bottomRight4;

  @NonNull
  public final View horizontal;

  @NonNull
  public final View horizontal1;

  @NonNull
  public final View horizontal2;

  @NonNull
  public final View horizontal3;

  @NonNull
  public final View horizontal4;

  @NonNull
  public final View squareView;

  @NonNull
  public final View squareView1;

  @NonNull
  public final View squareView2;

  @NonNull
  public final View squareView3;

  @NonNull
  public final View squareView4;

  @NonNull
  public final View topLeft;

  @NonNull
  public final View topLeft1;

  @NonNull
  public final View topLeft2;

  @NonNull
  public final View topLeft3;

  @NonNull
  public final View topLeft4;

  @NonNull
  public final View topLeftSecond;

  @NonNull
  public final View topLeftSecond1;

  @NonNull
  public final View topLeftSecond2;

  @NonNull
  public final View topLeftSecond3;

  @NonNull
  public final View topLeftSecond4;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * argument order must match the order bind passes them in.
   */
  private SkeletonUsedECardBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View bottomRight,
      @NonNull View bottomRight1, @NonNull View bottomRight2, @NonNull View bottomRight3,
      @NonNull View bottomRight4, @NonNull View horizontal, @NonNull View horizontal1,
      @NonNull View horizontal2, @NonNull View horizontal3, @NonNull View horizontal4,
      @NonNull View squareView, @NonNull View squareView1, @NonNull View squareView2,
      @NonNull View squareView3, @NonNull View squareView4, @NonNull View topLeft,
      @NonNull View topLeft1, @NonNull View topLeft2, @NonNull View topLeft3,
      @NonNull View topLeft4, @NonNull View topLeftSecond, @NonNull View topLeftSecond1,
      @NonNull View topLeftSecond2, @NonNull View topLeftSecond3, @NonNull View topLeftSecond4) {
    this.rootView = rootView;
    this.bottomRight = bottomRight;
    this.bottomRight1 = bottomRight1;
    this.bottomRight2 = bottomRight2;
    this.bottomRight3 = bottomRight3;
    this.bottomRight4 = bottomRight4;
    this.horizontal = horizontal;
    this.horizontal1 = horizontal1;
    this.horizontal2 = horizontal2;
    this.horizontal3 = horizontal3;
    this.horizontal4 = horizontal4;
    this.squareView = squareView;
    this.squareView1 = squareView1;
    this.squareView2 = squareView2;
    this.squareView3 = squareView3;
    this.squareView4 = squareView4;
    this.topLeft = topLeft;
    this.topLeft1 = topLeft1;
    this.topLeft2 = topLeft2;
    this.topLeft3 = topLeft3;
    this.topLeft4 = topLeft4;
    this.topLeftSecond = topLeftSecond;
    this.topLeftSecond1 = topLeftSecond1;
    this.topLeftSecond2 = topLeftSecond2;
    this.topLeftSecond3 = topLeftSecond3;
    this.topLeftSecond4 = topLeftSecond4;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SkeletonUsedECardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root that suit that parent,
   * even though the root is not attached during inflation.
   */
  @NonNull
  public static SkeletonUsedECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root rather than the
    // parent, which is what bind needs; attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.skeleton_used_e_card, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one made by inflate. The root must be a
   * ShimmerFrameLayout, but that cast only runs after all twenty-five lookups pass.
   */
  @NonNull
  public static SkeletonUsedECardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each break jumps past the return to the error path below; the block ends in a return, so the
    // error path runs only after a break.
    missingId: {
      id = R.id.bottomRight;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      View bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.bottomRight1;
      View bottomRight1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight1 == null) {
        break missingId;
      }

      id = R.id.bottomRight2;
      View bottomRight2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight2 == null) {
        break missingId;
      }

      id = R.id.bottomRight3;
      View bottomRight3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight3 == null) {
        break missingId;
      }

      id = R.id.bottomRight4;
      View bottomRight4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight4 == null) {
        break missingId;
      }

      id = R.id.horizontal;
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.horizontal1;
      View horizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1 == null) {
        break missingId;
      }

      id = R.id.horizontal2;
      View horizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2 == null) {
        break missingId;
      }

      id = R.id.horizontal3;
      View horizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal3 == null) {
        break missingId;
      }

      id = R.id.horizontal4;
      View horizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal4 == null) {
        break missingId;
      }

      id = R.id.squareView;
      View squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.squareView1;
      View squareView1 = ViewBindings.findChildViewById(rootView, id);
      if (squareView1 == null) {
        break missingId;
      }

      id = R.id.squareView2;
      View squareView2 = ViewBindings.findChildViewById(rootView, id);
      if (squareView2 == null) {
        break missingId;
      }

      id = R.id.squareView3;
      View squareView3 = ViewBindings.findChildViewById(rootView, id);
      if (squareView3 == null) {
        break missingId;
      }

      id = R.id.squareView4;
      View squareView4 = ViewBindings.findChildViewById(rootView, id);
      if (squareView4 == null) {
        break missingId;
      }

      id = R.id.topLeft;
      View topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.topLeft1;
      View topLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (topLeft1 == null) {
        break missingId;
      }

      id = R.id.topLeft2;
      View topLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (topLeft2 == null) {
        break missingId;
      }

      id = R.id.topLeft3;
      View topLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (topLeft3 == null) {
        break missingId;
      }

      id = R.id.topLeft4;
      View topLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (topLeft4 == null) {
        break missingId;
      }

      id = R.id.topLeftSecond;
      View topLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (topLeftSecond == null) {
        break missingId;
      }

      id = R.id.topLeftSecond1;
      View topLeftSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (topLeftSecond1 == null) {
        break missingId;
      }

      id = R.id.topLeftSecond2;
      View topLeftSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (topLeftSecond2 == null) {
        break missingId;
      }

      id = R.id.topLeftSecond3;
      View topLeftSecond3 = ViewBindings.findChildViewById(rootView, id);
      if (topLeftSecond3 == null) {
        break missingId;
      }

      id = R.id.topLeftSecond4;
      View topLeftSecond4 = ViewBindings.findChildViewById(rootView, id);
      if (topLeftSecond4 == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout happens only here, so a root of another type passes every
      // lookup and then fails with ClassCastException.
      return new SkeletonUsedECardBinding((ShimmerFrameLayout) rootView, bottomRight, bottomRight1,
          bottomRight2, bottomRight3, bottomRight4, horizontal, horizontal1, horizontal2,
          horizontal3, horizontal4, squareView, squareView1, squareView2, squareView3, squareView4,
          topLeft, topLeft1, topLeft2, topLeft3, topLeft4, topLeftSecond, topLeftSecond1,
          topLeftSecond2, topLeftSecond3, topLeftSecond4);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // squareView2 is the first absent view, then the five bottomRight views, the five horizontal
    // views, squareView and squareView1 are found (twelve lookups), id holds R.id.squareView2, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException at bind time instead of as a null field
    // later, which keeps the @NonNull promise of every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
