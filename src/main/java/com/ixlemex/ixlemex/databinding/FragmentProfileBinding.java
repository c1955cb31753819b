package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel;
import com.ixlemex.ixlemex.ui.activity.home.profile.ProfileViewModel;

/**
 * Data binding for the profile screen. It holds fourteen views, fixed once in the constructor, and
 * two view model variables whose setters a subclass must supply.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView logoutButton;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatImageView settingsButton;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePhone;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView versionText;

  protected ProfileViewModel mProfileViewModel;

  protected HomeViewModel mHomeViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView coverImage, AppCompatImageView editButton,
      ImageView imageView, AppCompatImageView logoutButton, AppCompatImageView profileImage,
      AppCompatImageView settingsButton, RecyclerView menuRecyclerView,
      ShimmerFrameLayout shimmerLayout, TextView profileName, TextView profilePhone,
      TextView textView, AppCompatTextView titleText, TextView versionText) {
    // _localFieldCount goes to ViewDataBinding unchanged. This class itself only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.editButton = editButton;
    this.imageView = imageView;
    this.logoutButton = logoutButton;
    this.profileImage = profileImage;
    this.settingsButton = settingsButton;
    this.menuRecyclerView = menuRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.textView = textView;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  /**
   * Storing and applying either view model is left to the implementing subclass.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component. The non-deprecated overloads delegate
    // here with the default component.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is never attached here.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (FragmentProfileBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile);
  }
}
