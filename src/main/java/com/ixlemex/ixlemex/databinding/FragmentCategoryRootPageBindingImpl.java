/*
 * Binds the category root page layout to a CategoryRootPageViewModel. It observes two LiveData
 * values from the model, the root page entity and the string from p(), and pushes them into the
 * title label and the MotionLayout. Observer callbacks, setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Clicks on the top title and the back
 * button come back through _internalCallbackOnClick and go to the current view model, if one is
 * set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.crp.CategoryRootPageEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.crp.root.CategoryRootPageViewModel;

/**
 * Implements OnClickListener.Listener so the two listeners built in the constructor can route
 * clicks back here by source id.
 */
public class FragmentCategoryRootPageBindingImpl extends FragmentCategoryRootPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 0 to 3 are not listed here; they are the views whose tags the constructor
        // clears, so mapBindings finds them by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvSearchIcon, 5);
        sViewsWithIds.put(R.id.tvSearchTitle, 6);
        sViewsWithIds.put(R.id.categoryTabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    /**
     * Attached to lblTopTitle on a full rebind; its clicks reach the sourceId 1 branch, which
     * calls refresh().
     */
    @NonNull
    private final View.OnClickListener firstClickListener;
    /**
     * Attached to btnBack on a full rebind; its clicks reach the sourceId 2 branch, which calls
     * cancelJobs().
     */
    @NonNull
    private final View.OnClickListener secondClickListener;
    /**
     * Subtitle from the previous bind. It is handed to the MotionLayout adapter together with the
     * new value and replaced afterwards, so it is null on the first pass.
     */
    @Nullable
    private String cachedSubtitle;
    // 0x1: page data changed, 0x2: subtitle changed, 0x4: view model set, 0x8: full rebind
    private long mDirtyFlags;

    public FragmentCategoryRootPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: tagged views at 0 to 3 and the ids from sViewsWithIds
        // at 4 to 8. The private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryRootPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root,
                                                @NonNull Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 used with
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2,
                (TextView) bindings[1],
                (TabLayout) bindings[7],
                (MotionLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (Toolbar) bindings[4],
                (AppCompatTextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ViewPager2) bindings[8]);

        // Starts with every bit set; invalidateAll below narrows this to the full-rebind bit 0x8
        // and schedules the first bind.
        this.mDirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate these four views.
        this.lblTopTitle.setTag(null);
        this.motionLayout.setTag(null);
        this.btnBack.setTag(null);
        this.lblTitle.setTag(null);

        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);

        // Source ids 1 and 2 select the branches in _internalCallbackOnClick(int, View). Keep the numbers in step.
        this.firstClickListener = new OnClickListener(this, 1);
        this.secondClickListener = new OnClickListener(this, 2);

        // Must come after the listeners are assigned, because the full rebind it schedules is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including one set while executeBindings is
            // running.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x8 alone satisfies the masks 0xd, 0xe
            // and 0xf, so every view is refreshed and the click listeners are attached again.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the root page
        // LiveData, 1 for the string from p(). Unknown slots return false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPageData((MutableLiveData<CategoryRootPageEntity>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPageData(MutableLiveData<CategoryRootPageEntity> viewModelPageData, int fieldId) {
        // Only field id 0, a change to the whole value, sets the page bit 0x1 and returns true;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(SingleLiveEvent<String> viewModelTitle, int fieldId) {
        // Same rule as for the page data, but it sets the subtitle bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 24 is handled, and it goes to setViewModel. Any other id returns false,
        // and a value that is not a CategoryRootPageViewModel throws ClassCastException.
        if (24 == variableId) {
            setViewModel((CategoryRootPageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no view model set, either click does nothing; unknown source ids are ignored.
        switch (sourceId) {
            case 1:
                // Reads mViewModel once into a local so the null check and the call use the same
                // instance.
                CategoryRootPageViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.refresh();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.cancelJobs();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setViewModel(@Nullable CategoryRootPageViewModel viewModel) {
        // The new model takes effect at the next executeBindings, which rereads both LiveData
        // sources from it and moves the observers. Passing null drops both registrations and hides
        // the title.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String subtitle = null;
        boolean isPageTitleVisible = false;
        String pageTitle = null;
        String formattedTitle = null;
        boolean isTitleNotEmpty = false;
        int lblTitleVisibility = 0;
        CategoryRootPageEntity pageData = null;
        CategoryRootPageViewModel viewModel = this.mViewModel;

        // 0xf is true if any of the four input bits is set. With none set, every view update below
        // is skipped.
        boolean isDataAvailable = (dirtyFlags & 0xfL) != 0L;
        if (isDataAvailable) {

            // 0xd is page 0x1 plus view model 0x4 plus full 0x8; the title depends on those three
            // bits but not on the subtitle bit.
            boolean hasViewModelData = (dirtyFlags & 0xdL) != 0L;
            if (hasViewModelData) {
                LiveData<CategoryRootPageEntity> pageLiveData = null;
                if (viewModel != null) {
                    pageLiveData = viewModel.getRootPage();
                }
                // Registering at slot 0 on each such pass replaces any observer on a previous
                // LiveData; passing null unregisters it.
                updateLiveDataRegistration(0, pageLiveData);
                if (pageLiveData != null) {
                    pageData = pageLiveData.getValue();
                }

                if (pageData != null) {
                    pageTitle = pageData.getPageTitle();
                }

                // l receives null when there is no page or no title; its result is set on lblTitle
                // even when the label is then hidden.
                formattedTitle = TextFormatter.l(pageTitle);
                isPageTitleVisible = pageTitle != null;
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (isPageTitleVisible) {
                        // 0x80 marks a non-null title and 0x40 a null one; the empty check below
                        // reads 0x80.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }

            // 0xe is subtitle 0x2 plus view model 0x4 plus full 0x8.
            boolean hasSubtitleData = (dirtyFlags & 0xeL) != 0L;
            if (hasSubtitleData) {
                LiveData<String> subData = null;
                if (viewModel != null) {
                    subData = viewModel.p();
                }
                updateLiveDataRegistration(1, subData);
                if (subData != null) {
                    subtitle = subData.getValue();
                }
            }
        }

        // Example: for title "Shoes", 0x80 is set and the title is not empty, so the result is
        // true. For "", 0x80 is set but isEmpty makes it false. For null, 0x80 is never set, so it
        // is false.
        isTitleNotEmpty = (dirtyFlags & 0x80L) != 0L ? !(pageTitle != null ? pageTitle.isEmpty() : false) : false;

        if ((dirtyFlags & 0xdL) != 0L) {
            // Visible only for a non-null, non-empty title, so an empty string hides lblTitle just
            // as null does.
            isPageTitleVisible = isPageTitleVisible && isTitleNotEmpty;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (isPageTitleVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            lblTitleVisibility = isPageTitleVisible ? View.VISIBLE : View.GONE;
        }

        // Only a full rebind attaches the listeners; page or subtitle changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.lblTopTitle.setOnClickListener(firstClickListener);
            this.btnBack.setOnClickListener(secondClickListener);
        }

        boolean isSubtitleAvailable = (dirtyFlags & 0xeL) != 0L;
        if (isSubtitleAvailable) {
            // e receives the MotionLayout, the subtitle from the previous pass and the new one, in
            // that order.
            com.microsoft.clarity.vv.BindingAdapters.e(this.motionLayout, cachedSubtitle, subtitle);
        }

        // Text and visibility are always set together in one pass.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.lblTitle, formattedTitle);
            this.lblTitle.setVisibility(lblTitleVisibility);
        }

        if (isSubtitleAvailable) {
            // Saved only after the adapter call, so the next call sees this pass's value as the
            // old one.
            cachedSubtitle = subtitle;
        }
    }
}
