/*
 * Wraps the slider-container item layout: inflating or binding yields an object that exposes its
 * single slider child. Bind is the common end point and verifies that the child exists.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.SliderView;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageSliderContainerBinding {
  private final ConstraintLayout rootView;

  public final SliderView sliderMain;

  private ItemHomePageSliderContainerBinding(ConstraintLayout rootView, SliderView sliderMain) {
    this.rootView = rootView;
    this.sliderMain = sliderMain;
  }

  public static ItemHomePageSliderContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomePageSliderContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_page_slider_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the slider by id below the given root. If it is absent, the labelled block is left
   * and a NullPointerException names the missing resource. Otherwise the root is cast to
   * ConstraintLayout, which throws ClassCastException if the layout's root is another type.
   */
  public static ItemHomePageSliderContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.slider_main;
      SliderView sliderMain = ViewBindings.findChildViewById(rootView, id);
      if (sliderMain == null) {
        break missingId;
      }

      return new ItemHomePageSliderContainerBinding((ConstraintLayout) rootView, sliderMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
