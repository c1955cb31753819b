/*
 * Binds a transaction card: a CardView root with text views for title, order id, date, balance and
 * remaining amount. bind looks up each text view by id in a fixed order and throws naming the
 * first missing one. inflate and inflateWithParent inflate adapter_transaction and delegate to
 * bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class AdapterTransactionBinding {
   private final CardView rootView;

   public final AppCompatTextView balance;

   /**
    * Same object as rootView; both come from casting the root in bind.
    */
   public final CardView cardView;

   public final AppCompatTextView date;

   public final AppCompatTextView orderId;

   /**
    * Filled from R.id.remian, so the field name and the resource id differ, and any search for the
    * id must use that spelling.
    */
   public final AppCompatTextView remaining;

   public final AppCompatTextView title;

   private AdapterTransactionBinding(CardView rootView, AppCompatTextView balance, CardView cardView, AppCompatTextView date, AppCompatTextView orderId, AppCompatTextView remaining, AppCompatTextView title) {
      this.rootView = rootView;
      this.balance = balance;
      this.cardView = cardView;
      this.date = date;
      this.orderId = orderId;
      this.remaining = remaining;
      this.title = title;
   }

   public static AdapterTransactionBinding bind(View view) {
      int missingId = R.id.balance;
      AppCompatTextView balance = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.balance);
      if (balance != null) {
         // The root is cast only after balance is found, so a missing balance reports its id even
         // when the root is not a CardView, while a wrong root class surfaces as
         // ClassCastException before date is looked up.
         CardView cardView = (CardView)view;
         missingId = R.id.date;
         AppCompatTextView date = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.date);
         if (date != null) {
            missingId = R.id.order_id;
            AppCompatTextView orderId = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.order_id);
            if (orderId != null) {
               missingId = R.id.remian;
               AppCompatTextView remaining = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.remian);
               if (remaining != null) {
                  missingId = R.id.title;
                  AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title);
                  if (title != null) {
                     // cardView is passed twice, filling both rootView and the public cardView
                     // field.
                     return new AdapterTransactionBinding(cardView, balance, cardView, date, orderId, remaining, title);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static AdapterTransactionBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   public static AdapterTransactionBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the returned view the CardView root that bind casts; when
      // attachToParent is true, parent must be non-null.
      View view = inflater.inflate(R.layout.adapter_transaction, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
