/*
 * Connects the e-card provider detail screen to its view model. A selected card, a title, the
 * provider detail entity and a loading flag are watched as LiveData in slots 0 to 3. A change in
 * any of them, or a new view model, sets dirty bits and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock, recomputes only the matching groups, and
 * writes them to the views. Click listeners read the view model at click time, so they work with
 * whatever model is current.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.ecard.ECardEntity;
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity;
import com.ixlemex.domain.entity.enums.ECardProviderTypeEnum;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.details.ECardProviderDetailViewModel;

/**
 * Binds the e-card provider detail layout to ECardProviderDetailViewModel and receives clicks from
 * five listeners through _internalCallbackOnClick(int, View). Each mDirtyFlags bit schedules one group of view updates in
 * executeBindings.
 */
public class FragmentECardProviderDetailBindingImpl extends FragmentECardProviderDetailBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 19 to 27 of the 28-slot
     * bindings array; mapBindings fills slots 0 to 18 itself.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout containerFrame;
    private final SkeletonECardProviderDetailBinding skeletonBinding;
    private final View.OnClickListener fourthClickListener;
    private final View.OnClickListener fifthClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Title passed on the previous pass, null at first; executeBindings hands it to
     * BindingAdapters.e with the new title and only then replaces it.
     */
    private String oldDescriptionText;
    // Dirty bits: 1 extra entity, 2 title, 4 provider detail, 8 loading, 16 view model, 32 all
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollV, 19);
        sViewsWithIds.put(R.id.tvDescription, 20);
        sViewsWithIds.put(R.id.tvCardIcon, 21);
        sViewsWithIds.put(R.id.tvECardTitle, 22);
        sViewsWithIds.put(R.id.recyclerViewECards, 23);
        sViewsWithIds.put(R.id.tvGuideIcon, 24);
        sViewsWithIds.put(R.id.tvGuideTitle, 25);
        sViewsWithIds.put(R.id.appbarLayout, 26);
        sViewsWithIds.put(R.id.separator, 27);
    }

    /**
     * mapBindings walks the view tree into a 28-slot array, and the private constructor casts each
     * slot into the typed view fields of the base class.
     */
    public FragmentECardProviderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private FragmentECardProviderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                                   Object[] bindings) {
        // The 4 is the number of observable local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (android.view.View) bindings[27]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mDirtyFlags = -1L;
        // Clears the tags on the mapped views now that mapBindings has located them.
        this.appCompatImageView.setTag((Object) null);
        this.textProviderOffers14.setTag((Object) null);
        this.bt1.setTag((Object) null);
        this.bt2.setTag((Object) null);
        this.bt3.setTag((Object) null);
        this.contentsScreen.setTag((Object) null);
        this.contentsScreenActivity.setTag((Object) null);
        this.contentsScreenLayout.setTag((Object) null);
        this.cover.setTag((Object) null);
        this.containerFrame = (FrameLayout) bindings[4];
        this.containerFrame.setTag((Object) null);
        // Slot 18 holds the skeleton layout's root; if that slot is empty, skeletonBinding stays
        // null.
        Object skeletonContainer = bindings[18];
        this.skeletonBinding = skeletonContainer != null ? SkeletonECardProviderDetailBinding.bind((View) skeletonContainer) : null;
        this.textProviderOffers7.setTag((Object) null);
        this.asset.setTag((Object) null);
        this.textProviderOffers15.setTag((Object) null);
        this.textProviderOffers8.setTag((Object) null);
        this.textProviderOffers2.setTag((Object) null);
        this.textProviderOffers13.setTag((Object) null);
        this.textProviderOffers11.setTag((Object) null);
        this.textProviderOffers6.setTag((Object) null);
        // Ties this binding to the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // The number given to each listener is the sourceId that _internalCallbackOnClick(int, View) switches on.
        this.fourthClickListener = new OnClickListener(this, 4);
        this.fifthClickListener = new OnClickListener(this, 5);
        this.firstClickListener = new OnClickListener(this, 1);
        this.thirdClickListener = new OnClickListener(this, 3);
        this.secondClickListener = new OnClickListener(this, 2);
        // Runs after the listeners are assigned, so the first pass, forced by bit 32, can wire
        // them to the views.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 from construction before invalidateAll replaces
            // it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 lies in every group mask used by
            // executeBindings, so it alone reruns every group and the listener wiring.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int mask) {
        // The index is the slot passed to updateLiveDataRegistration, and slot n sets dirty bit 1
        // << n; for example, the provider detail LiveData in slot 2 sets 4L. An unknown slot
        // returns false and schedules nothing.
        switch (index) {
            case 0:
                return this.onChangeExtraEntityData((MutableLiveData<ECardEntity>) o, mask);
            case 1:
                return this.onChangeTitleData((SingleLiveEvent<String>) o, mask);
            case 2:
                return this.onChangeEntityData((LiveData<ECardProvidersDetailEntity>) o, mask);
            case 3:
                return this.onChangeLoadingData((SingleLiveEvent<Boolean>) o, mask);
            default:
                return false;
        }
    }

    private boolean onChangeExtraEntityData(MutableLiveData<ECardEntity> live, int mask) {
        // Only mask 0, the LiveData value-change signal, marks the group dirty; any other mask
        // returns false and leaves the flags unchanged. Returning true makes ViewDataBinding
        // request a rebind. The next three handlers follow the same pattern for bits 2, 4 and 8.
        if (mask != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTitleData(SingleLiveEvent<String> live, int mask) {
        if (mask != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeEntityData(LiveData<ECardProvidersDetailEntity> live, int mask) {
        if (mask != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeLoadingData(SingleLiveEvent<Boolean> live, int mask) {
        if (mask != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // 24 is the only variable id accepted, and it routes to setViewModel; any other id returns
        // false so the caller knows nothing was set.
        if (24 == variableId) {
            this.setViewModel((ECardProviderDetailViewModel) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(ECardProviderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 lies in masks 49, 50, 52 and 56, so all four LiveData groups re-read from the
            // new model and re-register. It is not in the listener check, so listeners are not
            // reassigned.
            this.mDirtyFlags |= 16L;
        }
        // Notifies observers of this binding with the same id that setVariable accepts.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ECardProviderDetailViewModel viewModel;
        // Ids 1 and 3 both close the screen, 2 and 4 both dismiss, and 5 confirms; with no view
        // model set, a click does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeScreen();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeScreen();
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.confirmSelection();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so a single pass uses one model even if setViewModel runs meanwhile.
        ECardProviderDetailViewModel viewModel = this.viewModel;
        boolean hasExtraContent = false;
        Boolean loadingFlag = null;
        boolean showContent;
        String extraHtmlText;
        boolean extraContentVisible;
        boolean extraTitleVisible;
        int extraHtmlVisibility;
        String title;
        int iconTint;
        String providerTitle;
        String type;
        int placeholderVisibility;
        String iconUrl;
        String extraTitleText;

        // 63 is the OR of all six bits 1 to 32; if none is set, every local takes the defaults of
        // the final else branch.
        if ((dirtyFlags & 63L) != 0L) {
            showContent = true;
            // 49 = 32 | 16 | 1: this group reruns on a full invalidation, a new view model, or a
            // change to the selected card.
            long extraDirtyFlags = dirtyFlags & 49L;
            if (extraDirtyFlags != 0L) {
                LiveData extraEntityLiveData;
                if (viewModel != null) {
                    extraEntityLiveData = viewModel.getSelectedCardLiveData();
                } else {
                    extraEntityLiveData = null;
                }
                // Points slot 0 at the LiveData of the current model, so a replaced model no
                // longer feeds this binding; a null model clears the slot.
                this.updateLiveDataRegistration(0, extraEntityLiveData);
                ECardEntity extraEntity;
                if (extraEntityLiveData != null) {
                    extraEntity = (ECardEntity) extraEntityLiveData.getValue();
                } else {
                    extraEntity = null;
                }
                String extraTitleRaw;
                boolean extraTitleEnabled;
                // With no card, the HTML text and title are null and both flags false, so both
                // extra blocks end up with visibility 8.
                if (extraEntity != null) {
                    extraHtmlText = extraEntity.getExtraHTMLDescription();
                    hasExtraContent = extraEntity.getHasExtraHTMLDescription();
                    extraTitleRaw = extraEntity.getExtraTitle();
                    extraTitleEnabled = extraEntity.getHasExtraTitle();
                } else {
                    extraHtmlText = null;
                    extraTitleRaw = null;
                    extraTitleEnabled = false;
                }
                extraContentVisible = hasExtraContent;
                extraTitleText = TextFormatter.l(extraTitleRaw);
                extraTitleVisible = extraTitleEnabled;
                if (extraDirtyFlags != 0L) {
                    dirtyFlags |= extraContentVisible ? 128L : 64L;
                }

                if ((dirtyFlags & 49L) != 0L) {
                    dirtyFlags |= extraTitleVisible ? 8192L : 4096L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE; for example, a card with an HTML
                // description gives 0 for textProviderOffers15.
                extraHtmlVisibility = extraContentVisible ? 0 : 8;
            } else {
                // These defaults never reach the views, because each write block below checks the
                // same mask as the block that computes its values.
                extraHtmlText = null;
                extraTitleText = null;
                extraTitleVisible = false;
                extraHtmlVisibility = 0;
                extraContentVisible = false;
            }

            // 50 = 32 | 16 | 2: reruns for a full invalidation, a new view model, or a new title
            // value.
            if ((dirtyFlags & 50L) != 0L) {
                LiveData titleLiveInfo;
                if (viewModel != null) {
                    titleLiveInfo = viewModel.p();
                } else {
                    titleLiveInfo = null;
                }

                this.updateLiveDataRegistration(1, titleLiveInfo);
                if (titleLiveInfo != null) {
                    title = (String) titleLiveInfo.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // 52 = 32 | 16 | 4; a null entity leaves iconTint at 0 and the icon, title and type
            // strings null.
            if ((dirtyFlags & 52L) != 0L) {
                LiveData<ECardProvidersDetailEntity> entityLiveData;
                if (viewModel != null) {
                    entityLiveData = viewModel.getProviderDetailLiveData();
                } else {
                    entityLiveData = null;
                }

                this.updateLiveDataRegistration(2, entityLiveData);
                ECardProvidersDetailEntity eCardProvidersDetailEntity = entityLiveData != null ? entityLiveData.getValue() : null;
                ECardProviderTypeEnum provider;
                String providerTitleRaw;
                if (eCardProvidersDetailEntity != null) {
                    iconUrl = eCardProvidersDetailEntity.getIcon();
                    provider = eCardProvidersDetailEntity.getType();
                    iconTint = eCardProvidersDetailEntity.getColor();
                    providerTitleRaw = eCardProvidersDetailEntity.getTitle();
                } else {
                    providerTitleRaw = null;
                    iconUrl = null;
                    provider = null;
                    iconTint = 0;
                }

                providerTitle = TextFormatter.l(providerTitleRaw);
                type = TextFormatter.l(provider != null ? provider.getPersianText() : null);
            } else {
                providerTitle = null;
                iconUrl = null;
                type = null;
                iconTint = 0;
            }

            // 56 = 32 | 16 | 8: the loading group.
            long loadingDirtyFlags = dirtyFlags & 56L;
            if (loadingDirtyFlags != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.t();
                } else {
                    loadingLiveData = null;
                }

                this.updateLiveDataRegistration(3, loadingLiveData);
                // A null loading value unboxes to false, so showContent ends up equal to the
                // loading value. When it is true, contentsScreen and contentsScreenLayout are hidden
                // and containerFrame receives true.
                if (!ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : loadingFlag)) {
                    showContent = false;
                }
                if (loadingDirtyFlags != 0L) {
                    dirtyFlags |= showContent ? 512L : 256L;
                }

                // For example, a loading value of false or null gives 0 here, so both views stay
                // visible and containerFrame receives false.
                placeholderVisibility = showContent ? 8 : 0;
            } else {
                placeholderVisibility = 0;
                showContent = false;
            }
        } else {
            extraTitleText = null;
            extraHtmlText = null;
            providerTitle = null;
            title = null;
            type = null;
            iconUrl = null;
            placeholderVisibility = 0;
            extraTitleVisible = false;
            showContent = false;
            extraHtmlVisibility = 0;
            extraContentVisible = false;
            iconTint = 0;
        }

        // Recomputed outside the main block because the title's visibility depends on both card
        // flags.
        long extraDirtyFlags = dirtyFlags & 49L;
        int extraTitleVisibility;
        if (extraDirtyFlags != 0L) {
            // The extra title block is shown only when both the HTML description and the title exist
            if (!extraTitleVisible) {
                extraContentVisible = false;
            }
            if (extraDirtyFlags != 0L) {
                dirtyFlags |= extraContentVisible ? 2048L : 1024L;
            }
            // For example, HTML present and title present gives 0; HTML present without a title
            // gives 8 here while textProviderOffers15 stays at 0.
            extraTitleVisibility = extraContentVisible ? 0 : 8;
        } else {
            extraTitleVisibility = 0;
        }

        // Only bit 32 wires the listeners: the listener objects never change and look up the view
        // model at click time.
        if ((dirtyFlags & 32L) != 0L) {
            // The numbers match _internalCallbackOnClick: this icon (3) and textProviderOffers14
            // (1) close the screen, bt1 (5) confirms, and bt2 (2) and bt3 (4) dismiss.
            this.appCompatImageView.setOnClickListener(this.thirdClickListener);
            this.textProviderOffers14.setOnClickListener(this.firstClickListener);
            this.bt1.setOnClickListener(this.fifthClickListener);
            this.bt2.setOnClickListener(this.secondClickListener);
            this.bt3.setOnClickListener(this.fourthClickListener);
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.contentsScreen.setVisibility(placeholderVisibility);
            this.contentsScreenLayout.setVisibility(placeholderVisibility);
            com.microsoft.clarity.vv.BindingAdapters.s(this.containerFrame, showContent);
        }

        // The same formatted provider title goes to three text views, and the type's Persian text
        // goes to textProviderOffers6.
        if ((dirtyFlags & 52L) != 0L) {
            com.microsoft.clarity.vv.BindingAdapters.c(this.contentsScreenActivity, iconTint);
            // Loads iconUrl into cover with the ic_placeholder_small drawable passed as well; the
            // last three arguments are null.
            com.microsoft.clarity.vv.BindingAdapters.h(this.cover, iconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.ic_placeholder_small), null, null, null);
            TextViewBindingAdapter.setText(this.textProviderOffers2, providerTitle);
            TextViewBindingAdapter.setText(this.textProviderOffers13, providerTitle);
            TextViewBindingAdapter.setText(this.textProviderOffers11, providerTitle);
            TextViewBindingAdapter.setText(this.textProviderOffers6, type);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // Must run before oldDescriptionText is overwritten below, so the adapter receives the
            // previous title along with the new one.
            com.microsoft.clarity.vv.BindingAdapters.e(this.contentsScreenActivity, this.oldDescriptionText, title);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // textProviderOffers7, asset and textProviderOffers8 share the combined title
            // visibility, while textProviderOffers15 follows the HTML flag alone and receives the
            // HTML text.
            this.textProviderOffers7.setVisibility(extraTitleVisibility);
            this.asset.setVisibility(extraTitleVisibility);
            this.textProviderOffers15.setVisibility(extraHtmlVisibility);
            com.microsoft.clarity.vv.BindingAdapters.u(this.textProviderOffers15, extraHtmlText);
            TextViewBindingAdapter.setText(this.textProviderOffers8, extraTitleText);
            this.textProviderOffers8.setVisibility(extraTitleVisibility);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // Kept as the previous value for the next pass's call to BindingAdapters.e.
            this.oldDescriptionText = title;
        }

    }
}
