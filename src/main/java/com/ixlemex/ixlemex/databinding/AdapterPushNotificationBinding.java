/*
 * Binds a small row layout: a LinearLayout root holding a CheckBox. bind needs only the check
 * view, so it tests that one id directly instead of tracking a missingId, and the inflate methods
 * hand the inflated root to bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class AdapterPushNotificationBinding {
   private final LinearLayout rootView;

   public final CheckBox check;

   /**
    * Not a child: bind sets it to the root LinearLayout, the same object as rootView.
    */
   public final LinearLayout linearLayout;

   private AdapterPushNotificationBinding(LinearLayout rootView, CheckBox check, LinearLayout linearLayout) {
      this.rootView = rootView;
      this.check = check;
      this.linearLayout = linearLayout;
   }

   public static AdapterPushNotificationBinding bind(View view) {
      // If the check id is absent, the else branch reports R.id.check directly; the root cast runs
      // only after the CheckBox is found.
      CheckBox check = (CheckBox)ViewBindings.findChildViewById(view, R.id.check);
      if (check != null) {
         LinearLayout linearLayout = (LinearLayout)view;
         return new AdapterPushNotificationBinding(linearLayout, check, linearLayout);
      } else {
         String resourceName = view.getResources().getResourceName(R.id.check);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public static AdapterPushNotificationBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   public static AdapterPushNotificationBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attachment is fixed to false so bind receives the LinearLayout root; when attachToParent
      // is true, parent must be non-null.
      View view = inflater.inflate(R.layout.adapter_push_notification, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
