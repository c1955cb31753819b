/*
 * View binding for the online cashback container on the cashback home page. inflate() inflates the
 * layout without attaching it, optionally adds it to the parent, and hands the root to bind().
 * bind() finds seven child views by id in a fixed order: the title, the list, the show-more button
 * and its title, the title container and two vertical guidelines. When all are present, it wraps
 * them with the root cast to ConstraintLayout. Otherwise, the first missing one ends the lookup
 * with a NullPointerException naming that id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class CashbackHomePageOnlineCashbackContainerBinding {
    /**
     * Private, and no accessor for it appears in this class.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView lblOnlineCashbackTitle;

    public final RecyclerView onlineCashbackList;

    public final RelativeLayout onlineCashbackShowMoreButton;

    public final AppCompatTextView showMoreTitle;

    public final RelativeLayout titleContainer;

    /**
     * The guidelines are required like every other view here, so a layout without either one fails
     * in bind().
     */
    public final Guideline firstGuideline;

    public final Guideline secondGuideline;

    private CashbackHomePageOnlineCashbackContainerBinding(ConstraintLayout rootView,
            AppCompatTextView lblOnlineCashbackTitle,
            RecyclerView onlineCashbackList,
            RelativeLayout onlineCashbackShowMoreButton,
            AppCompatTextView showMoreTitle, RelativeLayout titleContainer,
            Guideline firstGuideline, Guideline secondGuideline) {
        this.rootView = rootView;
        this.lblOnlineCashbackTitle = lblOnlineCashbackTitle;
        this.onlineCashbackList = onlineCashbackList;
        this.onlineCashbackShowMoreButton = onlineCashbackShowMoreButton;
        this.showMoreTitle = showMoreTitle;
        this.titleContainer = titleContainer;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
    }

    public static CashbackHomePageOnlineCashbackContainerBinding inflate(
            LayoutInflater inflater) {
        // With no parent, the parent's layout parameters are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static CashbackHomePageOnlineCashbackContainerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate() return the layout's own root for bind().
        // When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.cashback_home_page_online_cashback_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CashbackHomePageOnlineCashbackContainerBinding bind(View rootView) {
        // leaves the block with id set to the first view that is not found
        int id;
        // Each lookup assigns id before its null check, so a break leaves id naming the first view
        // that failed. For example, a layout without verGuideline2 passes the first six lookups
        // and breaks with id set to R.id.verGuideline2.
        missingId: {
            id = R.id.lbl_online_cashback_title;
            AppCompatTextView lblOnlineCashbackTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblOnlineCashbackTitle == null) {
                break missingId;
            }

            id = R.id.online_cashback_list;
            RecyclerView onlineCashbackList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (onlineCashbackList == null) {
                break missingId;
            }

            id = R.id.online_cashback_show_more_btn;
            RelativeLayout onlineCashbackShowMoreButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (onlineCashbackShowMoreButton == null) {
                break missingId;
            }

            id = R.id.show_more_title;
            AppCompatTextView showMoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (showMoreTitle == null) {
                break missingId;
            }

            id = R.id.title_container;
            RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.verGuideline1;
            Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (firstGuideline == null) {
                break missingId;
            }

            id = R.id.verGuideline2;
            Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new CashbackHomePageOnlineCashbackContainerBinding((ConstraintLayout) rootView,
                    lblOnlineCashbackTitle, onlineCashbackList, onlineCashbackShowMoreButton,
                    showMoreTitle, titleContainer, firstGuideline, secondGuideline);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
