/*
 * Concrete binding that fills three views from a ProfileMenuItem and wires a click on the row
 * root. setProfile and setListener store their value, OR 0x1 or 0x2 into dirtyFlags and request a
 * rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the flags under the
 * lock, computes the texts, color and visibility, then applies them to the views whose bits are
 * set.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.ds.ProfileMenuItem;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * _internalCallbackOnClick(int, View) is the OnClickListener.Listener callback. It forwards the current profile to the current listener.
 */
public class ItemProfileBindingImpl extends ItemProfileBinding implements OnClickListener.Listener {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;

        private static final SparseIntArray sViewsWithIds = null;

        private final ConstraintLayout rootLayout;

        private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;
    public ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private final TextView firstView;

    private final AppCompatImageView iconView;
    private ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Array slots are 0 root, 1 nameView (handed to the base class), 2 firstView and 3
        // iconView; clearing each tag removes the marking that mapping used to find the view.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView = (TextView) bindings[2];
        this.firstView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first rebind, which sees bit 0x4, can attach it
        // to the root.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The setters below pass these same ids to notifyPropertyChanged; unknown ids return false
        // and change nothing.
        if (2 == variableId) {
            setProfile((ProfileMenuItem) variable);
        }
        else if (10 == variableId) {
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfile(ProfileMenuItem Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(com.microsoft.clarity.xv.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the fields at click time, so clicks use the latest profile and listener even
        // though a listener change triggers no view update. With no listener the click is ignored.
        ProfileMenuItem profile = this.mProfile;
        com.microsoft.clarity.xv.ItemClickListener listener = this.mListener;

        if (listener != null) {
            listener.a(profile);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String profileName = null;
        boolean profileIsFoundationMember = false;
        ProfileMenuItem profile = this.mProfile;
        java.lang.String profileFoundationMemberColor = null;
        java.lang.String profileFirstLetter = null;
        int androidGraphicsColorParseColorProfileFoundationMemberColor = 0;
        int profileIsFoundationMemberViewGONEViewVISIBLE = 0;

        // Entered for a profile change or a full invalidation. Example: a profile set right after
        // construction leaves 0x4 | 0x1 = 0x5, so the click listener is attached and all three
        // views are filled. A later setProfile gives 0x1 and refreshes only the views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (profile != null) {
                        profileName = profile.a();
                        profileIsFoundationMember = profile.b();
                        profileFoundationMemberColor = profile.c();
                        profileFirstLetter = profile.e();
                }
                // Color.parseColor accepts forms such as #RRGGBB, turning #FF0000 into the opaque
                // int 0xFFFF0000, which is later applied to nameView. An unrecognised string makes
                // it throw IllegalArgumentException.
                androidGraphicsColorParseColorProfileFoundationMemberColor = Color.parseColor(profileFoundationMemberColor);
                if((dirtyFlags & 0x5L) != 0) {
                    if(profileIsFoundationMember) {
                                                dirtyFlags |= 0x10L;
                    }
                    else {
                                                dirtyFlags |= 0x8L;
                    }
                }
                // When profile.b() is true, iconView is shown; when false it is set to GONE, so it
                // also takes no layout space.
                profileIsFoundationMemberViewGONEViewVISIBLE = ((profileIsFoundationMember) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Uses the same condition as the computation above, so every value applied here was
        // computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstView, profileFirstLetter);
            this.iconView.setVisibility(profileIsFoundationMemberViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameView, profileName);
            this.nameView.setTextColor(androidGraphicsColorParseColorProfileFoundationMemberColor);
        }
    }
}
