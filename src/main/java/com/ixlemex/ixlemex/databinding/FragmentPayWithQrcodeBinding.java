/*
 * Looks up the five views of the pay-with-QR-code layout, an app bar, a back button, two labels
 * and a code scanner view, and holds them with the root ConstraintLayout. Both inflate paths end
 * in bind, which either finds every view or throws naming the first one it could not find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentPayWithQrcodeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialMenuView btnBack;

  @NonNull
  public final AppCompatTextView lblPayWithCode;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentPayWithQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialMenuView btnBack,
      @NonNull AppCompatTextView lblPayWithCode, @NonNull AppCompatTextView lblTitle,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.lblPayWithCode = lblPayWithCode;
    this.lblTitle = lblTitle;
    this.scannerView = scannerView;
  }

  @NonNull
  public static FragmentPayWithQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWithQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent by hand; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_pay_with_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWithQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the missing view, and the throw below names it. Example: if btn_back is absent, the app bar
    // is found, the second check breaks, and the message carries the resource name of
    // R.id.btn_back.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lbl_pay_with_code;
      AppCompatTextView lblPayWithCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPayWithCode == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = (CodeScannerView) ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentPayWithQrcodeBinding((ConstraintLayout) rootView, appBarLayout, btnBack,
          lblPayWithCode, lblTitle, scannerView);
    }
    // Lookup order decides which view is reported when several are missing: only the first one is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
