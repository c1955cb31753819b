package com.ixlemex.ixlemex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-night/fragment_vendor, which holds the same views as layout/fragment_vendor, the
 * same way.
 */
public class FragmentVendorBindingNightImpl extends FragmentVendorBindingImpl {

    public FragmentVendorBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
