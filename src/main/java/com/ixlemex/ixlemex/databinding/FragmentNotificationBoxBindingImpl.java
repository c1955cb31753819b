/*
 * Drives the notification box views from a NotificationBoxViewModel: the RecyclerView's items,
 * adapter and visibility, plus values handed to binding adapters on the root layout and the
 * FrameLayout. Each of the four LiveData slots (from getNotifications(), t(), p() and
 * getEmptyState()), the model and a full-rebind marker owns a bit in mDirtyFlags. setViewModel,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings() clears the
 * flags under the lock and re-reads only the values whose masks are hit, re-registering their
 * slots. It then pushes the results to the views and adapters and records each adapter's last
 * value for the next pass.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.domain.entity.notification.NotificationEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.notification.box.NotificationBoxViewModel;

import java.util.List;

public class FragmentNotificationBoxBindingImpl extends FragmentNotificationBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the app bar, back button and toolbar title to slots 3, 4 and 5. The root,
     * the list and the frame fill slots 0, 1 and 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
    }
    // Values last handed to the binding adapters, passed back as the previous value.
    private String oldTitle;
    /**
     * All three start as null or false, so the first pass passes those as the previous values.
     */
    private boolean oldFlagOne;
    private boolean oldFlagTwo;
    /**
     * Bits: 0x1 notifications, 0x2 loading, 0x4 title, 0x8 error, 0x10 view model, 0x20 full
     * rebind. 0x40–0x200 are only set on the local copy in executeBindings().
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.widget.FrameLayout frameLayout;

    public FragmentNotificationBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots that mapBindings() fills, indices 0 to 5 as read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots, one for each case in onFieldChange() and each
        // updateLiveDataRegistration index in executeBindings().
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.balysv.materialmenu.MaterialMenuView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass happens only after every field above has been assigned.
        invalidateAll();
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings(), so this alone rebinds every view.
                this.mDirtyFlags = 0x00000020L;
        }
        requestRebind();
    }

    // Reports whether any binding is still waiting to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Maps a changed observed field to its dirty bit.
    @Override
    protected boolean onFieldChange(int lineNumberBindingRow, Object observable, int bindingRowLineNumber) {
        // The slot index equals the registration index: 0 is getNotifications(), 1 is t(), 2 is
        // p() and 3 is getEmptyState(). Each case sets bit 1 shifted left by the slot index, so
        // slot 3 marks 0x8.
        switch (lineNumberBindingRow) {
            case 0 :
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.List<com.ixlemex.domain.entity.notification.NotificationEntity>>) observable, bindingRowLineNumber);
            case 1 :
                return onChangeFlagOne((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean>) observable, bindingRowLineNumber);
            case 2 :
                return onChangeTitle((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String>) observable, bindingRowLineNumber);
            case 3 :
                return onChangeFlagTwo((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean>) observable, bindingRowLineNumber);
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<com.ixlemex.domain.entity.notification.NotificationEntity>> observable, int bindingRowLineNumber) {
        // The bit is marked only when bindingRowLineNumber is 0; any other id returns false.
        if (bindingRowLineNumber == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x00000001L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagOne(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> observable, int bindingRowLineNumber) {
        if (bindingRowLineNumber == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x00000002L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String> observable, int bindingRowLineNumber) {
        if (bindingRowLineNumber == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x00000004L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagTwo(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> observable, int bindingRowLineNumber) {
        if (bindingRowLineNumber == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x00000008L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; anything else returns false without touching the model.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.notification.box.NotificationBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.notification.box.NotificationBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every read mask, so a new model re-reads all four LiveData values
            // and re-registers every slot.
            this.mDirtyFlags |= 0x00000010L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals fall back to the values used when the model or a LiveData is null: no items,
        // no adapter, a null title and both flags false. listHidden starts true.
        NotificationBoxViewModel viewModel1 = mViewModel;
        boolean listHidden = true;
        boolean flagOneIs;
        Boolean flagTwoGet;
        boolean flagTwoIs;
        List<NotificationEntity> items;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAdapter;
        String titleGet;
        LiveData<Boolean> flagTwo;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers the items bit, the model and a full rebind. Items and adapter are read
            // together because setAdapter at the end needs both from the same model.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<NotificationEntity>> viewModelNotifications;
                if (viewModel1 != null) {
                    // read viewModel.notifications
                    viewModelNotifications = viewModel1.getNotifications();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel1.getAdapter();
                } else {
                    viewModelNotifications = null;
                    viewModelAdapter = null;
                }
                updateLiveDataRegistration(0, viewModelNotifications);
                if (viewModelNotifications != null) {
                    items = viewModelNotifications.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
                viewModelAdapter = null;
            }
            // 0x3a includes 0x8 as well as 0x2, so a change in getEmptyState() also re-reads t(),
            // because the list visibility depends on both.
            long flagOneDirty = dirtyFlags & 0x3aL;
            if (flagOneDirty != 0) {
                LiveData<Boolean> flagOne;
                if (viewModel1 != null) {
                    flagOne = viewModel1.t();
                } else {
                    flagOne = null;
                }
                updateLiveDataRegistration(1, flagOne);
                // safeUnbox turns a null Boolean into false, so an unset value or a missing
                // LiveData counts as false.
                if (ViewDataBinding.safeUnbox(flagOne != null ? flagOne.getValue() : null)) {
                    flagOneIs = true;
                } else {
                    flagOneIs = false;
                }
                // 0x100 means the first flag is false, so the second one has to be read below
                if (flagOneDirty != 0) {
                    if (flagOneIs) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                flagOneIs = false;
            }
            // 0x34 covers the p() value, the model and a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> title;
                if (viewModel1 != null) {
                    title = viewModel1.p();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    titleGet = title.getValue();
                } else {
                    titleGet = null;
                }
            } else {
                titleGet = null;
            }
            // 0x38 covers the getEmptyState() value, the model and a full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel1 != null) {
                    flagTwo = viewModel1.getEmptyState();
                } else {
                    flagTwo = null;
                }
                updateLiveDataRegistration(3, flagTwo);
                if (flagTwo != null) {
                    flagTwoGet = flagTwo.getValue();
                } else {
                    flagTwoGet = null;
                }
                if (ViewDataBinding.safeUnbox(flagTwoGet)) {
                    flagTwoIs = true;
                } else {
                    flagTwoIs = false;
                }
            } else {
                flagTwo = null;
                flagTwoIs = false;
                flagTwoGet = null;
            }
        } else {
            titleGet = null;
            flagOneIs = false;
            flagTwo = null;
            flagTwoIs = false;
            flagTwoGet = null;
            viewModelAdapter = null;
            items = null;
        }
        // getEmptyState() is re-read here even when only 0x2 changed, because the list visibility
        // then depends on it. If flagTwo is still null, the value read in the block above is used
        // instead.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel1 != null) {
                flagTwo = viewModel1.getEmptyState();
            }
            updateLiveDataRegistration(3, flagTwo);
            if (ViewDataBinding.safeUnbox(flagTwo != null ? flagTwo.getValue() : flagTwoGet)) {
                flagTwoIs = true;
            } else {
                flagTwoIs = false;
            }
        }
        // The list is hidden while either flag is set
        long listDirty = dirtyFlags & 0x3aL;
        int listVisibility;
        // listHidden starts true, so a true t() hides the list without consulting the second flag;
        // otherwise getEmptyState() decides. For example, t() false with getEmptyState() true
        // gives visibility 8 (View.GONE), while both false gives 0 (View.VISIBLE).
        if (listDirty != 0) {
            if (!flagOneIs) {
                listHidden = flagTwoIs;
            }
            if (listDirty != 0) {
                dirtyFlags |= listHidden ? 128L : 64L;
            }
            if (listHidden) {
                listVisibility = 8;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        // The p() value goes to the root layout's adapter together with the value it received last
        // time. With no model, the value passed is null.
        long titleDirty = dirtyFlags & 0x34L;
        if (titleDirty != 0) {
            com.microsoft.clarity.vv.BindingAdapters.e(this.rootLayout, oldTitle, titleGet);
        }
        // 0x32 leaves out 0x8, so this adapter runs only when t(), the model or a full rebind
        // changed. The one below uses 0x38, which follows getEmptyState().
        long flagOneBindDirty = 0x32L & dirtyFlags;
        if (flagOneBindDirty != 0) {
            com.microsoft.clarity.vv.BindingAdapters.p(this.frameLayout, oldFlagOne, flagOneIs);
        }
        long flagTwoBindDirty = 0x38L & dirtyFlags;
        if (flagTwoBindDirty != 0) {
            com.microsoft.clarity.vv.BindingAdapters.q(this.frameLayout, oldFlagTwo, flagTwoIs);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
        // Runs on 0x31 with the adapter and items taken from the same model; with no model, both
        // are null.
        if ((dirtyFlags & 0x31L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelAdapter, items, null, null, null, null);
        }
        // Each old value is stored only after the adapters have run, and only when its own adapter
        // ran, so the next pass hands it the value that adapter last received.
        if (titleDirty != 0) {
            oldTitle = titleGet;
        }
        if (flagOneBindDirty != 0) {
            oldFlagOne = flagOneIs;
        }
        if (flagTwoBindDirty != 0) {
            oldFlagTwo = flagTwoIs;
        }
    }

}
