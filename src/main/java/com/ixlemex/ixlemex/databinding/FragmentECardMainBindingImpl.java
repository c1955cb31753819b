/*
 * Keeps the card-list screen in sync with ECardMainViewModel. Four LiveData values are observed
 * through slots 0 to 3, and a value change, a new view model or a full invalidation each OR a bit
 * into dirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the values whose masks match, and pushes them into the views. The search
 * field is two-way: a text watcher writes edits back into getSearchText(), and two click listeners
 * forward taps to the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.iv.SingleLiveEvent;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.main.ECardMainViewModel;

/**
 * Binds four LiveData sources of ECardMainViewModel to the screen and routes two click sources
 * back to it through _internalCallbackOnClick(int, View).
 */
public class FragmentECardMainBindingImpl extends FragmentECardMainBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextInputEditText etSearch;

    private final SkeletonMainECardBinding skeletonBinding;
    private final View.OnClickListener onPrimaryClickListener;
    private final View.OnClickListener onSecondaryClickListener;
    private String oldSubtitle;
    // Bits: 1 searchText, 2 subtitle, 4 count, 8 hasItems, 16 viewModel, 32 rebind all
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 8 to 12 in the bindings
        // array; slots 0 to 7 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLocation, 8);
        sViewsWithIds.put(R.id.toolbarTitle, 9);
        sViewsWithIds.put(R.id.searchView, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
    }

    public FragmentECardMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, one more than the highest slot used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentECardMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots watched, matching cases 0 to 3 in onFieldChange;
        // each array index maps a slot to a typed view field.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[2], (TextView) bindings[8],
            (MotionLayout) bindings[0], (RecyclerView) bindings[5], (TextInputLayout) bindings[10], (View) bindings[11],
            (FrameLayout) bindings[6], (AppCompatTextView) bindings[9], (TextView) bindings[12], (TextView) bindings[1],
            (AppCompatTextView) bindings[3]);
        // A nonzero value makes hasPendingBindings report true until the first pass; invalidateAll
        // below replaces it with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Resets the tags that mapBindings used to find these views.
        this.tvBadge.setTag(null);
        this.etSearch = (TextInputEditText) bindings[4];
        this.etSearch.setTag(null);
        // Slot 7 may be absent from the bindings array, so the child binding is built only when
        // that view was found.
        this.skeletonBinding = (bindings[7] != null) ? SkeletonMainECardBinding.bind((View) bindings[7]) : null;
        this.motionLayout.setTag(null);
        this.rvCards.setTag(null);
        this.flContainer.setTag(null);
        this.tvPrimaryAction.setTag(null);
        this.tvSecondaryAction.setTag(null);
        // Tags the root with this binding so later lookups on the same view return it.
        this.setRootTag(root);
        // Ids 1 and 2 are the sourceId values handled in _internalCallbackOnClick(int, View): 1 for the primary action
        // and 2 for the secondary.
        this.onPrimaryClickListener = new OnClickListener(this, 1);
        this.onSecondaryClickListener = new OnClickListener(this, 2);
        // Schedules the first full pass, which applies all values and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which LiveData observers and setters can change outside the
        // binding pass.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches every section mask in executeBindings (49, 50, 52, 56), so the
            // next pass re-reads every value and reattaches the listeners.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler only sets its
        // dirty bit, and returning true makes the base class schedule the rebind.
        switch (localFieldId) {
            case 0:
                return this.onSearchTextChanged((MutableLiveData<String>) observable, fieldId);
            case 1:
                return this.onSubtitleChanged((SingleLiveEvent<String>) observable, fieldId);
            case 2:
                return this.onCountChanged((MutableLiveData<Integer>) observable, fieldId);
            case 3:
                return this.onHasItemsChanged((SingleLiveEvent<Boolean>) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        var result = true;
        // 24 is the same id setViewModel passes to notifyPropertyChanged; any other id is reported
        // as unhandled by returning false.
        if (24 == variableId) {
            this.setViewModel((ECardMainViewModel) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(ECardMainViewModel viewModel) {
        // The field is written before the dirty bit is set so the following pass reads the new
        // model; bit 16 makes every LiveData section re-register against it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Slot 1, on tvPrimaryAction, calls onSearchCleared, and slot 2, on tvSecondaryAction,
        // calls onRefreshRequested; with no view model set, a tap does nothing.
        switch (sourceId) {
            case 1:
                if (this.viewModel != null) {
                    var viewModel = this.viewModel;
                    viewModel.onSearchCleared();
                }
                break;
            case 2:
                if (this.viewModel != null) {
                    var viewModel = this.viewModel;
                    viewModel.onRefreshRequested();
                }
        }

    }

    // Writes the edited search text back into the view model
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of etSearch; the typed text replaces the LiveData value,
            // and the edit is dropped when there is no view model or no LiveData.
            final var txt = TextViewBindingAdapter.getTextString(etSearch);
            ECardMainViewModel vm = viewModel;

            if (vm != null) {
                MutableLiveData<String> searchText = vm.getSearchText();

                if (searchText != null) {
                    // setValue fires the slot-0 observer, which sets bit 1; the pass that follows
                    // calls TextViewBindingAdapter.setText with the same text, which it skips when
                    // the text is unchanged, so the loop ends there.
                    searchText.setValue(txt);
                }

            }
        }
    };


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        var viewModel = this.viewModel;
        int tvBadgeVisibility = 0;

        String searchTextGetValue = null;

        String eCardProvidersUseCaseSubtitle = null;

        int parentLayoutVisibility = 0;

        boolean zero3 = false;

        // 127 covers bits 1 through 64, so this block runs whenever any input bit is set.
        if ((127L & dirtyFlags) != 0L) {
            LiveData<String> searchText1 = null;

            // Mask 49 = 1|16|32, so this runs when the search text changed, the view model
            // changed, or on a full rebind; the masks 50, 52 and 56 below follow the same pattern
            // for bits 2, 4 and 8.
            if ((49L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    searchText1 = viewModel.getSearchText();
                }

                // Re-registering the slot moves the observer onto the current view model's
                // LiveData and drops the old one; with null it simply stops observing.
                this.updateLiveDataRegistration(0, searchText1);
                if (searchText1 != null) {
                    searchTextGetValue = searchText1.getValue();
                }
            }

            if ((50L & dirtyFlags) != 0L) {
                LiveData<String> eCardProvidersUseCaseSubtitle1 = null;
                if (viewModel != null) {
                    // p() supplies the string LiveData for slot 1; with no view model or no
                    // LiveData the value stays null.
                    eCardProvidersUseCaseSubtitle1 = viewModel.p();
                }

                this.updateLiveDataRegistration(1, eCardProvidersUseCaseSubtitle1);
                if (eCardProvidersUseCaseSubtitle1 != null) {
                    eCardProvidersUseCaseSubtitle = eCardProvidersUseCaseSubtitle1.getValue();
                }
            }

            if ((52L & dirtyFlags) != 0L) {
                LiveData<Integer> countState = null;
                if (viewModel != null) {
                    countState = viewModel.getCountState();
                }

                this.updateLiveDataRegistration(2, countState);
                Integer countValue = null;
                if (countState != null) {
                    countValue = countState.getValue();
                }

                // safeUnbox turns a null count into 0, so a count of null or 0 hides the badge
                // (GONE = 8) and a count of 3 shows it (VISIBLE = 0).
                boolean cardCountGt0 = ViewDataBinding.safeUnbox(countValue) > 0;
                if ((52L & dirtyFlags) != 0L) {
                    dirtyFlags |= cardCountGt0 ? 128L : 64L;
                }

                tvBadgeVisibility = cardCountGt0 ? 0 : 8;
            }

            if ((56L & dirtyFlags) != 0L) {
                LiveData<Boolean> hasItems1 = null;
                if (viewModel != null) {
                    hasItems1 = viewModel.t();
                }

                this.updateLiveDataRegistration(3, hasItems1);
                Boolean v = null;
                if (hasItems1 != null) {
                    v = hasItems1.getValue();
                }

                // A null Boolean from t() unboxes to false, which hides rvCards and passes false
                // to BindingAdapters.s.
                zero3 = ViewDataBinding.safeUnbox(v);
                if ((56L & dirtyFlags) != 0L) {
                    dirtyFlags |= zero3 ? 512L : 256L;
                }

                parentLayoutVisibility = zero3 ? 0 : 8;
            }
        }


        if ((52L & dirtyFlags) != 0L) {
            this.tvBadge.setVisibility(tvBadgeVisibility);
        }

        if ((49L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etSearch, searchTextGetValue);
        }

        // Listeners are attached only on a full rebind; a new view model needs no reattaching
        // because the watcher and the click callbacks read the viewModel field when the event
        // happens.
        if ((32L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.searchTextWatcher);
            this.tvPrimaryAction.setOnClickListener(this.onPrimaryClickListener);
            this.tvSecondaryAction.setOnClickListener(this.onSecondaryClickListener);
        }

        if ((50L & dirtyFlags) != 0L) {
            // BindingAdapters.e receives the previous value kept in oldSubtitle along with the new
            // one.
            com.microsoft.clarity.vv.BindingAdapters.e(this.motionLayout, this.oldSubtitle, eCardProvidersUseCaseSubtitle);
        }

        if ((56L & dirtyFlags) != 0L) {
            this.rvCards.setVisibility(parentLayoutVisibility);
            com.microsoft.clarity.vv.BindingAdapters.s(this.flContainer, zero3);

        }

        if ((50L & dirtyFlags) != 0L) {
            // Updated only after the adapter call, so the next pass hands this value in as the old
            // one; assigning it earlier would give the adapter equal old and new values.
            this.oldSubtitle = eCardProvidersUseCaseSubtitle;
        }

    }

    /**
     * Only fieldId 0, meaning the whole LiveData value changed, marks bit 1 dirty; any other id is
     * reported as no change.
     */
    private boolean onSearchTextChanged(MutableLiveData<String> searchText, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as for the search text, applied to slot 1 and bit 2.
     */
    private boolean onSubtitleChanged(SingleLiveEvent<String> ECardProvidersUseCaseSubtitle, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule, applied to slot 2 and bit 4.
     */
    private boolean onCountChanged(MutableLiveData<Integer> count, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule, applied to slot 3 and bit 8.
     */
    private boolean onHasItemsChanged(SingleLiveEvent<Boolean> hasItems, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }
}
