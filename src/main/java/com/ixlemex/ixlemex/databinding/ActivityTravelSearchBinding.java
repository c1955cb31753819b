/*
 * Gives typed access to the travel search screen's app bar, tabs, search box card and two frame
 * containers, all under a CoordinatorLayout root. inflate and inflateWithParent both inflate
 * activity_travel_search and hand its root to bind, which finds each required child by id and
 * either returns a complete binding or throws naming the first id not found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityTravelSearchBinding {
   /**
    * Filled by casting the root view itself in bind, not by an id lookup.
    */
   private final CoordinatorLayout rootView;

   public final AppBarLayout appbar;

   public final FrameLayout containerRecommend;

   public final FrameLayout containerSearchBox;

   public final MaterialCardView searchBox;

   public final TabLayout tabs;

   public final Toolbar toolbar;

   private ActivityTravelSearchBinding(CoordinatorLayout rootView, AppBarLayout appbar, FrameLayout containerRecommend, FrameLayout containerSearchBox, MaterialCardView searchBox, TabLayout tabs, Toolbar toolbar) {
      this.rootView = rootView;
      this.appbar = appbar;
      this.containerRecommend = containerRecommend;
      this.containerSearchBox = containerSearchBox;
      this.searchBox = searchBox;
      this.tabs = tabs;
      this.toolbar = toolbar;
   }

   /**
    * Uses a fail-fast chain: missingId is set before each lookup, so if tabs is absent the
    * exception reports tabs even though appbar, both containers and search_box were found. The
    * root cast happens only in the final return, so a root that is not a CoordinatorLayout raises
    * ClassCastException only after every lookup succeeds.
    */
   public static ActivityTravelSearchBinding bind(View view) {
      int missingId = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.appbar);
      if (appbar != null) {
         missingId = R.id.container_recommend;
         FrameLayout containerRecommend = (FrameLayout)ViewBindings.findChildViewById(view, R.id.container_recommend);
         if (containerRecommend != null) {
            missingId = R.id.container_search_box;
            FrameLayout containerSearchBox = (FrameLayout)ViewBindings.findChildViewById(view, R.id.container_search_box);
            if (containerSearchBox != null) {
               missingId = R.id.search_box;
               MaterialCardView searchBox = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.search_box);
               if (searchBox != null) {
                  missingId = R.id.tabs;
                  TabLayout tabs = (TabLayout)ViewBindings.findChildViewById(view, R.id.tabs);
                  if (tabs != null) {
                     missingId = R.id.toolbar;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                     if (toolbar != null) {
                        return new ActivityTravelSearchBinding((CoordinatorLayout)view, appbar, containerRecommend, containerSearchBox, searchBox, tabs, toolbar);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityTravelSearchBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   public static ActivityTravelSearchBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false keeps the returned view the layout root, which bind
      // casts. A non-null parent only supplies LayoutParams and is added to explicitly below; it
      // must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.activity_travel_search, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
