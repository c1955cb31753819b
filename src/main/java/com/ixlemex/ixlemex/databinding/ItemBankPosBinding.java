/*
 * Gives typed access to the item_bank_pos layout: a bank logo and a title under a ConstraintLayout
 * root. inflate builds the view and calls bind, which finds both children by id and fails fast if
 * either is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemBankPosBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView imgBankLogo;

   @NonNull
   public final AppCompatTextView lblBankTitle;

   private ItemBankPosBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView imgBankLogo, @NonNull AppCompatTextView lblBankTitle) {
     this.rootView = rootView;
     this.imgBankLogo = imgBankLogo;
     this.lblBankTitle = lblBankTitle;
   }

   @NonNull
   public static ItemBankPosBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemBankPosBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated unattached and added by hand when asked, so a non-null parent is required when
     // attachToParent is true.
     View root = inflater.inflate(R.layout.item_bank_pos, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemBankPosBinding bind(@NonNull View rootView) {
     int id;
     // The first lookup that returns null jumps out with id still set to that view, so the error
     // names exactly the one missing.
     missingId: {
       id = R.id.img_bank_logo;
       AppCompatImageView imgBankLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
       if (imgBankLogo == null) {
         break missingId;
       }

       id = R.id.lbl_bank_title;
       AppCompatTextView lblBankTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
       if (lblBankTitle == null) {
         break missingId;
       }

       // The root is cast to ConstraintLayout, so the layout's top element must be that type.
       return new ItemBankPosBinding((ConstraintLayout) rootView, imgBankLogo, lblBankTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
