/*
 * Turns the activity_ixlemex_on_map layout into one object of typed view references. inflate
 * builds the view tree from the layout resource, can add it to a parent, and passes the root to
 * bind. bind looks up fifteen views by id in a fixed order and builds the binding only when every
 * lookup succeeds. The included product info area is found as a plain View and wrapped by
 * SubProductInfoBinding.bind, so its own children are reached through productInfoArea. If a lookup
 * fails, bind throws NullPointerException naming the first missing id, so a partly filled binding
 * is never returned.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import org.osmdroid.views.MapView;

/**
 * Holds typed references to the views of activity_ixlemex_on_map, whose root must be a
 * RelativeLayout. All public fields are non-null, since the only constructor call follows every
 * null check in bind.
 */
public final class ActivityIxlemexOnMapBinding {
    /**
     * RelativeLayout found under R.id.category_layout. The Spinner next to it in this list is
     * categorySpinner, which comes from R.id.spinner_category.
     */
    public final RelativeLayout categoryLayout;
    public final Spinner categorySpinner;
    public final RelativeLayout controlsLayout;
    public final RelativeLayout errorLayout;
    public final AppCompatTextView errorMessage;
    public final ImageView icon;
    /**
     * loading and loadingSpinner have the same type and come from R.id.loading and
     * R.id.loading_spinner. If the two were swapped in bind, the code would still compile but each
     * field would hold the other widget.
     */
    public final BouncingLoadingView loading;
    public final BouncingLoadingView loadingSpinner;
    public final MapView map;
    public final RelativeLayout mapLayout;
    /**
     * A child binding for the included view with R.id.product_info_area, not a View. Reach that
     * view's children through it.
     */
    public final SubProductInfoBinding productInfoArea;
    public final ImageView reloadButton;
    /**
     * The root passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    /**
     * CheckBox from R.id.usenow_checkbox. useNowLayout below is the RelativeLayout from
     * R.id.usenow_layout.
     */
    public final CheckBox useNowCheckbox;
    public final RelativeLayout useNowLayout;

    /**
     * Called only from bind, after every lookup has returned a view. The parameters follow the
     * order in which bind looks views up, not the field order, and bind must pass its arguments
     * position by position in exactly this order.
     */
    private ActivityIxlemexOnMapBinding(
            RelativeLayout rootView,
            RelativeLayout categoryLayout,
            RelativeLayout controlsLayout,
            RelativeLayout errorLayout,
            AppCompatTextView errorMessage,
            ImageView icon,
            BouncingLoadingView loading,
            BouncingLoadingView loadingSpinner,
            MapView map,
            RelativeLayout mapLayout,
            SubProductInfoBinding productInfoArea,
            ImageView reloadButton,
            Spinner categorySpinner,
            Toolbar toolbar,
            CheckBox useNowCheckbox,
            RelativeLayout useNowLayout) {
        this.rootLayout = rootView;
        this.categoryLayout = categoryLayout;
        this.controlsLayout = controlsLayout;
        this.errorLayout = errorLayout;
        this.errorMessage = errorMessage;
        this.icon = icon;
        this.loading = loading;
        this.loadingSpinner = loadingSpinner;
        this.map = map;
        this.mapLayout = mapLayout;
        this.productInfoArea = productInfoArea;
        this.reloadButton = reloadButton;
        this.categorySpinner = categorySpinner;
        this.toolbar = toolbar;
        this.useNowCheckbox = useNowCheckbox;
        this.useNowLayout = useNowLayout;
    }

    /**
     * Inflates with attachToRoot false, so a parent, if given, only supplies layout params. The
     * root is added with addView only when attachToParent is true, and that case needs a non-null
     * parent. The result comes from bind, so a layout that lacks a required id fails here as well.
     */
    public static ActivityIxlemexOnMapBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ixlemex_on_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required view in a fixed order with ViewBindings.findChildViewById, which
     * searches the views below root. Each step runs only if the one before it found its view, so
     * the first null leaves the chain and falls through to the throw at the end. root must itself
     * be a RelativeLayout, because it is cast when the binding is built.
     */
    public static ActivityIxlemexOnMapBinding bind(View root) {
        // After each assignment, id holds the id of the lookup tried last. After a failed lookup
        // it therefore names exactly the missing view.
        int id;
        id = R.id.category_layout;
        // Each cast assumes the layout puts this id on a view of this type. A view of another type
        // throws ClassCastException here instead of the missing-view error.
        RelativeLayout categoryLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (categoryLayout != null) {
            id = R.id.controls_layout;
            RelativeLayout controlsLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (controlsLayout != null) {
                id = R.id.error_layout;
                RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                if (errorLayout != null) {
                    id = R.id.error_message;
                    AppCompatTextView errorMessage = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (errorMessage != null) {
                        id = R.id.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (icon != null) {
                            id = R.id.loading;
                            BouncingLoadingView loading = (BouncingLoadingView) ViewBindings.findChildViewById(root, id);
                            if (loading != null) {
                                id = R.id.loading_spinner;
                                BouncingLoadingView loadingSpinner = (BouncingLoadingView) ViewBindings.findChildViewById(root, id);
                                if (loadingSpinner != null) {
                                    id = R.id.map;
                                    MapView map = (MapView) ViewBindings.findChildViewById(root, id);
                                    if (map != null) {
                                        id = R.id.map_layout;
                                        RelativeLayout mapLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                        if (mapLayout != null) {
                                            id = R.id.product_info_area;
                                            // Looked up as a plain View because it is the root of
                                            // an included layout. It is null-checked before it is
                                            // handed to SubProductInfoBinding.bind.
                                            View productInfoAreaView = ViewBindings.findChildViewById(root, id);
                                            if (productInfoAreaView != null) {
                                                // The included layout is bound before the remaining
                                                // lookups run. Any error raised here therefore
                                                // appears before reload_button and the later ids are
                                                // checked.
                                                SubProductInfoBinding productInfoArea = SubProductInfoBinding.bind(productInfoAreaView);
                                                id = R.id.reload_button;
                                                ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(root, id);
                                                if (reloadButton != null) {
                                                    id = R.id.spinner_category;
                                                    Spinner categorySpinner = (Spinner) ViewBindings.findChildViewById(root, id);
                                                    if (categorySpinner != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                                        if (toolbar != null) {
                                                            id = R.id.usenow_checkbox;
                                                            CheckBox useNowCheckbox = (CheckBox) ViewBindings.findChildViewById(root, id);
                                                            if (useNowCheckbox != null) {
                                                                id = R.id.usenow_layout;
                                                                RelativeLayout useNowLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                if (useNowLayout != null) {
                                                                    // Reached only when all fifteen lookups returned a
                                                                    // view.
                                                                    return new ActivityIxlemexOnMapBinding(
                                                                            (RelativeLayout) root,
                                                                            categoryLayout,
                                                                            controlsLayout,
                                                                            errorLayout,
                                                                            errorMessage,
                                                                            icon,
                                                                            loading,
                                                                            loadingSpinner,
                                                                            map,
                                                                            mapLayout,
                                                                            productInfoArea,
                                                                            reloadButton,
                                                                            categorySpinner,
                                                                            toolbar,
                                                                            useNowCheckbox,
                                                                            useNowLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if category_layout and controls_layout are found but error_layout is not, id is
        // R.id.error_layout at this point. getResourceName returns that id's full
        // package:type/entry name, which is appended to the message.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Overload with no parent. Layout params the XML gives the root are not applied, and the root
     * is left unattached.
     */
    public static ActivityIxlemexOnMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
