/*
 * Binds the categories-list skeleton, a ShimmerFrameLayout root with nine line containers, nine
 * separators and nine views, all required. inflate creates the tree and passes it to bind, which
 * casts the root and resolves each id in alphabetical order of its resource name. Only then does
 * bind call the private constructor, so a caller gets either every reference or an exception. The
 * shimmer_layout field is the root view itself, not a child.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonCategoriesListBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Line containers are declared in alphabetical order of their names, not numeric order, and the
   * constructor and bind list them the same way.
   */
  public final ConstraintLayout eighth_line;

  public final ConstraintLayout fifth_line;

  public final ConstraintLayout first_line;

  public final ConstraintLayout fourth_line;

  public final ConstraintLayout ninth_line;

  public final ConstraintLayout second_line;

  /**
   * separator through separator9 are plain View references to the ids of the same names.
   */
  public final View separator;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final View separator5;

  public final View separator6;

  public final View separator7;

  public final View separator8;

  public final View separator9;

  /**
   * Holds the same object as rootView, since bind passes the root, cast to ShimmerFrameLayout, for
   * both.
   */
  public final ShimmerFrameLayout shimmer_layout;

  public final ConstraintLayout seventh_line;

  public final ConstraintLayout sixth_line;

  public final ConstraintLayout third_line;

  /**
   * view1 through view9 hold the children with ids of the same names.
   */
  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  public final View view6;

  public final View view7;

  public final View view8;

  public final View view9;

  /**
   * Parameters arrive in the same order as the fields, with shimmerLayout between separator9 and
   * seventhLine. Eighteen of them are plain View and nine are ConstraintLayout, so swapping two
   * same-typed arguments would still compile. Callers must keep this order.
   */
  private SkeletonCategoriesListBinding(ShimmerFrameLayout rootView,
      ConstraintLayout eighthLine, ConstraintLayout fifthLine,
      ConstraintLayout firstLine, ConstraintLayout fourthLine,
      ConstraintLayout ninthLine, ConstraintLayout secondLine,
      View separator, View separator2, View separator3,
      View separator4, View separator5, View separator6,
      View separator7, View separator8, View separator9,
      ShimmerFrameLayout shimmerLayout, ConstraintLayout seventhLine,
      ConstraintLayout sixthLine, ConstraintLayout thirdLine, View view1,
      View view2, View view3, View view4, View view5,
      View view6, View view7, View view8, View view9) {
    this.rootView = rootView;
    this.eighth_line = eighthLine;
    this.fifth_line = fifthLine;
    this.first_line = firstLine;
    this.fourth_line = fourthLine;
    this.ninth_line = ninthLine;
    this.second_line = secondLine;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
    this.shimmer_layout = shimmerLayout;
    this.seventh_line = seventhLine;
    this.sixth_line = sixthLine;
    this.third_line = thirdLine;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * The single-argument form inflates with no parent and no attachment, so the root gets no parent
   * layout params.
   */
  public static SkeletonCategoriesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonCategoriesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to obtain layout params, and attaches by hand when
    // attachToParent is true. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.skeleton_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonCategoriesListBinding bind(View rootView) {
    // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
    // rather than the missing-view exception.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    int id;
    // Each lookup stores its id first, so breaking out leaves id at the failing lookup. Order
    // matters when several views are missing: with first_line and third_line both absent,
    // first_line is reported, because it is checked right after eighth_line and fifth_line, well
    // before third_line.
    missingId: {
      id = R.id.eighth_line;
      ConstraintLayout eighthLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eighthLine == null) {
        break missingId;
      }

      id = R.id.fifth_line;
      ConstraintLayout fifthLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthLine == null) {
        break missingId;
      }

      id = R.id.first_line;
      ConstraintLayout firstLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.fourth_line;
      ConstraintLayout fourthLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLine == null) {
        break missingId;
      }

      id = R.id.ninth_line;
      ConstraintLayout ninthLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ninthLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      ConstraintLayout secondLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // Separators are resolved after the first six line containers and before seventh_line,
      // sixth_line and third_line, following the alphabetical order of the id names.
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

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.separator7;
      View separator7 = ViewBindings.findChildViewById(rootView, id);
      if (separator7 == null) {
        break missingId;
      }

      id = R.id.separator8;
      View separator8 = ViewBindings.findChildViewById(rootView, id);
      if (separator8 == null) {
        break missingId;
      }

      id = R.id.separator9;
      View separator9 = ViewBindings.findChildViewById(rootView, id);
      if (separator9 == null) {
        break missingId;
      }

      id = R.id.seventh_line;
      ConstraintLayout seventhLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventhLine == null) {
        break missingId;
      }

      id = R.id.sixth_line;
      ConstraintLayout sixthLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthLine == null) {
        break missingId;
      }

      id = R.id.third_line;
      ConstraintLayout thirdLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // The nine plain views are checked last, so they are reported only when every line and
      // separator was found.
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups have succeeded. The root is passed twice, once
      // as rootView and once as shimmerLayout.
      return new SkeletonCategoriesListBinding((ShimmerFrameLayout) rootView, eighthLine, fifthLine,
          firstLine, fourthLine, ninthLine, secondLine, separator, separator2, separator3,
          separator4, separator5, separator6, separator7, separator8, separator9, shimmerLayout,
          seventhLine, sixthLine, thirdLine, view1, view2, view3, view4, view5, view6, view7, view8,
          view9);
    }
    // getResourceName renders the failing id as package:type/name for the message. For example, if
    // view9 alone is missing, the message ends with com.ixlemex.ixlemex:id/view9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
