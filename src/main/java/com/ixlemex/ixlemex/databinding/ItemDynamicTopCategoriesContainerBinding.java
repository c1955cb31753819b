/*
 * Inflates a section with a title row, a show-more button and a RecyclerView of top categories
 * under a ConstraintLayout root, and binds all five. bind checks the ids one after another, keeps
 * the current one in id, and on the first miss jumps past the constructor to build an error from
 * that id's resource name. The list field topCategoriesList is bound from
 * recyclerViewTopCategories.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicTopCategoriesContainerBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout buttonShowMore;

  public final RecyclerView topCategoriesList;

  public final RelativeLayout titleContainer;

  public final AppCompatTextView showMoreButtonTitle;

  public final AppCompatTextView titleText;

  private ItemDynamicTopCategoriesContainerBinding(ConstraintLayout rootView,
      RelativeLayout buttonShowMore, RecyclerView topCategoriesList,
      RelativeLayout titleContainer, AppCompatTextView showMoreButtonTitle,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonShowMore = buttonShowMore;
    this.topCategoriesList = topCategoriesList;
    this.titleContainer = titleContainer;
    this.showMoreButtonTitle = showMoreButtonTitle;
    this.titleText = titleText;
  }

  public static ItemDynamicTopCategoriesContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicTopCategoriesContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; the inflater itself is always told not
    // to attach, so it returns this layout's root.
    View root = inflater.inflate(R.layout.item_dynamic_top_categories_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicTopCategoriesContainerBinding bind(View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order: buttonShowMore, recyclerViewTopCategories, titleContainer,
      // tvShowMoreButtonTitle, tvTitle. A layout missing both titleContainer and tvTitle reports
      // titleContainer.
      id = R.id.buttonShowMore;
      RelativeLayout buttonShowMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewTopCategories;
      RecyclerView topCategoriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesList == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvShowMoreButtonTitle;
      AppCompatTextView showMoreButtonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last required view; passing this check means all five were found and none of the fields
      // can be null.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemDynamicTopCategoriesContainerBinding((ConstraintLayout) rootView,
          buttonShowMore, topCategoriesList, titleContainer, showMoreButtonTitle, titleText);
    }
    // When the list is absent, the message reads like "Missing required view with ID:
    // <package>:id/recyclerViewTopCategories".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
