/*
 * Wraps fragment_shopping as a view binding: inflate creates the view tree, and bind looks up
 * fifteen required views by id, including one included layout that goes through
 * LayoutShoppingEnableBinding.bind. bind works through the ids in a fixed order inside a labelled
 * block. The first lookup that returns null breaks out, and the id of that lookup becomes a
 * resource name in a NullPointerException. On success, the root, which must be a ConstraintLayout,
 * and every found view go into final fields, so callers reach the views without repeating lookups.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;

public final class FragmentShoppingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnBarcodeScan;

  @NonNull
  public final AppCompatImageView btnWallet;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final MaterialCardView fabLayoutBarcodeScan;

  @NonNull
  public final LinearLayoutCompat headerTitleContainer;

  @NonNull
  public final AppCompatImageView icCashbackTitle;

  @NonNull
  public final AppCompatImageView imgBarcodeScan;

  /**
   * Holds the binding of the included layout, built from the included view rather than kept as a
   * plain view.
   */
  @NonNull
  public final LayoutShoppingEnableBinding layoutShoppingEnable;

  @NonNull
  public final NestedScrollView layoutSkeleton;

  @NonNull
  public final AppCompatTextView lblBarcodeScan;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rcvShoppingSectionsContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayout btnBarcodeScan, @NonNull AppCompatImageView btnWallet,
      @NonNull NestedScrollView contentLayout, @NonNull MaterialCardView fabLayoutBarcodeScan,
      @NonNull LinearLayoutCompat headerTitleContainer, @NonNull AppCompatImageView icCashbackTitle,
      @NonNull AppCompatImageView imgBarcodeScan,
      @NonNull LayoutShoppingEnableBinding layoutShoppingEnable,
      @NonNull NestedScrollView layoutSkeleton, @NonNull AppCompatTextView lblBarcodeScan,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rcvShoppingSectionsContainer,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnBarcodeScan = btnBarcodeScan;
    this.btnWallet = btnWallet;
    this.contentLayout = contentLayout;
    this.fabLayoutBarcodeScan = fabLayoutBarcodeScan;
    this.headerTitleContainer = headerTitleContainer;
    this.icCashbackTitle = icCashbackTitle;
    this.imgBarcodeScan = imgBarcodeScan;
    this.layoutShoppingEnable = layoutShoppingEnable;
    this.layoutSkeleton = layoutSkeleton;
    this.lblBarcodeScan = lblBarcodeScan;
    this.parentLayout = parentLayout;
    this.rcvShoppingSectionsContainer = rcvShoppingSectionsContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens below. With attachToParent
    // true and a null parent, the call throws at addView.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so a layout that lacks any required id fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_barcode_scan;
      LinearLayout btnBarcodeScan = rootView.findViewById(R.id.btn_barcode_scan);
      if (btnBarcodeScan == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      AppCompatImageView btnWallet = rootView.findViewById(R.id.btnWallet);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fab_layout_barcode_scan;
      MaterialCardView fabLayoutBarcodeScan = rootView.findViewById(R.id.fab_layout_barcode_scan);
      if (fabLayoutBarcodeScan == null) {
        break missingId;
      }

      id = R.id.headerTitleContainer;
      LinearLayoutCompat headerTitleContainer = rootView.findViewById(R.id.headerTitleContainer);
      if (headerTitleContainer == null) {
        break missingId;
      }

      id = R.id.icCashbackTitle;
      AppCompatImageView icCashbackTitle = rootView.findViewById(R.id.icCashbackTitle);
      if (icCashbackTitle == null) {
        break missingId;
      }

      id = R.id.img_barcode_scan;
      AppCompatImageView imgBarcodeScan = rootView.findViewById(R.id.img_barcode_scan);
      if (imgBarcodeScan == null) {
        break missingId;
      }

      id = R.id.layout_shopping_enable;
      // The included layout is fetched as a plain View and only then wrapped by its own binding
      // class.
      View layoutShoppingEnableView = rootView.findViewById(R.id.layout_shopping_enable);
      if (layoutShoppingEnableView == null) {
        break missingId;
      }
      LayoutShoppingEnableBinding layoutShoppingEnableBinding = LayoutShoppingEnableBinding.bind(layoutShoppingEnableView);

      id = R.id.layout_skeleton;
      NestedScrollView layoutSkeleton = rootView.findViewById(R.id.layout_skeleton);
      if (layoutSkeleton == null) {
        break missingId;
      }

      id = R.id.lbl_barcode_scan;
      AppCompatTextView lblBarcodeScan = rootView.findViewById(R.id.lbl_barcode_scan);
      if (lblBarcodeScan == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = rootView.findViewById(R.id.parent_layout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rcv_shopping_sections_container;
      RecyclerView rcvShoppingSectionsContainer = rootView.findViewById(R.id.rcv_shopping_sections_container);
      if (rcvShoppingSectionsContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_shopping is not a
      // ConstraintLayout.
      return new FragmentShoppingBinding((ConstraintLayout) rootView, appBarLayout, btnBack,
          btnBarcodeScan, btnWallet, contentLayout, fabLayoutBarcodeScan, headerTitleContainer,
          icCashbackTitle, imgBarcodeScan, layoutShoppingEnableBinding, layoutSkeleton,
          lblBarcodeScan, parentLayout, rcvShoppingSectionsContainer, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
