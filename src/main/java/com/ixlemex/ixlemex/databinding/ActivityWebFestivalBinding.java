/*
 * Binds a web page layout: a RelativeLayout root containing a WebView, a RelativeLayout used as a
 * progress area and a BouncingLoadingView. bind looks up the three children by id in order and
 * throws a NullPointerException naming the first one missing, and the inflate methods inflate
 * activity_web_festival and pass its root to bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivityWebFestivalBinding {
   private final RelativeLayout rootView;

   public final BouncingLoadingView loadingBounce;

   /**
    * Declared as RelativeLayout, so the progress_bar view in this layout must be a RelativeLayout
    * or the cast in bind fails; ActivityWebViewBinding casts its own progress_bar to FrameLayout
    * instead.
    */
   public final RelativeLayout progressBar;

   public final WebView webView;

   private ActivityWebFestivalBinding(RelativeLayout rootView, BouncingLoadingView loadingBounce, RelativeLayout progressBar, WebView webView) {
      this.rootView = rootView;
      this.loadingBounce = loadingBounce;
      this.progressBar = progressBar;
      this.webView = webView;
   }

   public static ActivityWebFestivalBinding bind(View view) {
      int missingId = R.id.loading_bounce;
      BouncingLoadingView loadingBounce = (BouncingLoadingView)ViewBindings.findChildViewById(view, R.id.loading_bounce);
      if (loadingBounce != null) {
         missingId = R.id.progress_bar;
         RelativeLayout progressBar = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.progress_bar);
         if (progressBar != null) {
            missingId = R.id.web_view;
            WebView webView = (WebView)ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView != null) {
               // The root cast runs last, so a root of the wrong class surfaces as
               // ClassCastException only after all three children are found.
               return new ActivityWebFestivalBinding((RelativeLayout)view, loadingBounce, progressBar, webView);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityWebFestivalBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   public static ActivityWebFestivalBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.activity_web_festival, parent, false);
      // parent must be non-null when attachToParent is true; the view is added before bind runs,
      // so it stays attached even if bind then throws.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
