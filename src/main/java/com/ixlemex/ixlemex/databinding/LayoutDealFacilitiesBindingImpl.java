/*
 * Concrete data binding for the deal facilities layout. It maps the inflated views into slots,
 * observes the view model's deal LiveData, and on each rebind copies the deal's description, fine
 * print, highlights and vendor lists into text views, section titles and two recycler adapters.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object's lock and recomputes every output from the
 * current view model. Each expandable section is shown only when its source value is non-null and
 * non-empty; otherwise it is GONE.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.data.model.entity.Deal;
import com.ixlemex.ixlemex.data.model.entity.Vendor;
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailsViewModel;

import java.util.List;

import layoutbinding.TitleBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import textbinding.TextBindingAdapters;

public class LayoutDealFacilitiesBindingImpl extends LayoutDealFacilitiesBinding  {

    /**
     * sIncludes is null, so no include is expanded through the mapping. sViewsWithIds pairs views
     * that carry an id but no binding tag with their slot in the bindings array. mapBindings fills
     * the other slots, 15 in all, from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_reviews_container, 11);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 13);
        sViewsWithIds.put(R.id.external_media_btn, 14);
    }
    // views
    private final ConstraintLayout rootContainer;
    private final LayoutVendorDetailBinding vendorDetailBinding;
    private final RecyclerView newFacilitiesRecycler;
    private final RecyclerView featuresRecycler;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public LayoutDealFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDealFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local field 0, which the deal LiveData uses.
        // Slot indices must match mapBindings: for example, slot 6 is the description text, slot 1
        // the why section and slot 11 the top-reviews include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.ixlemex.ixlemex.ui.widget.TitleExpandableLayout) bindings[7]
            , (com.ixlemex.ixlemex.ui.widget.TitleExpandableLayout) bindings[5]
            , (com.ixlemex.ixlemex.ui.widget.TitleExpandableLayout) bindings[9]
            , (com.ixlemex.ixlemex.ui.widget.TitleExpandableLayout) bindings[3]
            , (com.ixlemex.ixlemex.ui.widget.TitleExpandableLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , bindings[11] != null ? LayoutTopReviewsBinding.bind((View) bindings[11]) : null
            );
        // Clears the binding tags that mapBindings read from these views, now that the views are
        // stored in fields.
        this.description.setTag(null);
        this.dealFinePrint.setTag(null);
        this.dealHighlights.setTag(null);
        this.featuresLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.newFacilitiesLayout.setTag(null);
        this.finePrintLayout.setTag(null);
        this.whyLayout.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.vendorDetailBinding = bindings[12] != null ? LayoutVendorDetailBinding.bind((View) bindings[12]) : null;
        this.newFacilitiesRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.newFacilitiesRecycler.setTag(null);
        this.featuresRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.featuresRecycler.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view returns it
        // instead of building another; invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whichever LiveData executeBindings last registered; returning true
        // makes the framework request a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeDealLiveData((LiveData<com.ixlemex.ixlemex.data.model.entity.Deal>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeDealLiveData(LiveData<com.ixlemex.ixlemex.data.model.entity.Deal> DealLiveData, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            // Only the 0x1 bit is added; an executeBindings already running keeps its own
            // snapshot, and this bit schedules the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are replaced; 0x4
                // alone already forces every output to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailsViewModel ViewModel) {
        // The field is written before the dirty bit so the next executeBindings reads the new view
        // model. notifyPropertyChanged(19) informs observers of this binding's viewModel property,
        // and requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealDetailsViewModel viewModel = mViewModel;
        ItemBinding viewModelFacilitiesItemBinding = null;
        ItemBinding viewModelFeatureItemBinding = null;
        String dealDealDescription = null;
        String dealDealFinePrint = null;
        String dealDealHighlights = null;
        List dealVendorNewFacilities = null;
        List dealVendorFeatures = null;
        String whyThisDealB = null;
        String aboutThisDealB = null;
        boolean hasFinePrint = false;
        boolean hasHighlights = false;
        boolean hasDescription = false;
        boolean hasNewFacilities = false;
        boolean hasFeatures = false;

        // Every output depends on the view model, so any of the three input bits (0x7) causes all
        // values to be read again; with no input bit set, nothing below is applied.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelDealData = null;

            if (viewModel != null) {
                // read viewModel.facilitiesItemBinding
                viewModelFacilitiesItemBinding = viewModel.getFacilitiesItemBinding();
                // read viewModel.dealData
                viewModelDealData = viewModel.getDealData();
                // read viewModel.featureItemBinding
                viewModelFeatureItemBinding = viewModel.getFeatureItemBinding();
            }

            // Moves observation to the current LiveData, or drops it when the view model or its
            // LiveData is null, so later deal updates arrive through onFieldChange as local field
            // 0.
            updateLiveDataRegistration(0, viewModelDealData);

            // A null view model, null LiveData or null value all leave deal null, and every
            // derived text and list then stays null.
            Deal deal = null;
            if (viewModelDealData != null) {
                // read viewModel.dealData.getValue()
                deal = (Deal) viewModelDealData.getValue();
            }

            Vendor dealVendor = null;
            if (deal != null) {
                dealVendor = deal.getDealVendor();
                dealDealFinePrint = deal.getDealFinePrint();
                dealDealHighlights = deal.getDealHighlights();
                dealDealDescription = deal.getDescription();
            }

            String dealVendorName = null;
            if (dealVendor != null) {
                dealVendorNewFacilities = dealVendor.getNewFacilities();
                dealVendorName = dealVendor.getName();
                dealVendorFeatures = dealVendor.getFeatures();
            }

            // The inner 0x7 checks repeat the outer condition and always hold here. Each null test
            // sets one of two bits in the local flags, and only the non-null bit (for example
            // 0x100000 for fine print) lets the matching isEmpty test further down run.
            hasFinePrint = dealDealFinePrint != null;
            hasHighlights = dealDealHighlights != null;
            hasDescription = dealDealDescription != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasFinePrint) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasHighlights) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasDescription) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            hasNewFacilities = dealVendorNewFacilities != null;
            // The vendor name is passed as a format argument to both section titles and is null
            // when the deal has no vendor.
            whyThisDealB = whyLayout.getResources().getString(R.string.why_this_deal, dealVendorName);
            aboutThisDealB = aboutLayout.getResources().getString(R.string.about_this_deal, dealVendorName);
            hasFeatures = dealVendorFeatures != null;

            if ((dirtyFlags & 0x7L) != 0) {
                if (hasNewFacilities) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasFeatures) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // A flag becomes true only when its value is non-null and non-empty. Example: highlights
        // of "" give hasHighlights true and bit 0x400000, then isEmpty is true, so showHighlights
        // is false. Null highlights set 0x200000 instead, and the flag keeps its false default.
        boolean showHighlights = false;
        if ((dirtyFlags & 0x400000L) != 0) {
            showHighlights = !(dealDealHighlights != null ? dealDealHighlights.isEmpty() : false);
        }
        boolean showFeatures = false;
        if ((dirtyFlags & 0x40L) != 0) {
            showFeatures = !(dealVendorFeatures != null ? dealVendorFeatures.isEmpty() : false);
        }
        boolean showNewFacilities = false;
        if ((dirtyFlags & 0x100L) != 0) {
            showNewFacilities = !(dealVendorNewFacilities != null ? dealVendorNewFacilities.isEmpty() : false);
        }
        boolean showFinePrint = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            showFinePrint = !(dealDealFinePrint != null ? dealDealFinePrint.isEmpty() : false);
        }
        boolean showDescription = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            showDescription = !(dealDealDescription != null ? dealDealDescription.isEmpty() : false);
        }

        int featuresVisibility = 0;
        int newFacilitiesVisibility = 0;
        int descriptionVisibility = 0;
        int finePrintVisibility = 0;
        int highlightsVisibility = 0;

        // Each show flag maps to View.VISIBLE or View.GONE, so a section with nothing to show
        // takes no space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!hasFeatures) {
                showFeatures = false;
            }
            if (!hasNewFacilities) {
                showNewFacilities = false;
            }
            if (!hasDescription) {
                showDescription = false;
            }
            if (!hasFinePrint) {
                showFinePrint = false;
            }
            if (!hasHighlights) {
                showHighlights = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showFeatures ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showNewFacilities ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showDescription ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showFinePrint ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showHighlights ? 0x400L : 0x200L;
            }

            featuresVisibility = showFeatures ? View.VISIBLE : View.GONE;
            newFacilitiesVisibility = showNewFacilities ? View.VISIBLE : View.GONE;
            descriptionVisibility = showDescription ? View.VISIBLE : View.GONE;
            finePrintVisibility = showFinePrint ? View.VISIBLE : View.GONE;
            highlightsVisibility = showHighlights ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.bindText(this.description, dealDealDescription);
            TextBindingAdapters.bindText(this.dealFinePrint, dealDealFinePrint);
            TextBindingAdapters.bindText(this.dealHighlights, dealDealHighlights);
            this.featuresLayout.setVisibility(featuresVisibility);
            // Sections are not paired by name: aboutLayout follows the description and whyLayout
            // follows the highlights, while the fine-print, feature and new-facility sections
            // follow their own values.
            this.aboutLayout.setVisibility(descriptionVisibility);
            TitleBindingAdapters.bindTitle(this.aboutLayout, aboutThisDealB);
            this.newFacilitiesLayout.setVisibility(newFacilitiesVisibility);
            this.finePrintLayout.setVisibility(finePrintVisibility);
            this.whyLayout.setVisibility(highlightsVisibility);
            TitleBindingAdapters.bindTitle(this.whyLayout, whyThisDealB);
            // Each recycler gets the view model's item binding and the vendor's list; both may be
            // null when the vendor or the view model is missing.
            BindingRecyclerViewAdapters.setAdapter(this.newFacilitiesRecycler, viewModelFacilitiesItemBinding, dealVendorNewFacilities, null,null, null,null);
            BindingRecyclerViewAdapters.setAdapter(this.featuresRecycler, viewModelFeatureItemBinding, dealVendorFeatures, null,null, null,null);
        }
    }

}
