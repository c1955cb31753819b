/*
 * Holds typed references to the views of the fragment_super_home_page layout so callers can reach
 * them without repeated lookups. inflate and inflateAndAttach inflate the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and builds the holder only if
 * every lookup succeeds. Any missing id ends the chain with a NullPointerException naming that id.
 * The holder keeps no state beyond these final references, and getRoot hands back the inflated
 * root.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.SliderView;
import com.ixlemex.ixlemex.R;

public final class FragmentSuperHomePageBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView btnWallet;
    @NonNull
    public final MaterialCardView btnWalletCard;
    @NonNull
    public final MaterialCardView centerCardView;
    /**
     * Found by id among the root's descendants; it is a different object from rootView, even
     * though the constructor's first parameter is named clFirstFold2.
     */
    @NonNull
    public final ConstraintLayout clFirstFold;
    @NonNull
    public final ConstraintLayout clMainSlider;
    @NonNull
    public final NestedScrollView contentLayout;
    @NonNull
    public final FrameLayout flTopSectionHolder;
    @NonNull
    public final RecyclerView homePageList;
    @NonNull
    public final AppCompatImageView imgCenterProductLine;
    @NonNull
    public final AppCompatImageView imgHeader;
    @NonNull
    public final AppCompatImageView imgLeftProductLine;
    @NonNull
    public final AppCompatImageView imgRightProductLine;
    @NonNull
    public final AppCompatImageView imgSearch;
    /**
     * Filled from R.id.img_search, which is a separate id from R.id.imgSearch used for imgSearch.
     */
    @NonNull
    public final AppCompatImageView imgSearchAlt;
    @NonNull
    public final AppCompatImageView imgTopBannerButton;
    @NonNull
    public final MaterialCardView layoutFloatSearch;
    @NonNull
    public final MaterialCardView layoutProductsLine;
    @NonNull
    public final FrameLayout layoutSkeleton;
    @NonNull
    public final AppCompatTextView lblSearch;
    @NonNull
    public final MaterialCardView leftCardView;
    /**
     * The view passed to bind; it is private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found by R.id.parent_layout, so it is neither the root nor clFirstFold.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final RecyclerView rcvProductLine;
    @NonNull
    public final MaterialCardView rightCardView;
    @NonNull
    public final MaterialCardView searchCard;
    /**
     * Typed as plain View, so bind accepts any view class under R.id.separator.
     */
    @NonNull
    public final View separator;
    /**
     * bind casts the view with id slider_main to this slider type, so the layout must declare that
     * class or a subclass.
     */
    @NonNull
    public final SliderView sliderMain;
    @NonNull
    public final TextView tvCenterProductLine;
    @NonNull
    public final TextView tvLeftProductLine;
    @NonNull
    public final TextView tvRightProductLine;
    @NonNull
    public final TextView tvSearchTitle;
    @NonNull
    public final AppCompatTextView txtSearch;
    /**
     * Plain View like separator; only its absence, not its class, can make bind fail.
     */
    @NonNull
    public final View viewLeftGuide;

    /**
     * Takes the root first and then the 33 child views in the order bind passes them. The
     * parameter names differ from the fields (clFirstFold2 becomes rootView, view becomes
     * separator), so position alone decides where each view lands, and any change to the list must
     * change bind's call the same way.
     */
    private FragmentSuperHomePageBinding(@NonNull ConstraintLayout clFirstFold2, @NonNull AppBarLayout appBarLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatImageView appCompatImageView8, @NonNull MaterialCardView materialCardView3, @NonNull MaterialCardView materialCardView4, @NonNull FrameLayout frameLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull MaterialCardView materialCardView5, @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView recyclerView2, @NonNull MaterialCardView materialCardView6, @NonNull MaterialCardView materialCardView7, @NonNull View view, @NonNull SliderView sliderView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull AppCompatTextView appCompatTextView2, @NonNull View view2) {
        this.rootView = clFirstFold2;
        this.appBarLayout = appBarLayout2;
        this.btnWallet = appCompatImageView;
        this.btnWalletCard = materialCardView;
        this.centerCardView = materialCardView2;
        this.clFirstFold = constraintLayout;
        this.clMainSlider = constraintLayout2;
        this.contentLayout = nestedScrollView;
        this.flTopSectionHolder = frameLayout;
        this.homePageList = recyclerView;
        this.imgCenterProductLine = appCompatImageView2;
        this.imgHeader = appCompatImageView3;
        this.imgLeftProductLine = appCompatImageView4;
        this.imgRightProductLine = appCompatImageView5;
        this.imgSearch = appCompatImageView6;
        this.imgSearchAlt = appCompatImageView7;
        this.imgTopBannerButton = appCompatImageView8;
        this.layoutFloatSearch = materialCardView3;
        this.layoutProductsLine = materialCardView4;
        this.layoutSkeleton = frameLayout2;
        this.lblSearch = appCompatTextView;
        this.leftCardView = materialCardView5;
        this.parentLayout = constraintLayout3;
        this.rcvProductLine = recyclerView2;
        this.rightCardView = materialCardView6;
        this.searchCard = materialCardView7;
        this.separator = view;
        this.sliderMain = sliderView;
        this.tvCenterProductLine = textView;
        this.tvLeftProductLine = textView2;
        this.tvRightProductLine = textView3;
        this.tvSearchTitle = textView4;
        this.txtSearch = appCompatTextView2;
        this.viewLeftGuide = view2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSuperHomePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSuperHomePageBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_super_home_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentSuperHomePageBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when a lookup returns null and the
        // nested ifs fall through, the final throw names exactly that id.
        int i = R.id.app_bar_layout;
        // findChildViewById searches the descendants of view. The cast runs before the null check,
        // so a view of the wrong class under this id throws ClassCastException, not the
        // missing-view exception; a null result passes the cast and only fails the check.
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout2 != null) {
            // Each level runs only if every earlier view was found, so lookups stop at the first
            // missing id and later ids are never searched.
            i = R.id.btnWallet;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnWallet);
            if (appCompatImageView != null) {
                i = R.id.btnWalletCard;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnWalletCard);
                if (materialCardView != null) {
                    i = R.id.centerCardView;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.centerCardView);
                    if (materialCardView2 != null) {
                        i = R.id.clFirstFold;
                        // Looked up like any other child; the root view is the argument itself and
                        // never comes from a lookup.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clFirstFold);
                        if (constraintLayout != null) {
                            i = R.id.clMainSlider;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMainSlider);
                            if (constraintLayout2 != null) {
                                i = R.id.content_layout;
                                // content_layout must be a NestedScrollView or subclass for this
                                // cast to succeed.
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.content_layout);
                                if (nestedScrollView != null) {
                                    i = R.id.flTopSectionHolder;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flTopSectionHolder);
                                    if (frameLayout != null) {
                                        i = R.id.home_page_list;
                                        // home_page_list and, further down, rcv_product_line are
                                        // two distinct RecyclerView ids; if both are absent, only
                                        // this earlier one is reported.
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.home_page_list);
                                        if (recyclerView != null) {
                                            i = R.id.imgCenterProductLine;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgCenterProductLine);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.imgHeader;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgHeader);
                                                if (appCompatImageView3 != null) {
                                                    i = R.id.imgLeftProductLine;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgLeftProductLine);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.imgRightProductLine;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgRightProductLine);
                                                        if (appCompatImageView5 != null) {
                                                            i = R.id.imgSearch;
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgSearch);
                                                            if (appCompatImageView6 != null) {
                                                                // img_search is a different id from imgSearch
                                                                // searched just before; a layout with only one of
                                                                // the two fails at whichever is missing.
                                                                i = R.id.img_search;
                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_search);
                                                                if (appCompatImageView7 != null) {
                                                                    i = R.id.imgTopBannerButton;
                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgTopBannerButton);
                                                                    if (appCompatImageView8 != null) {
                                                                        i = R.id.layout_float_search;
                                                                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.layout_float_search);
                                                                        if (materialCardView3 != null) {
                                                                            i = R.id.layout_products_line;
                                                                            MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.layout_products_line);
                                                                            if (materialCardView4 != null) {
                                                                                i = R.id.layout_skeleton;
                                                                                // Both layout_skeleton and flTopSectionHolder are
                                                                                // FrameLayouts with separate ids and fields, so each
                                                                                // must exist on its own.
                                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_skeleton);
                                                                                if (frameLayout2 != null) {
                                                                                    i = R.id.lbl_search;
                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_search);
                                                                                    if (appCompatTextView != null) {
                                                                                        i = R.id.leftCardView;
                                                                                        MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.leftCardView);
                                                                                        if (materialCardView5 != null) {
                                                                                            i = R.id.parent_layout;
                                                                                            // parent_layout is a third ConstraintLayout,
                                                                                            // distinct from the root and from clFirstFold.
                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.parent_layout);
                                                                                            if (constraintLayout3 != null) {
                                                                                            i = R.id.rcv_product_line;
                                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_product_line);
                                                                                            if (recyclerView2 != null) {
                                                                                                i = R.id.rightCardView;
                                                                                                MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.rightCardView);
                                                                                                if (materialCardView6 != null) {
                                                                                                    i = R.id.searchCard;
                                                                                                    MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.searchCard);
                                                                                                    if (materialCardView7 != null) {
                                                                                                        i = R.id.separator;
                                                                                                        // No cast here, so any view class under this id is
                                                                                                        // accepted; only a null result stops the chain.
                                                                                                        View separatorView = ViewBindings.findChildViewById(view, R.id.separator);
                                                                                                        if (separatorView != null) {
                                                                                                            i = R.id.slider_main;
                                                                                                            // The only lookup whose type comes from outside the
                                                                                                            // platform and AndroidX; any other class under
                                                                                                            // slider_main throws ClassCastException here.
                                                                                                            SliderView sliderView = (SliderView) ViewBindings.findChildViewById(view, R.id.slider_main);
                                                                                                            if (sliderView != null) {
                                                                                                                i = R.id.tvCenterProductLine;
                                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCenterProductLine);
                                                                                                                if (textView != null) {
                                                                                                                    i = R.id.tvLeftProductLine;
                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLeftProductLine);
                                                                                                                    if (textView2 != null) {
                                                                                                                        i = R.id.tvRightProductLine;
                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRightProductLine);
                                                                                                                        if (textView3 != null) {
                                                                                                                            i = R.id.tvSearchTitle;
                                                                                                                            // AppCompatTextView extends TextView, so these
                                                                                                                            // TextView casts accept either class, while
                                                                                                                            // txt_search below must be an AppCompatTextView.
                                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSearchTitle);
                                                                                                                            if (textView4 != null) {
                                                                                                                                i = R.id.txt_search;
                                                                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_search);
                                                                                                                                if (appCompatTextView2 != null) {
                                                                                                                                    i = R.id.viewLeftGuide;
                                                                                                                                    // Last lookup; reaching its non-null branch means
                                                                                                                                    // all 33 children were found.
                                                                                                                                    View leftGuideView = ViewBindings.findChildViewById(view, R.id.viewLeftGuide);
                                                                                                                                    if (leftGuideView != null) {
                                                                                                                                        // The root is cast to ConstraintLayout only after
                                                                                                                                        // every lookup succeeded, so a root of another class
                                                                                                                                        // throws ClassCastException here rather than the
                                                                                                                                        // missing-view exception.
                                                                                                                                        FragmentSuperHomePageBinding fragmentSuperHomePageBinding = new FragmentSuperHomePageBinding((ConstraintLayout) view, appBarLayout2, appCompatImageView, materialCardView, materialCardView2, constraintLayout, constraintLayout2, nestedScrollView, frameLayout, recyclerView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, materialCardView3, materialCardView4, frameLayout2, appCompatTextView, materialCardView5, constraintLayout3, recyclerView2, materialCardView6, materialCardView7, separatorView, sliderView, textView, textView2, textView3, textView4, appCompatTextView2, leftGuideView);
                                                                                                                                        return fragmentSuperHomePageBinding;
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into a name of the
        // form package:id/entry, so a layout without btnWallet fails with a message ending in
        // id/btnWallet.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
