/*
 * Declares the data-binding base type for the profile page layout: public final references to its
 * views, two protected view-model slots, and static factories that inflate or bind the layout.
 * Every factory goes through ViewDataBinding with the fragment_profile_page layout id and casts
 * the result to this type. The component is DataBindingUtil's default, unless a caller passes one
 * to the deprecated WithComponent variants. Because the class is abstract, a subclass must pass
 * the views positionally through the protected constructor and implement the two variable setters.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel;
import com.ixlemex.ixlemex.ui.activity.home.profile_page.ProfilePageViewModel;

public abstract class FragmentProfilePageBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null. Each one is assigned exactly once, in the
     * constructor.
     */
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final AppCompatImageView aboutImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView birthdayText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final AppCompatTextView couponsText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final AppCompatImageView editImage;
    @NonNull
    public final AppCompatImageView exitImage;
    @NonNull
    public final AppCompatImageView favoriteImage;
    @NonNull
    public final AppCompatImageView feedbackImage;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView genderText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView historyImage;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final MaterialButton logoutButton;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView notificationImage;
    @NonNull
    public final AppCompatTextView ordersText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final CardView profileCard;
    @NonNull
    public final AppCompatImageView rateImage;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final AppCompatImageView settingsImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final AppCompatImageView supportImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView termsImage;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Nothing in this class assigns these two view-model slots. They are protected so that
     * subclasses can reach them.
     */
    protected HomeViewModel mHomeViewModel;
    protected ProfilePageViewModel mProfilePageViewModel;
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final AppCompatImageView walletImage;

    /**
     * The views arrive in a different order from the field declarations. Many parameters share a
     * type, such as AppCompatImageView or AppCompatTextView, so swapping two arguments still
     * compiles but wires the wrong view to a field. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected FragmentProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView aboutImage, AppCompatImageView backImage,
            AppCompatImageView closeImage, RelativeLayout actionLayout, MaterialButton logoutButton,
            RelativeLayout contentLayout, CardView profileCard, ConstraintLayout headerLayout,
            AppCompatImageView editImage, AppCompatImageView settingsImage,
            AppCompatImageView notificationImage, AppCompatImageView walletImage,
            AppCompatImageView favoriteImage, AppCompatImageView historyImage,
            AppCompatImageView supportImage, AppCompatImageView shareImage,
            AppCompatImageView termsImage, AppCompatImageView feedbackImage,
            AppCompatImageView rateImage, AppCompatImageView exitImage, AppCompatTextView nameText,
            AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView cityText,
            AppCompatTextView birthdayText, AppCompatTextView genderText,
            AppCompatTextView pointsText, AppCompatTextView balanceText,
            AppCompatTextView ordersText, AppCompatTextView couponsText,
            AppCompatTextView ratingText, AppCompatTextView versionText,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText,
            AppCompatTextView labelText, ConstraintLayout bottomLayout, ConstraintLayout footerLayout,
            RelativeLayout tabLayout, RelativeLayout searchLayout,
            ShimmerFrameLayout shimmerLayout, View dividerOne, View dividerTwo,
            RelativeLayout infoLayout, LinearLayout listLayout, RelativeLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.aboutImage = aboutImage;
        this.backImage = backImage;
        this.balanceText = balanceText;
        this.birthdayText = birthdayText;
        this.bottomLayout = bottomLayout;
        this.cityText = cityText;
        this.couponsText = couponsText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.emailText = emailText;
        this.emptyLayout = emptyLayout;
        this.editImage = editImage;
        this.exitImage = exitImage;
        this.favoriteImage = favoriteImage;
        this.feedbackImage = feedbackImage;
        this.footerLayout = footerLayout;
        this.genderText = genderText;
        this.headerLayout = headerLayout;
        this.historyImage = historyImage;
        this.hintText = hintText;
        this.infoLayout = infoLayout;
        this.labelText = labelText;
        this.listLayout = listLayout;
        this.logoutButton = logoutButton;
        this.nameText = nameText;
        this.notificationImage = notificationImage;
        this.ordersText = ordersText;
        this.phoneText = phoneText;
        this.tabLayout = tabLayout;
        this.pointsText = pointsText;
        this.profileCard = profileCard;
        this.rateImage = rateImage;
        this.ratingText = ratingText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.searchLayout = searchLayout;
        this.settingsImage = settingsImage;
        this.shareImage = shareImage;
        this.shimmerLayout = shimmerLayout;
        this.supportImage = supportImage;
        this.subtitleText = subtitleText;
        this.termsImage = termsImage;
        this.titleText = titleText;
        this.versionText = versionText;
        this.walletImage = walletImage;
    }

    @NonNull
    public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and no attachment, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfilePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null. When it is given, attachToRoot decides whether the inflated view
        // is added to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfilePageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that fragment_profile_page maps to a subclass of this type. Any other
        // mapping would fail here with ClassCastException.
        return (FragmentProfilePageBinding) ViewDataBinding.inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.fragment_profile_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProfilePageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the parentless form: the root is null and attachToRoot is false.
        return (FragmentProfilePageBinding) ViewDataBinding.inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.fragment_profile_page, null, false, component);
    }

    public static FragmentProfilePageBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated fragment_profile_page layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfilePageBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for an existing view tree instead of inflating a
        // new one. The layout id selects which binding is produced.
        return (FragmentProfilePageBinding) ViewDataBinding.bind(component, view, com.ixlemex.ixlemex.R.layout.fragment_profile_page);
    }

    /**
     * The setter accepts null, so callers may clear the home view model.
     */
    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    /**
     * Like setHomeViewModel, this setter accepts null to clear the profile page view model.
     */
    public abstract void setProfilePageViewModel(@Nullable ProfilePageViewModel profilePageViewModel);
}
