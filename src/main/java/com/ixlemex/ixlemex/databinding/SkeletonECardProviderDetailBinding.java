/*
 * Wraps the skeleton_e_card_provider_detail layout in an object that holds each of its placeholder
 * views in a field: a ShimmerFrameLayout root, three MaterialCardViews and eleven plain views.
 * Both inflate overloads end in bind. bind resolves every id in a fixed order, casts the cards and
 * the root to their concrete types, and builds the instance only if all fourteen lookups succeed.
 * The first id that cannot be found is turned into its resource name and thrown, so a layout edit
 * that drops one of these ids fails when bind runs.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonECardProviderDetailBinding {
  /**
   * Root of the inflated layout, kept with the ShimmerFrameLayout type it is cast to in bind.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The three card fields are typed MaterialCardView, so the views carrying these ids must be of
   * that class, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final View middleBigSquare;

  @NonNull
  public final View middleSmallSquare;

  @NonNull
  public final View secondTopView;

  @NonNull
  public final View square;

  @NonNull
  public final View topView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle3;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling this.
   */
  private SkeletonECardProviderDetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardView1,
      @NonNull MaterialCardView cardView2, @NonNull View middleBigSquare,
      @NonNull View middleSmallSquare, @NonNull View secondTopView, @NonNull View square,
      @NonNull View topView, @NonNull View view1, @NonNull View view12, @NonNull View view2,
      @NonNull View viewCircle, @NonNull View viewCircle1, @NonNull View viewCircle3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.middleBigSquare = middleBigSquare;
    this.middleSmallSquare = middleSmallSquare;
    this.secondTopView = secondTopView;
    this.square = square;
    this.topView = topView;
    this.view1 = view1;
    this.view12 = view12;
    this.view2 = view2;
    this.viewCircle = viewCircle;
    this.viewCircle1 = viewCircle1;
    this.viewCircle3 = viewCircle3;
  }

  @NonNull
  public static SkeletonECardProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the XML
    // layout attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonECardProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.skeleton_e_card_provider_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead; passing true with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its descendants carry all fourteen ids; a
   * root that is not a ShimmerFrameLayout is only rejected, with a ClassCastException, after every
   * lookup has succeeded.
   */
  @NonNull
  public static SkeletonECardProviderDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on any break it still holds the id that was just
      // searched for.
      id = R.id.cardView;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id; the cast applies to whatever view it returns.
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.middleBigSquare;
      View middleBigSquare = ViewBindings.findChildViewById(rootView, id);
      if (middleBigSquare == null) {
        break missingId;
      }

      id = R.id.middleSmallSquare;
      View middleSmallSquare = ViewBindings.findChildViewById(rootView, id);
      if (middleSmallSquare == null) {
        break missingId;
      }

      id = R.id.secondTopView;
      View secondTopView = ViewBindings.findChildViewById(rootView, id);
      if (secondTopView == null) {
        break missingId;
      }

      id = R.id.square;
      View square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewCircle1;
      View viewCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle1 == null) {
        break missingId;
      }

      id = R.id.viewCircle3;
      View viewCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast here is where a
      // root of the wrong type fails.
      return new SkeletonECardProviderDetailBinding((ShimmerFrameLayout) rootView, cardView,
          cardView1, cardView2, middleBigSquare, middleSmallSquare, secondTopView, square, topView,
          view1, view12, view2, viewCircle, viewCircle1, viewCircle3);
    }
    // Turns the integer id into its full resource name. For example, if cardView succeeds but
    // cardView1 is absent, the lookups stop there, the message ends in ":id/cardView1", and the
    // ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a plain NullPointerException, so a handler for this failure cannot tell it apart
    // from other null errors by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
