/*
 * Wraps the views of a customer bank card item: a container, a delete button, a logo image, and
 * labels for card number, status and title. inflate and inflateAndAttach build
 * R.layout.item_customer_bank_card and pass the root to bind. bind looks up each child by id and
 * builds the object only once all six are found. Callers then use the public final fields for
 * typed access, and rootLayout keeps the root.
 */
package com.ixlemex.ixlemex.databinding;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemCustomerBankCardBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bankInfoContainer;
    public final androidx.appcompat.widget.AppCompatImageView deleteButton;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final androidx.appcompat.widget.AppCompatTextView cardNumberLabel;
    public final androidx.appcompat.widget.AppCompatTextView statusLabel;
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;

    private ItemCustomerBankCardBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        androidx.constraintlayout.widget.ConstraintLayout bankInfoContainer,
                                        androidx.appcompat.widget.AppCompatImageView deleteButton,
                                        androidx.appcompat.widget.AppCompatImageView logoImage,
                                        androidx.appcompat.widget.AppCompatTextView cardNumberLabel,
                                        androidx.appcompat.widget.AppCompatTextView statusLabel,
                                        androidx.appcompat.widget.AppCompatTextView titleLabel) {
        this.rootLayout = rootView;
        this.bankInfoContainer = bankInfoContainer;
        this.deleteButton = deleteButton;
        this.logoImage = logoImage;
        this.cardNumberLabel = cardNumberLabel;
        this.statusLabel = statusLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * Passes a null parent and no attach, so the inflated root gets no layout params from a
     * parent.
     */
    public static ItemCustomerBankCardBinding inflate(android.view.LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ItemCustomerBankCardBinding inflateAndAttach(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewRoot, boolean attachToRoot) {
        // Inflates with attachToRoot false so that a given parent supplies only layout params. The
        // explicit addView below then attaches the view, which needs a non-null viewRoot.
        android.view.View root = layoutInflater.inflate(R.layout.item_customer_bank_card, viewRoot, false);
        if (attachToRoot) {
            viewRoot.addView(root);
        }
        return bind(root);
    }

    public static ItemCustomerBankCardBinding bind(android.view.View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first missing view, so the exception names
        // only that id even when several views are absent.
        id = R.id.bank_info_container;
        androidx.constraintlayout.widget.ConstraintLayout bankInfoContainer = ViewBindings.findChildViewById(rootView, id);
        if (bankInfoContainer == null) {
            // getResourceName turns the numeric id into its full resource name for the exception
            // message.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.delete_btn;
        androidx.appcompat.widget.AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
        if (deleteButton == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.img_bank_logo;
        androidx.appcompat.widget.AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.lbl_bank_card_number;
        androidx.appcompat.widget.AppCompatTextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberLabel == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.lbl_bank_card_status;
        androidx.appcompat.widget.AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
        if (statusLabel == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.lbl_bank_title;
        androidx.appcompat.widget.AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
        if (titleLabel == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException, and it does
        // so only after all six lookups have passed.
        return new ItemCustomerBankCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bankInfoContainer, deleteButton, logoImage,
        cardNumberLabel, statusLabel, titleLabel);
    }
}
