/*
 * View-binding holder for item_product_question that gives typed access to twelve child views: two
 * RelativeLayouts, two FrameLayouts, two image views and six text labels. Inflation builds the
 * layout unattached, optionally adds it to the parent, then calls bind. bind looks up each child
 * under the root in a fixed order. It either builds the holder from all twelve or, at the first
 * absent view, throws a NullPointerException naming that view's resource.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemProductQuestionBinding {
    private final ConstraintLayout rootView;

    public final RelativeLayout answerLayout;

    public final AppCompatImageView customerImage;

    public final FrameLayout imageLayout;

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView answerLabel;

    public final AppCompatTextView dateLabel;

    public final AppCompatTextView customerNameLabel;

    public final AppCompatTextView questionLabel;

    public final AppCompatTextView ixlemexNameLabel;

    public final AppCompatTextView responseDateLabel;

    public final FrameLayout imageContainer;

    public final RelativeLayout topLayout;

    private ItemProductQuestionBinding(ConstraintLayout rootView, RelativeLayout answerLayout,
            AppCompatImageView customerImage, FrameLayout imageLayout,
            AppCompatImageView avatarImage, AppCompatTextView answerLabel,
            AppCompatTextView dateLabel, AppCompatTextView customerNameLabel,
            AppCompatTextView questionLabel, AppCompatTextView ixlemexNameLabel,
            AppCompatTextView responseDateLabel, FrameLayout imageContainer,
            RelativeLayout topLayout) {
        this.rootView = rootView;
        this.answerLayout = answerLayout;
        this.customerImage = customerImage;
        this.imageLayout = imageLayout;
        this.avatarImage = avatarImage;
        this.answerLabel = answerLabel;
        this.dateLabel = dateLabel;
        this.customerNameLabel = customerNameLabel;
        this.questionLabel = questionLabel;
        this.ixlemexNameLabel = ixlemexNameLabel;
        this.responseDateLabel = responseDateLabel;
        this.imageContainer = imageContainer;
        this.topLayout = topLayout;
    }

    /**
     * Same as inflating with no parent: nothing is attached and parent-dependent layout parameters
     * are not resolved.
     */
    public static ItemProductQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductQuestionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root afterwards, so bind receives
        // the layout root rather than the parent. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_product_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductQuestionBinding bind(View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        // The labeled block lets each failed lookup jump with break straight to the error code
        // after it, skipping the return, so only a complete set of views reaches the constructor.
        missingId: {
            id = R.id.answer_layout;
            // The lookup searches below rootView, so each id must belong to a descendant of the
            // inflated root.
            RelativeLayout answerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }

            id = R.id.customer_img;
            AppCompatImageView customerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (customerImage == null) {
                // Example: if answer_layout is found but customer_img is not, id has just been set
                // to R.id.customer_img. The break then skips every later lookup, and the exception
                // names customer_img.
                break missingId;
            }

            id = R.id.image_layout;
            FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.img_user_avatar_answer;
            AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.lbl_answer;
            AppCompatTextView answerLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (answerLabel == null) {
                break missingId;
            }

            id = R.id.lbl_creation_date;
            AppCompatTextView dateLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.lbl_customer_name;
            AppCompatTextView customerNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (customerNameLabel == null) {
                break missingId;
            }

            id = R.id.lbl_question;
            AppCompatTextView questionLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (questionLabel == null) {
                break missingId;
            }

            id = R.id.lbl_ixlemex_name;
            AppCompatTextView ixlemexNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ixlemexNameLabel == null) {
                break missingId;
            }

            id = R.id.lbl_ixlemex_response_date;
            AppCompatTextView responseDateLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (responseDateLabel == null) {
                break missingId;
            }

            id = R.id.ixlemex_image_container;
            FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            // top_layout is checked last, so it is reported only when every earlier view is
            // present.
            id = R.id.top_layout;
            RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. rootView is cast to
            // ConstraintLayout, so the layout root must be of that type or a ClassCastException
            // follows.
            return new ItemProductQuestionBinding((ConstraintLayout) rootView, answerLayout,
                    customerImage, imageLayout, avatarImage, answerLabel, dateLabel,
                    customerNameLabel, questionLabel, ixlemexNameLabel, responseDateLabel, imageContainer,
                    topLayout);
        }
        // getResourceName turns the id of the failed lookup into its package-qualified resource
        // name, so the message identifies exactly which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
