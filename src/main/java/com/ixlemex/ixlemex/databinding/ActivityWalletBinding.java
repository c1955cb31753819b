/*
 * Wraps the wallet screen's inflated layout and keeps typed references to its app bar, back menu
 * view and title text. Inflation always goes through bind, which looks up each child by id and
 * throws if any one is missing.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;

public final class ActivityWalletBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialMenuView btnBack;

  public final AppCompatTextView lblTitle;

  private final ConstraintLayout rootView;

  private ActivityWalletBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, MaterialMenuView btnBack,
      AppCompatTextView lblTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.lblTitle = lblTitle;
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // The layout is inflated unattached and added here instead, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWalletBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialMenuView btnBack = (MaterialMenuView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = (AppCompatTextView) rootView.findViewById(id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityWalletBinding((ConstraintLayout) rootView, appBarLayout, btnBack,
          lblTitle);
    }
    // id still holds the last lookup tried. For example, if the app bar is found but the back
    // button is not, the message names the btn_back resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
