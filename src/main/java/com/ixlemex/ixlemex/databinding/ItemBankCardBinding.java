/*
 * Gives typed access to the item_bank_card layout without data binding. inflate builds the layout
 * and passes its root to bind. bind looks up the logo image and the three text views by id and
 * wraps them, with the root card, in one immutable holder. Callers write the values into the
 * public view fields themselves.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemBankCardBinding {
   /**
    * bind casts the root to MaterialCardView, so the layout's top element must be that type.
    */
   @NonNull
   private final MaterialCardView rootView;

   @NonNull
   public final AppCompatImageView imgBankLogo;

   @NonNull
   public final AppCompatTextView lblBankCardNumber;

   @NonNull
   public final AppCompatTextView lblBankCardOwner;

   @NonNull
   public final AppCompatTextView lblBankTitle;

   private ItemBankCardBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView imgBankLogo,
       @NonNull AppCompatTextView lblBankCardNumber, @NonNull AppCompatTextView lblBankCardOwner,
       @NonNull AppCompatTextView lblBankTitle) {
     this.rootView = rootView;
     this.imgBankLogo = imgBankLogo;
     this.lblBankCardNumber = lblBankCardNumber;
     this.lblBankCardOwner = lblBankCardOwner;
     this.lblBankTitle = lblBankTitle;
   }

   @NonNull
   public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The layout is always inflated unattached, so parent only supplies layout params; it is
     // added by hand afterwards. attachToParent true with a null parent fails at addView.
     View root = inflater.inflate(R.layout.item_bank_card, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemBankCardBinding bind(@NonNull View rootView) {
     int id;
     // Each id is stored before its lookup. On the first lookup that returns null, the break
     // leaves id naming that view, and the error message reports it.
     missingId: {
       id = R.id.img_bank_logo;
       AppCompatImageView imgBankLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
       if (imgBankLogo == null) {
         break missingId;
       }

       id = R.id.lbl_bank_card_number;
       AppCompatTextView lblBankCardNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
       if (lblBankCardNumber == null) {
         break missingId;
       }

       id = R.id.lbl_bank_card_owner;
       AppCompatTextView lblBankCardOwner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
       if (lblBankCardOwner == null) {
         break missingId;
       }

       id = R.id.lbl_bank_title;
       AppCompatTextView lblBankTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
       if (lblBankTitle == null) {
         break missingId;
       }

       return new ItemBankCardBinding((MaterialCardView) rootView, imgBankLogo,
           lblBankCardNumber, lblBankCardOwner, lblBankTitle);
     }
     // getResourceName turns the numeric id into its resource name, so the NullPointerException
     // names the missing view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
