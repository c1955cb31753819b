/*
 * Holds typed references for a screen made of a toolbar, a WebView and a FrameLayout progress area
 * with a BouncingLoadingView, all under a RelativeLayout root. bind resolves the four children in
 * a fixed order and either returns a complete binding or throws naming the first missing id.
 * inflate and inflateWithParent inflate activity_web_view and delegate to bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivityWebViewBinding {
   private final RelativeLayout rootView;

   public final BouncingLoadingView loadingSpinner;

   /**
    * A FrameLayout in this layout even though the id is named progress_bar; bind casts to
    * FrameLayout, so changing the element type in the layout requires changing this field too.
    */
   public final FrameLayout progressBar;

   public final Toolbar toolbar;

   public final WebView webView;

   private ActivityWebViewBinding(RelativeLayout rootView, BouncingLoadingView loadingSpinner, FrameLayout progressBar, Toolbar toolbar, WebView webView) {
      this.rootView = rootView;
      this.loadingSpinner = loadingSpinner;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.webView = webView;
   }

   /**
    * If the toolbar is removed from the layout, loading_spinner and progress_bar are found,
    * missingId becomes R.id.toolbar, the web_view lookup never runs, and the message ends in
    * id/toolbar.
    */
   public static ActivityWebViewBinding bind(View view) {
      int missingId = R.id.loading_spinner;
      BouncingLoadingView loadingSpinner = (BouncingLoadingView)ViewBindings.findChildViewById(view, R.id.loading_spinner);
      if (loadingSpinner != null) {
         missingId = R.id.progress_bar;
         FrameLayout progressBar = (FrameLayout)ViewBindings.findChildViewById(view, R.id.progress_bar);
         if (progressBar != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
               missingId = R.id.web_view;
               WebView webView = (WebView)ViewBindings.findChildViewById(view, R.id.web_view);
               if (webView != null) {
                  return new ActivityWebViewBinding((RelativeLayout)view, loadingSpinner, progressBar, toolbar, webView);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * With no parent, the root is left detached and its layout_ attributes are not applied as
    * LayoutParams.
    */
   public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   public static ActivityWebViewBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attachment is fixed to false so the returned view is the RelativeLayout root that bind
      // casts, not the parent.
      View view = inflater.inflate(R.layout.activity_web_view, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
