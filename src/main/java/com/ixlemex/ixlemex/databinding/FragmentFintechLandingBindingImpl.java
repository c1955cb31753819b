/*
 * Drives the landing screen from FintechLandingViewModel through two observed LiveData values: the
 * landing entity from getLanding() in slot 0 and a Boolean from t() in slot 1. A change in either
 * marks a bit in mDirtyFlags and schedules a rebind; executeBindings then re-reads only what those
 * bits call for. The entity's title and description fill titleView and mboundView4, with string
 * resources standing in when either is null, and the Boolean switches mboundView1 and mboundView2
 * between shown and hidden. The single button forwards its click to dismiss().
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.fintech.landing.FintechLandingEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.landing.FintechLandingViewModel;

public class FragmentFintechLandingBindingImpl extends FragmentFintechLandingBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives imgBackground, tvShopIcon and tvNewBadge slots 6–8, found by id rather than by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Callback id 1, attached to button on a full rebind.
     */
    private final View.OnClickListener mCallback3;
    private final FrameLayout mboundView0;
    /**
     * Shown while the loading flag is true; mboundView2 takes the opposite state.
     */
    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView2;
    /**
     * Receives the description text, or its fallback string.
     */
    private final TextView mboundView4;
    // one bit per observed field and the view model; 0x8 marks a full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 6);
        sViewsWithIds.put(R.id.tvShopIcon, 7);
        sViewsWithIds.put(R.id.tvNewBadge, 8);
    }

    public FragmentFintechLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0–5 come from layout tags and 6–8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFintechLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                );
        this.button.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Queues the first full bind once every field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1L start value counts as pending until the first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough: both the 0xd and 0xe masks include it, so the entity and the
            // flag are re-read and the click listener is attached.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((MutableLiveData<FintechLandingEntity>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(MutableLiveData<FintechLandingEntity> ViewModelEntity, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLoading(SingleLiveEvent<Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x2 is read under the 0xe mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted; false tells the caller that the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.fintech.landing.FintechLandingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.fintech.landing.FintechLandingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so the next pass re-reads both values and moves both observer
            // slots to the new view model's LiveData.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(24);
        // Only schedules the pass; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take-and-clear under the lock, so changes made during the pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FintechLandingViewModel viewModel = this.viewModel;
        String viewModelEntityGetTitle;
        String viewModelEntityGetDescription;
        boolean hasTitle;
        // Initialized here because the path that skips the entity read leaves it unassigned, yet
        // it is read later under the same 0xd test.
        boolean hasDescription = false;
        int loadingVisibility;
        int contentVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is hit by a full rebind, a new view model, or an entity change; 0xe below is hit
            // by a full rebind, a new view model, or a flag change.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.entity
                LiveData<FintechLandingEntity> viewModelEntity = (viewModel != null) ? viewModel.getLanding() : null;
                // Re-registers slot 0 on the current LiveData, or drops it when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelEntity);
                FintechLandingEntity entity = (viewModelEntity != null) ? viewModelEntity.getValue() : null;
                // A null entity leaves both texts null, which counts as missing below.
                if (entity != null) {
                    viewModelEntityGetTitle = entity.getTitle();
                    viewModelEntityGetDescription = entity.getDescription();
                } else {
                    viewModelEntityGetDescription = null;
                    viewModelEntityGetTitle = null;
                }
                // Only null counts as missing; an empty title is not null, so it is used as is and
                // no fallback applies.
                hasTitle = viewModelEntityGetTitle != null;
                hasDescription = viewModelEntityGetDescription != null;
                if ((dirtyFlags & 0xdL) != 0) {
                    // 0x800 and 0x20 are set only in the local copy; they tell the step after this
                    // block whether to run TextFormatter.l on the title and description, so it
                    // never gets a null from here.
                    if (hasTitle) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hasDescription) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                viewModelEntityGetDescription = null;
                viewModelEntityGetTitle = null;
                hasTitle = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.t() : null;
                updateLiveDataRegistration(1, viewModelLoading);
                // A null flag or a missing LiveData unboxes to false: content shown, loading
                // hidden.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // Example: true gives mboundView2 GONE and mboundView1 VISIBLE, and false gives
                // the reverse.
                contentVisibility = loading ? View.GONE : View.VISIBLE;
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                // 0 is View.VISIBLE, but these placeholders are never applied, because the 0xe
                // apply block is skipped on this path.
                contentVisibility = 0;
                loadingVisibility = 0;
            }
        } else {
            // No relevant bit is set, so every local gets a placeholder and every apply block
            // below is skipped.
            contentVisibility = 0;
            viewModelEntityGetDescription = null;
            viewModelEntityGetTitle = null;
            loadingVisibility = 0;
            hasTitle = false;
        }
        // An entity with title "Shop" and a null description gives TextFormatter.l("Shop") as the title and
        // payment_landing_description as the description. A null entity gives both defaults.
        String titleText = (dirtyFlags & 0x800L) != 0 ? TextFormatter.l(viewModelEntityGetTitle) : null;
        String descriptionText = (dirtyFlags & 0x20L) != 0 ? TextFormatter.l(viewModelEntityGetDescription) : null;
        long entityFlags = dirtyFlags & 0xdL;
        // Without an entity-related bit the on-screen texts stay as they are; the nulls below are
        // never applied.
        if (entityFlags != 0) {
            // fall back to the default texts when the entity has none
            if (!hasDescription) {
                descriptionText = mboundView4.getResources().getString(R.string.payment_landing_description);
            }
            if (!hasTitle) {
                titleText = titleView.getResources().getString(R.string.payment_landing_title);
            }
        } else {
            descriptionText = null;
            titleText = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the callback reads viewModel when clicked, so a
            // later setViewModel needs no re-attach.
            this.button.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(loadingVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
        if (entityFlags != 0) {
            // Both texts are set together, so a change that affects only the title still rewrites
            // the description.
            TextViewBindingAdapter.setText(this.mboundView4, descriptionText);
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    /**
     * There is a single callback, so sourceId is not checked; with no view model set, a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.ixlemex.ixlemex.ui.activity.fintech.landing.FintechLandingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = false;


        // viewModel != null
        viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean = (viewModel) != (null);
        if (viewModelAndroidDatabindingViewDataBindingSafeUnboxViewModelInt0ViewModelJavaLangObjectNullBoolean) {
            viewModel.dismiss();
        }
    }
}
