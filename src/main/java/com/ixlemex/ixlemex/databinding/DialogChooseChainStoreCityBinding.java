/*
 * Gives typed access to the single RecyclerView, rcv_cities, of the dialog_choose_chain_store_city
 * layout, whose root must be a ConstraintLayout. Inflating hands the root to bind. If no view
 * beneath the root has that id, bind throws a NullPointerException that names rcv_cities.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class DialogChooseChainStoreCityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cities;

  private DialogChooseChainStoreCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cities) {
    this.rootView = rootView;
    this.cities = cities;
  }

  @NonNull
  public static DialogChooseChainStoreCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseChainStoreCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. When attachToParent is true, a non-null parent
    // receives the root through addView.
    View root = inflater.inflate(R.layout.dialog_choose_chain_store_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseChainStoreCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_cities;
      // Only children of rootView are searched. A view with this id that is not a RecyclerView
      // fails the cast with a ClassCastException.
      RecyclerView cities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogChooseChainStoreCityBinding((ConstraintLayout) rootView, cities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
