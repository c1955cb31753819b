/*
 * Holds typed references to the views of the dialog_cashback_vendor_page_bottom_sheet layout so
 * callers can reach each view without their own findViewById calls. Either inflate overload
 * creates the view tree and hands its root to bind. bind looks up thirteen child views by id in a
 * fixed order and passes them to the private constructor. Construction succeeds only after every
 * lookup has found a view, so each public field is non-null afterwards. The first id that is not
 * found stops the lookups and raises a NullPointerException that names that id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class DialogCashbackVendorPageBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat aslLayout;

  @NonNull
  public final ConstraintLayout bookmarkLayout;

  @NonNull
  public final AppCompatTextView bookmarkTitle;

  @NonNull
  public final AppCompatImageView bookmarkIcon;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final ConstraintLayout buyingLayout;

  @NonNull
  public final AppCompatTextView buyingTitle;

  @NonNull
  public final AppCompatImageView buyingIcon;

  @NonNull
  public final ConstraintLayout findDirectionLayout;

  @NonNull
  public final AppCompatTextView directionTitle;

  @NonNull
  public final AppCompatImageView directionIcon;

  /**
   * Bound to R.id.appCompatTextView4, and textView5 below to R.id.appCompatTextView5, so search by
   * those ids when tracing these fields in the layout.
   */
  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  /**
   * Parameters follow the order in which bind finds the views, not the field order. Six of them
   * are AppCompatTextViews, three are AppCompatImageViews and three are ConstraintLayouts, so
   * swapping two of the same type still compiles but wires the wrong view.
   */
  private DialogCashbackVendorPageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull LinearLayoutCompat aslLayout, @NonNull ConstraintLayout bookmarkLayout,
      @NonNull ConstraintLayout buyingLayout, @NonNull ConstraintLayout findDirectionLayout,
      @NonNull AppCompatImageView bookmarkIcon, @NonNull AppCompatImageView buyingIcon,
      @NonNull AppCompatImageView directionIcon, @NonNull AppCompatTextView bookmarkTitle,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatTextView buyingTitle,
      @NonNull AppCompatTextView directionTitle) {
    this.rootView = rootView;
    this.aslLayout = aslLayout;
    this.bookmarkLayout = bookmarkLayout;
    this.bookmarkTitle = bookmarkTitle;
    this.bookmarkIcon = bookmarkIcon;
    this.bottomSheetTitle = bottomSheetTitle;
    this.buyingLayout = buyingLayout;
    this.buyingTitle = buyingTitle;
    this.buyingIcon = buyingIcon;
    this.findDirectionLayout = findDirectionLayout;
    this.directionTitle = directionTitle;
    this.directionIcon = directionIcon;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static DialogCashbackVendorPageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashbackVendorPageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets parent supply layout params during
    // inflation while keeping the attach explicit. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cashback_vendor_page_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashbackVendorPageBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it was
    // looking for. That skips the return, so the error path below is reached only when a view is
    // missing.
    missingId: {
      id = R.id.appCompatTextView4;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. A view that
      // has the id but a different class fails the cast with a ClassCastException rather than the
      // missing-view error.
      AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.asl_layout;
      LinearLayoutCompat aslLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (aslLayout == null) {
        break missingId;
      }

      id = R.id.bookmark_layout;
      ConstraintLayout bookmarkLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = R.id.buying_layout;
      ConstraintLayout buyingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyingLayout == null) {
        break missingId;
      }

      id = R.id.find_direction_layout;
      ConstraintLayout findDirectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (findDirectionLayout == null) {
        break missingId;
      }

      id = R.id.ic_bookmark;
      AppCompatImageView bookmarkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.ic_buying;
      AppCompatImageView buyingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (buyingIcon == null) {
        break missingId;
      }

      id = R.id.ic_direction;
      AppCompatImageView directionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.lbl_bookmark_title;
      AppCompatTextView bookmarkTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitle == null) {
        break missingId;
      }

      id = R.id.lbl_bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.lbl_buying_title;
      AppCompatTextView buyingTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyingTitle == null) {
        break missingId;
      }

      id = R.id.lbl_direction_title;
      AppCompatTextView directionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (directionTitle == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order exactly.
      return new DialogCashbackVendorPageBottomSheetBinding((ConstraintLayout) rootView, textView4,
          textView5, aslLayout, bookmarkLayout, buyingLayout, findDirectionLayout, bookmarkIcon,
          buyingIcon, directionIcon, bookmarkTitle, bottomSheetTitle, buyingTitle, directionTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name. For example,
    // if lbl_buying_title is absent, the first eleven lookups pass, id holds
    // R.id.lbl_buying_title, and the message ends with ":id/lbl_buying_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
