/*
 * Binds the enrollment form layout to a CreditifyUserStateViewModel in both directions. Four text
 * watchers copy edits from the birth date, full name, national ID and mobile inputs into the view
 * model's MutableLiveData. executeBindings() reads those values back, re-registers observation of
 * nine LiveData slots, and sets text, letter spacing and the visibility of the submit button,
 * separator and error container. Every change reaches executeBindings() through the shared
 * mDirtyFlags bit set: LiveData callbacks, setViewModel() and invalidateAll() change bits under
 * the instance lock and request a rebind, and executeBindings() takes and clears them in one
 * locked step. Clicks on the birth date input and the submit button go through
 * _internalCallbackOnClick() to the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.enums.PersianTextValidationEnum;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel;

public class LayoutCreditifyEnrollmentFormBindingImpl extends LayoutCreditifyEnrollmentFormBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Set VISIBLE while the submit loading LiveData is true and GONE otherwise, including when it
     * is null or there is no view model.
     */
    private final FrameLayout errorContainer;
    /**
     * Both are created once in the constructor and only forward to _internalCallbackOnClick() with
     * their source id.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Each watcher is attached once, on the rebind bit, and writes one input's current text into
     * the matching view model LiveData.
     */
    private InverseBindingListener firstFieldWatcher;
    private InverseBindingListener secondFieldWatcher;
    private InverseBindingListener thirdFieldWatcher;
    private InverseBindingListener fourthFieldWatcher;
    // Pending binding updates; 0x400 forces a full rebind, 0x200 marks a new view model.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views that carry these ids are found by id rather than by binding tag, and they land in
        // slots 8 to 12 of the array that mapBindings() fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.tiLayoutFullName, 9);
        sViewsWithIds.put(R.id.tiLayoutNationalId, 10);
        sViewsWithIds.put(R.id.tiLayoutBirthday, 11);
        sViewsWithIds.put(R.id.tiLayoutMobile, 12);
    }

    public LayoutCreditifyEnrollmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings() walks the view tree into a 13-element array: index 0 is the root, 1 to 7
        // are tagged views (7 is the error container) and 8 to 12 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private LayoutCreditifyEnrollmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objectArr) {
        // The 9 is the number of observable local slots, 0 to 8, which must match the cases
        // handled in onFieldChange().
        super(bindingComponent, view, 9, (MaterialButton) objectArr[6], (TextInputEditText) objectArr[3], (TextInputEditText) objectArr[1], (TextInputEditText) objectArr[2], (TextInputEditText) objectArr[4], (View) objectArr[5], (TextInputLayout) objectArr[11], (TextInputLayout) objectArr[9], (TextInputLayout) objectArr[12], (TextInputLayout) objectArr[10], (TextView) objectArr[8]);
        // Two-way binding: push each edited text back into the view model.
        this.firstFieldWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // firstInput is the birth date input. When there is no view model or its LiveData
                // is null, the edit is dropped and nothing is written back.
                String afterTextChangedAndReturnString = TextViewBindingAdapter.getTextString(firstInput);
                CreditifyUserStateViewModel currentViewModel = viewModel;
                if ((currentViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> liveData = currentViewModel.getBirthDateLiveData();
                    boolean hasLiveData = false;
                    if (liveData != null) {
                        hasLiveData = true;
                    }
                    if (hasLiveData) {
                        // setValue() notifies observers. Because executeBindings() registered this
                        // LiveData as slot 3, the change can come back through onFieldChange() as
                        // bit 8 and trigger a rebind that sets the same text on firstInput.
                        liveData.setValue(afterTextChangedAndReturnString);
                    }
                }
            }
        };
        // This watcher follows the birth date watcher's pattern for secondInput and full name,
        // which returns as slot 6, bit 64.
        this.secondFieldWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String afterTextChangedAndReturnString = TextViewBindingAdapter.getTextString(secondInput);
                CreditifyUserStateViewModel currentViewModel = viewModel;
                if ((currentViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> liveData = currentViewModel.getFullNameLiveData();
                    boolean hasLiveData = false;
                    if (liveData != null) {
                        hasLiveData = true;
                    }
                    if (hasLiveData) {
                        liveData.setValue(afterTextChangedAndReturnString);
                    }
                }
            }
        };
        // The same pattern applies for thirdInput and national ID, which returns as slot 5, bit
        // 32.
        this.thirdFieldWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String afterTextChangedAndReturnString = TextViewBindingAdapter.getTextString(thirdInput);
                CreditifyUserStateViewModel currentViewModel = viewModel;
                if ((currentViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> liveData = currentViewModel.getNationalIdLiveData();
                    boolean hasLiveData = false;
                    if (liveData != null) {
                        hasLiveData = true;
                    }
                    if (hasLiveData) {
                        liveData.setValue(afterTextChangedAndReturnString);
                    }
                }
            }
        };
        // The same pattern applies for fourthInput and mobile, which returns as slot 4, bit 16.
        this.fourthFieldWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String afterTextChangedAndReturnString = TextViewBindingAdapter.getTextString(fourthInput);
                CreditifyUserStateViewModel currentViewModel = viewModel;
                if ((currentViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> liveData = currentViewModel.getMobileLiveData();
                    boolean hasLiveData = false;
                    if (liveData != null) {
                        hasLiveData = true;
                    }
                    if (hasLiveData) {
                        liveData.setValue(afterTextChangedAndReturnString);
                    }
                }
            }
        };
        // All bits are set only while constructing. invalidateAll() at the end replaces this value with the
        // single rebind bit.
        this.mDirtyFlags = -1;
        // Clears each bound view's tag, which mapBindings() used to locate it, so the tag no
        // longer carries layout data.
        this.submitButton.setTag((Object) null);
        this.firstInput.setTag((Object) null);
        this.secondInput.setTag((Object) null);
        this.thirdInput.setTag((Object) null);
        this.fourthInput.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objectArr[0];
        this.rootLayout.setTag((Object) null);
        this.errorContainer = (FrameLayout) objectArr[7];
        this.errorContainer.setTag((Object) null);
        this.separatorView.setTag((Object) null);
        // Associates this binding with the root view so that a later lookup from that view finds
        // this instance.
        setRootTag(view);
        // Source ids 1 and 2 must match the branches in _internalCallbackOnClick(): 1 is the birth date field click, 2 is
        // submit.
        this.firstClickListener = new OnClickListener(this, 1);
        this.secondClickListener = new OnClickListener(this, 2);
        // Must come last: the first pass it schedules attaches the click listeners and text
        // watchers, which only exist once the lines above have run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set on another thread is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 0x400. Every mask in
            // executeBindings() includes 0x400, so the next pass refreshes all views anyway.
            this.mDirtyFlags = 1024;
        }
        // Schedules executeBindings() rather than running it, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to W in executeBindings(). Slot 0 is mobile validation, 1
        // national ID validation, 2 full name validation, 3 to 6 the birth date, mobile, national
        // ID and full name text, 7 birth date validation and 8 submit loading. Each slot owns bit
        // 1 << slot, e.g. slot 8 sets 256.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobileValidation((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelNationalIdValidation((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelFullNameValidation((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelBirthDateLiveData((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelMobileLiveData((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelNationalIdLiveData((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelFullNameLiveData((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelBirthDateValidation((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelSubmitLoading((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks slot 0 dirty (bit 1). Returning true lets the base class schedule a
     * rebind, while any other fieldId returns false and causes nothing. The eight helpers below
     * follow the same rule for their own bit.
     */
    private boolean onChangeViewModelMobileValidation(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNationalIdValidation(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullNameValidation(LiveData<PersianTextValidationEnum> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthDateLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobileLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNationalIdLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullNameLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthDateValidation(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 drives the error container, the submit button and the loading term of the submit and
     * full-name conditions, which is why bit 256 appears in masks 0x700 and 0x787.
     */
    private boolean onChangeViewModelSubmitLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the only variable id this binding accepts; setViewModel passes the same id to TextViewBindingAdapter.
        if (24 != variableId) {
            // Returning false tells the caller that this binding does not own the variable, and
            // the view model is left unchanged.
            return false;
        }
        setViewModel((CreditifyUserStateViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CreditifyUserStateViewModel creditifyUserStateViewModel) {
        // The field is assigned before bit 0x200 is set, so the scheduled pass reads the new
        // model. Every mask includes 0x200, so all nine LiveData are re-read and their
        // registrations move to the new model's objects. With null, all values read as null: the
        // text fields are cleared, the submit button becomes INVISIBLE, and the separator and
        // error container become GONE.
        this.viewModel = creditifyUserStateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Tells observers of this binding's properties that the view model property (id 24)
        // changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids other than 1 and 2 do nothing, and any click while viewModel is null is
        // ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CreditifyUserStateViewModel currentViewModel = this.viewModel;
                if ((currentViewModel != null ? 1 : 0) != 0) {
                    currentViewModel.onSubmitClicked();
                }
            }
        } else {
            CreditifyUserStateViewModel currentViewModel = this.viewModel;
            if ((currentViewModel != null ? 1 : 0) != 0) {
                currentViewModel.onBirthDateClicked();
            }
        }
    }

    // The submit button is shown only while not loading and when all field validations pass.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared together, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreditifyUserStateViewModel currentViewModel = this.viewModel;
        String birthDate;
        String mobile;
        int mobileNotNull;
        String nationalId;
        int nationalIdNotNull;
        String fullName;
        int fullNameNotNull;
        LiveData<Boolean> birthDateValidation;
        Boolean birthDateValidationValue;
        int birthDateValid;
        int errorContainerVisibility;
        int notLoading;
        // 0x7ff covers the nine slot bits plus the view model and rebind bits. Higher bits never
        // come from mDirtyFlags: they are set locally below to record which branch of a condition
        // was taken, so later steps read only the LiveData whose result can matter.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // 0x608 is rebind 0x400, view model 0x200 and birth date text slot 3 (0x8).
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData<String> birthDateLiveData = currentViewModel != null ? currentViewModel.getBirthDateLiveData() : null;
                // Moves observation of slot 3 to this LiveData; with null, nothing is observed for
                // that slot.
                updateLiveDataRegistration(3, birthDateLiveData);
                birthDate = birthDateLiveData != null ? birthDateLiveData.getValue() : null;
            } else {
                birthDate = null;
            }
            // 0x610 is rebind, view model and mobile text slot 4 (0x10). A non-null value sets bit
            // 0x400000000, so isEmpty() is called further down only on a non-null string.
            long mobileFlags = dirtyFlags & 0x610L;
            if (mobileFlags != 0L) {
                LiveData<String> mobileLiveData = currentViewModel != null ? currentViewModel.getMobileLiveData() : null;
                updateLiveDataRegistration(4, mobileLiveData);
                mobile = mobileLiveData != null ? mobileLiveData.getValue() : null;
                mobileNotNull = mobile != null ? 1 : 0;
                if (mobileFlags != 0L) {
                    if (mobileNotNull != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                mobile = null;
                mobileNotNull = 0;
            }
            long nationalIdFlags = dirtyFlags & 0x620L;
            if (nationalIdFlags != 0L) {
                LiveData<String> nationalIdLiveData = currentViewModel != null ? currentViewModel.getNationalIdLiveData() : null;
                updateLiveDataRegistration(5, nationalIdLiveData);
                nationalId = nationalIdLiveData != null ? nationalIdLiveData.getValue() : null;
                nationalIdNotNull = nationalId != null ? 1 : 0;
                if (nationalIdFlags != 0L) {
                    if (nationalIdNotNull != 0) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                nationalId = null;
                nationalIdNotNull = 0;
            }
            long fullNameFlags = dirtyFlags & 0x640L;
            if (fullNameFlags != 0L) {
                LiveData<String> fullNameLiveData = currentViewModel != null ? currentViewModel.getFullNameLiveData() : null;
                updateLiveDataRegistration(6, fullNameLiveData);
                fullName = fullNameLiveData != null ? fullNameLiveData.getValue() : null;
                fullNameNotNull = fullName != null ? 1 : 0;
                if (fullNameFlags != 0L) {
                    if (fullNameNotNull != 0) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                fullName = null;
                fullNameNotNull = 0;
            }
            // 0x687 is rebind, view model and validation slots 0, 1, 2 and 7. Birth date validity
            // is the first operand of every visibility condition below, so a change in any
            // validation recomputes it.
            long birthDateValidationFlags = dirtyFlags & 0x687L;
            if (birthDateValidationFlags != 0L) {
                birthDateValidation = currentViewModel != null ? currentViewModel.getBirthDateValidation() : null;
                updateLiveDataRegistration(7, birthDateValidation);
                birthDateValidationValue = birthDateValidation != null ? birthDateValidation.getValue() : null;
                birthDateValid = ViewDataBinding.safeUnbox(birthDateValidationValue) ? 1 : 0;
                if (birthDateValidationFlags != 0L) {
                    if (birthDateValid != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                birthDateValid = 0;
                birthDateValidation = null;
                birthDateValidationValue = null;
            }
            // 0x787 adds the loading slot 8 (0x100) to 0x687.
            if ((dirtyFlags & 0x787L) != 0L) {
                LiveData<Boolean> submitLoadingLiveData = currentViewModel != null ? currentViewModel.getSubmitLoading() : null;
                updateLiveDataRegistration(8, submitLoadingLiveData);
                boolean submitLoading = ViewDataBinding.safeUnbox(submitLoadingLiveData != null ? submitLoadingLiveData.getValue() : null);
                long errorContainerFlags = dirtyFlags & 0x700L;
                if (errorContainerFlags != 0L) {
                    if (errorContainerFlags != 0L) {
                        dirtyFlags |= submitLoading ? 16777216L : 8388608L;
                    }
                    // Visibility constants are used here: 0 is VISIBLE and 8 is GONE. For example,
                    // loading true gives 0 and loading false or null gives 8.
                    errorContainerVisibility = submitLoading ? 0 : 8;
                } else {
                    errorContainerVisibility = 0;
                }
                notLoading = !submitLoading ? 1 : 0;
                if ((dirtyFlags & 0x787L) != 0L) {
                    if (notLoading != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                notLoading = 0;
                errorContainerVisibility = 0;
            }
        } else {
            notLoading = 0;
            birthDate = null;
            mobile = null;
            nationalId = null;
            birthDateValid = 0;
            nationalIdNotNull = 0;
            birthDateValidation = null;
            errorContainerVisibility = 0;
            fullName = null;
            fullNameNotNull = 0;
            mobileNotNull = 0;
            birthDateValidationValue = null;
        }
        boolean nationalIdNotEmpty;
        // For example, nationalId "" gives false and "123" gives true. For null, the branch bit is
        // not set and the result stays false.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            nationalIdNotEmpty = !(nationalId != null ? nationalId.isEmpty() : false);
        } else {
            nationalIdNotEmpty = false;
        }
        boolean fullNameNotEmpty;
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            fullNameNotEmpty = !(fullName != null ? fullName.isEmpty() : false);
        } else {
            fullNameNotEmpty = false;
        }
        boolean mobileNotEmpty;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            mobileNotEmpty = !(mobile != null ? mobile.isEmpty() : false);
        } else {
            mobileNotEmpty = false;
        }
        // Bit 0x10000000 is set just above only when not loading. The birth date validation is
        // read again for the notLoading and birthDateValid term, and the value read earlier is
        // used if the LiveData is now null.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (currentViewModel != null) {
                birthDateValidation = currentViewModel.getBirthDateValidation();
            }
            updateLiveDataRegistration(7, birthDateValidation);
            birthDateValid = ViewDataBinding.safeUnbox(birthDateValidation != null ? birthDateValidation.getValue() : birthDateValidationValue) ? 1 : 0;
            if ((dirtyFlags & 0x687L) != 0L) {
                if (birthDateValid != 0) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        long submitFlags = dirtyFlags & 0x787L;
        int notLoadingAndBirthDateValid;
        if (submitFlags != 0L) {
            // This is the conjunction of not loading and birth date valid; for example, loading
            // true gives 0 even when the birth date is valid. A true result sets 0x400000, which
            // gates the read of the full-name validation.
            notLoadingAndBirthDateValid = notLoading != 0 ? birthDateValid : 0;
            if (submitFlags != 0L) {
                dirtyFlags |= notLoadingAndBirthDateValid != 0 ? 4194304L : 2097152L;
            }
        } else {
            notLoadingAndBirthDateValid = 0;
        }
        long mobileSpacingFlags = dirtyFlags & 0x610L;
        float mobileLetterSpacing;
        if (mobileSpacingFlags != 0L) {
            if (mobileNotNull == 0) {
                mobileNotEmpty = false;
            }
            if (mobileSpacingFlags != 0L) {
                dirtyFlags |= mobileNotEmpty ? 68719476736L : 34359738368L;
            }
            // For example, mobile "0912" gives 0.5, while "" or null gives 0.0. The national ID
            // and full name below follow the same rule.
            mobileLetterSpacing = mobileNotEmpty ? 0.5F : 0.0F;
        } else {
            mobileLetterSpacing = 0.0F;
        }
        long nationalIdSpacingFlags = dirtyFlags & 0x620L;
        float nationalIdLetterSpacing;
        if (nationalIdSpacingFlags != 0L) {
            if (nationalIdNotNull == 0) {
                nationalIdNotEmpty = false;
            }
            if (nationalIdSpacingFlags != 0L) {
                dirtyFlags |= nationalIdNotEmpty ? 262144L : 131072L;
            }
            nationalIdLetterSpacing = nationalIdNotEmpty ? 0.5F : 0.0F;
        } else {
            nationalIdLetterSpacing = 0.0F;
        }
        long fullNameSpacingFlags = dirtyFlags & 0x640L;
        float fullNameLetterSpacing;
        if (fullNameSpacingFlags != 0L) {
            if (fullNameNotNull == 0) {
                fullNameNotEmpty = false;
            }
            if (fullNameSpacingFlags != 0L) {
                dirtyFlags |= fullNameNotEmpty ? 1048576L : 524288L;
            }
            fullNameLetterSpacing = fullNameNotEmpty ? 0.5F : 0.0F;
        } else {
            fullNameLetterSpacing = 0.0F;
        }
        int fullNameValid;
        int fullNameNotValid;
        // 0x400000 (not loading and birth date valid) or 0x4000000 (birth date valid) must be set.
        // Full-name validation is read only when one of the two conditions that use it can still
        // be true.
        if ((0x4400000L & dirtyFlags) != 0L) {
            LiveData<PersianTextValidationEnum> fullNameValidation = currentViewModel != null ? currentViewModel.getFullNameValidation() : null;
            updateLiveDataRegistration(2, fullNameValidation);
            PersianTextValidationEnum fullNameValidationValue = fullNameValidation != null ? fullNameValidation.getValue() : null;
            // A null value is not equal to valid, so a missing validation result counts as not
            // valid here and as not valid below.
            if ((0x400000L & dirtyFlags) != 0L && fullNameValidationValue == PersianTextValidationEnum.valid) {
                fullNameValid = 1;
            } else {
                fullNameValid = 0;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                fullNameNotValid = fullNameValidationValue != PersianTextValidationEnum.valid ? 1 : 0;
            } else {
                fullNameNotValid = 0;
            }
        } else {
            fullNameNotValid = 0;
            fullNameValid = 0;
        }
        long fullNameValidFlags = dirtyFlags & 0x787L;
        if (fullNameValidFlags != 0L) {
            // The result becomes not loading AND birth date valid AND full name valid.
            if (notLoadingAndBirthDateValid == 0) {
                fullNameValid = 0;
            }
            if (fullNameValidFlags != 0L) {
                dirtyFlags |= fullNameValid != 0 ? 16384L : 8192L;
            }
        } else {
            fullNameValid = 0;
        }
        long fullNameNotValidFlags = dirtyFlags & 0x687L;
        if (fullNameNotValidFlags != 0L) {
            // The result becomes birth date valid AND full name not valid. It feeds the separator
            // and not the submit button.
            if (birthDateValid == 0) {
                fullNameNotValid = 0;
            }
            if (fullNameNotValidFlags != 0L) {
                dirtyFlags |= fullNameNotValid != 0 ? 4294967296L : 2147483648L;
            }
        } else {
            fullNameNotValid = 0;
        }
        int nationalIdValid;
        // National ID validation is read when either full-name chain is still true: 0x4000 for
        // valid or 0x100000000 for not valid.
        if ((dirtyFlags & 0x100004000L) != 0L) {
            LiveData<Boolean> nationalIdValidation = currentViewModel != null ? currentViewModel.getNationalIdValidation() : null;
            updateLiveDataRegistration(1, nationalIdValidation);
            nationalIdValid = ViewDataBinding.safeUnbox(nationalIdValidation != null ? nationalIdValidation.getValue() : null) ? 1 : 0;
        } else {
            nationalIdValid = 0;
        }
        long submitReadyFlags = dirtyFlags & 0x787L;
        int fullNameAndNationalIdValid;
        if (submitReadyFlags != 0L) {
            // Submit-chain term: not loading, birth date valid, full name valid and national ID
            // valid.
            fullNameAndNationalIdValid = fullNameValid != 0 ? nationalIdValid : 0;
            if (submitReadyFlags != 0L) {
                dirtyFlags |= fullNameAndNationalIdValid != 0 ? 1099511627776L : 549755813888L;
            }
        } else {
            fullNameAndNationalIdValid = 0;
        }
        long separatorFlags = dirtyFlags & 0x687L;
        if (separatorFlags != 0L) {
            // nationalIdValid is reused for the separator chain: birth date valid, full name not
            // valid and national ID valid.
            if (fullNameNotValid == 0) {
                nationalIdValid = 0;
            }
            if (separatorFlags != 0L) {
                dirtyFlags |= nationalIdValid != 0 ? 65536L : 32768L;
            }
        } else {
            nationalIdValid = 0;
        }
        int submitButtonVisibility;
        int mobileValid;
        // Mobile validation is read only if the submit chain (0x10000000000) or the separator
        // chain (0x10000) is still true.
        if ((0x10000010000L & dirtyFlags) != 0L) {
            LiveData<Boolean> mobileValidation = currentViewModel != null ? currentViewModel.getMobileValidation() : null;
            submitButtonVisibility = 0;
            updateLiveDataRegistration(0, mobileValidation);
            boolean mobileValidationValue = ViewDataBinding.safeUnbox(mobileValidation != null ? mobileValidation.getValue() : null);
            mobileValid = 1;
            if (!mobileValidationValue) {
                mobileValid = 0;
            }
        } else {
            submitButtonVisibility = 0;
            mobileValid = 0;
        }
        long separatorVisibilityFlags = dirtyFlags & 0x687L;
        int separatorVisibility;
        if (separatorVisibilityFlags != 0L) {
            // For example, with birth date, national ID and mobile validations true, a full-name
            // value other than valid gives VISIBLE (0), while valid gives GONE (8).
            int showSeparator = nationalIdValid != 0 ? mobileValid : 0;
            if (separatorVisibilityFlags != 0L) {
                dirtyFlags |= showSeparator != 0 ? 1073741824L : 536870912L;
            }
            separatorVisibility = showSeparator != 0 ? 0 : 8;
        } else {
            separatorVisibility = 0;
        }
        long submitButtonFlags = dirtyFlags & 0x787L;
        if (submitButtonFlags != 0L) {
            if (fullNameAndNationalIdValid == 0) {
                mobileValid = 0;
            }
            if (submitButtonFlags != 0L) {
                dirtyFlags |= mobileValid != 0 ? 4096L : 2048L;
            }
            // When the button is hidden it gets 4 (INVISIBLE), which keeps its layout space,
            // unlike the GONE used for the separator and error container.
            submitButtonVisibility = mobileValid != 0 ? 0 : 4;
        }
        // Listeners and watchers are attached only on the rebind bit, so once after invalidateAll(). A new
        // view model needs no reattaching because the watchers and _internalCallbackOnClick() read viewModel when an
        // event fires.
        if ((0x400L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.secondClickListener);
            this.firstInput.setOnClickListener(this.firstClickListener);
            // Only the after-change listener is supplied. The null before-change and on-change
            // arguments leave those callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.fourthFieldWatcher);
        }
        if ((dirtyFlags & 0x787L) != 0L) {
            // This mask matches the one used to compute submitButtonVisibility, so the value
            // applied here was always recomputed in this pass.
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, birthDate);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // TextView.setLetterSpacing() exists from API 21. On older devices the inputs keep
            // their default spacing and only the text is set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.secondInput.setLetterSpacing(fullNameLetterSpacing);
            }
            TextViewBindingAdapter.setText(this.secondInput, fullName);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.thirdInput.setLetterSpacing(nationalIdLetterSpacing);
            }
            TextViewBindingAdapter.setText(this.thirdInput, nationalId);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.fourthInput.setLetterSpacing(mobileLetterSpacing);
            }
            TextViewBindingAdapter.setText(this.fourthInput, mobile);
        }
        if ((0x700L & dirtyFlags) != 0L) {
            // errorContainerVisibility is 0 or 8 here, because 0x700 is the same mask that
            // selected it above.
            this.errorContainer.setVisibility(errorContainerVisibility);
        }
        if ((dirtyFlags & 0x687L) != 0L) {
            this.separatorView.setVisibility(separatorVisibility);
        }
    }
}
