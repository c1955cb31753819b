/*
 * View binding for the hot deals container card: a CardView root holding the deals RecyclerView
 * and text views for the title, flame icon, timer icon and timer value. The inflate overloads
 * always inflate detached, add the view to parent only when asked, and hand the root to bind. bind
 * finds the five children by id in a fixed order and throws a NullPointerException naming the
 * first absent one, so a returned binding has every field non-null.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomeHotDealContainerBinding {
  private final CardView rootView;

  public final RecyclerView recyclerViewHotDeals;

  public final TextView tvFlameIcon;

  public final TextView tvHotDealsTitle;

  public final TextView tvTimerIcon;

  public final TextView tvTimerValue;

  private ItemHomeHotDealContainerBinding(CardView rootView,
      RecyclerView recyclerViewHotDeals, TextView tvFlameIcon,
      TextView tvHotDealsTitle, TextView tvTimerIcon,
      TextView tvTimerValue) {
    this.rootView = rootView;
    this.recyclerViewHotDeals = recyclerViewHotDeals;
    this.tvFlameIcon = tvFlameIcon;
    this.tvHotDealsTitle = tvHotDealsTitle;
    this.tvTimerIcon = tvTimerIcon;
    this.tvTimerValue = tvTimerValue;
  }

  public static ItemHomeHotDealContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeHotDealContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards gives the same tree. It also
    // makes the inflater return the card rather than parent, so bind wraps the right root.
    View root = inflater.inflate(R.layout.item_home_hot_deal_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeHotDealContainerBinding bind(View rootView) {
    // on the first missing child view, id holds its resource id
    int id;
    // Lookup order is recyclerViewHotDeals, tvFlameIcon, tvHotDealsTitle, tvTimerIcon,
    // tvTimerValue, and only the first missing one is reported. Example: with the flame and timer
    // icons both absent, the message names tvFlameIcon.
    missingId: {
      RecyclerView recyclerViewHotDeals = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewHotDeals);
      if (recyclerViewHotDeals == null) {
        id = R.id.recyclerViewHotDeals;
        break missingId;
      }
      TextView tvFlameIcon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFlameIcon);
      if (tvFlameIcon == null) {
        id = R.id.tvFlameIcon;
        break missingId;
      }
      TextView tvHotDealsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHotDealsTitle);
      if (tvHotDealsTitle == null) {
        id = R.id.tvHotDealsTitle;
        break missingId;
      }
      TextView tvTimerIcon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTimerIcon);
      if (tvTimerIcon == null) {
        id = R.id.tvTimerIcon;
        break missingId;
      }
      TextView tvTimerValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTimerValue);
      if (tvTimerValue == null) {
        id = R.id.tvTimerValue;
        break missingId;
      }
      // The root cast expects a CardView; a root of another type throws ClassCastException here.
      return new ItemHomeHotDealContainerBinding((CardView) rootView, recyclerViewHotDeals,
          tvFlameIcon, tvHotDealsTitle, tvTimerIcon, tvTimerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
