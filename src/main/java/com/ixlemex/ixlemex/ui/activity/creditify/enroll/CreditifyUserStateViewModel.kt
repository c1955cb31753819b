/*
 * Backs a credit enrollment screen: it holds the form fields and the user's enrollment state, and
 * runs the requests that fetch that state, fetch the dossier and submit the enrollment. Each form
 * LiveData feeds a validation LiveData through switchMap, so validation results follow every edit.
 * onEnrollStateChanged decides the path: Approved loads the dossier, NotEnrolled closes, and
 * Undefined or null asks the server. setBirthDate must run before onSubmitClicked, because
 * submission reads the stored Date rather than the displayed text.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.enroll

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.sm.GetUserDossierUseCase
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.tm.EnrollUserUseCase
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.ValidationUtils as TextValidator
import com.microsoft.clarity.vm.GetUserStateUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierEntity
import com.ixlemex.domain.entity.creditify.enrolment.CreditifyUserInfoEntity
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum
import com.ixlemex.domain.entity.enums.PersianTextValidationEnum
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditifyUserStateViewModel @Inject constructor(
    private val getDossierUseCase: GetUserDossierUseCase,
    private val enrollUserUseCase: EnrollUserUseCase,
    private val getUserStateUseCase: GetUserStateUseCase
) : BaseViewModel() {

    companion object {
        private val TAG = CreditifyUserStateViewModel::class.java.simpleName
    }

    /**
     * Written only by a successful dossier fetch; publishDossier re-sends its current value as a
     * one-shot event.
     */
    val dossierLiveData = MutableLiveData<CreditifyDossierEntity?>()

    /**
     * Form inputs written by the view. Submission only checks these for null, so empty strings
     * still pass and the validation results are not consulted.
     */
    val fullNameLiveData = MutableLiveData<String?>()
    val mobileLiveData = MutableLiveData<String?>()
    val nationalIdLiveData = MutableLiveData<String?>()
    val birthDateLiveData = MutableLiveData<String?>()
    /**
     * Set true when the enroll request starts and set false after Error, Success and SuccessEmpty
     * results, but not after Loading.
     */
    val submitLoading = MutableLiveData<Boolean>()

    /**
     * Carries the last picked date, or null if none was picked, so the view can open its picker at
     * that date.
     */
    val birthDateEvent = ObservableFlowValue<Date?>()

    val enrollState = MutableLiveData<CreditifyEnrollStateEnum?>()

    val closeEvent = ObservableFlowValue<Unit>()

    /**
     * The raw Date behind the formatted birthDateLiveData text. Only setBirthDate writes it, and
     * submission stops while it is null.
     */
    private var selectedBirthDate: Date? = null

    /**
     * Cancelled before each new dossier fetch, so only the latest response writes dossierLiveData.
     */
    private var dossierJob: Job? = null

    /**
     * Lets onSubmitClicked ignore taps while a submission is still running.
     */
    private var submitJob: Job? = null

    val dossierEvent = ObservableFlowValue<CreditifyDossierEntity?>()

    /**
     * switchMap reruns its validator on each new value and exposes the fresh single-value LiveData
     * that the validator returns. It only does this while the result is observed.
     */
    val fullNameValidation: LiveData<PersianTextValidationEnum?> =
        fullNameLiveData.switchMap { fullName -> validateFullName(fullName) }

    val mobileValidation: LiveData<Boolean?> =
        mobileLiveData.switchMap { mobileNumber -> validateMobileNumber(mobileNumber) }

    val nationalIdValidation: LiveData<Boolean?> =
        nationalIdLiveData.switchMap { nationalId -> validateNationalId(nationalId) }

    val birthDateValidation: LiveData<Boolean?> =
        birthDateLiveData.switchMap { fullBirthDate -> validateBirthDate(fullBirthDate) }

    private fun validateBirthDate(fullBirthDate: String?): LiveData<Boolean?> {
        // Only checks presence: null, "" or "   " give false, and any other text gives true
        // without the date format being checked.
        val isValid: Boolean? = if (fullBirthDate.isNullOrBlank()) {
            false
        } else {
            true
        }
        return MutableLiveData(isValid)
    }

    private fun validateFullName(fullName: String?): LiveData<PersianTextValidationEnum?> {
        // The blank check comes first, so isPersian never receives null or blank text.
        val validationState = if (fullName.isNullOrBlank()) {
            PersianTextValidationEnum.isEmptyOrBlank
        } else if (!TextValidator.isPersian(fullName)) {
            PersianTextValidationEnum.notInPersian
        } else {
            PersianTextValidationEnum.valid
        }

        return MutableLiveData(validationState)
    }

    private fun validateMobileNumber(mobileNumber: String?): LiveData<Boolean?> {
        val isValid = TextValidator.b(mobileNumber)

        return MutableLiveData(isValid)
    }

    private fun validateNationalId(nationalId: String?): LiveData<Boolean?> {
        // Logs the raw value as typed, before it is validated.
        Log.d(TAG, "national code is $nationalId")
        return MutableLiveData(TextValidator.isValidNationalCode(nationalId))
    }

    /**
     * On Success, the server's state replaces enrollState. For NotEnrolled it also makes the same
     * q().q() call as the Error branch. Loading results are ignored.
     */
    private fun fetchEnrollState() {
        x(true)
        viewModelScope.launch {
            when (val apiResponse = getUserStateUseCase.getUserState()) {
                is AppResult.Success -> {
                    enrollState.value = apiResponse.data

                    if (apiResponse.data == CreditifyEnrollStateEnum.NotEnrolled)
                        q().q()

                    x(false)
                }
                is AppResult.Error -> {
                    v(apiResponse.message)
                    x(false)
                    q().q()
                }
                is AppResult.Loading -> {}
                is AppResult.SuccessEmpty -> {
                    x(false)
                    v("خطایی رخ داده است")
                }
            }
        }
    }

    fun closeScreen() {
        closeEvent.q()
    }

    private fun fetchUserDossier() {
        // The Error branch below does not call x(false), unlike the other branches.
        dossierJob?.cancel()

        x(true)

        dossierJob = viewModelScope.launch {
            when (val apiResponse = getDossierUseCase.getDossier()) {
                is AppResult.Success -> {
                    dossierLiveData.value = apiResponse.data
                    x(false)
                }
                is AppResult.Error -> {
                    v(apiResponse.message)
                    q().q()
                }
                is AppResult.Loading -> {}
                is AppResult.SuccessEmpty -> {
                    v("خطایی رخ داده است")
                    x(false)
                }
            }
        }
    }

    /**
     * Example: Approved starts the dossier fetch and sets enrollState to Approved at once, before
     * the dossier arrives. Undefined is stored now and then replaced if the fetch succeeds. Null
     * leaves enrollState untouched until the server answers. Any other state only calls x(false).
     */
    fun onEnrollStateChanged(cese: CreditifyEnrollStateEnum?) {
        x(true)
        if (cese != null) {
            when (cese) {
                CreditifyEnrollStateEnum.Approved -> {
                    fetchUserDossier()
                }
                CreditifyEnrollStateEnum.NotEnrolled -> {
                    closeEvent.q()
                    x(false)
                }
                CreditifyEnrollStateEnum.Undefined -> {
                    fetchEnrollState()
                }
                else -> {
                    x(false)
                }
            }

            enrollState.value = cese
        } else {
            fetchEnrollState()
        }
    }

    fun onBirthDateClicked() {
        birthDateEvent.setValue(selectedBirthDate)
    }

    fun onPlaceholderClick() {
    }

    fun publishDossier() {
        dossierEvent.setValue(dossierLiveData.value)
    }

    fun onBackClicked() {
        q().q()
    }

    fun setBirthDate(birthDate: Date) {
        selectedBirthDate = birthDate

        val birthDatePersian = PersianDate(birthDate)
        // PersianDate converts the Date to the Persian calendar, and the pattern separates its
        // parts with three spaces. This text is only for display.
        birthDateLiveData.value = PersianDateFormat("j   F   Y").format(birthDatePersian)
    }

    fun onWhitelistDetected() {
        enrollState.value = CreditifyEnrollStateEnum.Whitelist
    }

    @SuppressLint("SimpleDateFormat")
    fun onSubmitClicked() {
        // Drops repeated taps while a request is in flight.
        if (submitJob?.isActive == true) return
        if (selectedBirthDate == null) {
            v("تاریخ تولد را وارد کنید")
            return
        }
        if (fullNameLiveData.value == null || nationalIdLiveData.value == null || mobileLiveData.value == null) {
            v("خطایی رخ داده است")
            return
        }

        submitJob = viewModelScope.launch {
            // The pattern pads the day but not the month: 5 March 1990 becomes "1990-3-05". It
            // formats in the default time zone, and the result is passed through
            // TextFormatter.normalizeDigits before it is sent.
            val putFormatter = SimpleDateFormat("yyyy-M-dd")

            submitLoading.value = true
            // The non-null assertions rely on the checks above.
            val result = enrollUserUseCase.enrollUser(
                CreditifyUserInfoEntity(
                    fullName = fullNameLiveData.value!!,
                    nationalCode = nationalIdLiveData.value!!,
                    mobile = mobileLiveData.value!!,
                    birthDate = selectedBirthDate!!
                        .let { bd -> TextFormatter.normalizeDigits(putFormatter.format(bd)) }
                )
            )

            // Only Success moves the state, to Pending. SuccessEmpty just stops loading, with no
            // message.
            when (result) {
                is AppResult.Error -> {
                    // Falls back to a generic message when the error has none.
                    v(result.message ?: "خطایی رخ داده است")

                    submitLoading.value = false
                }
                is AppResult.Success -> {
                    enrollState.value = CreditifyEnrollStateEnum.Pending
                    submitLoading.value = false
                }
                is AppResult.SuccessEmpty -> {
                    submitLoading.value = false
                }
                is AppResult.Loading -> {
                    //nothing to do now
                }
            }
        }
    }
}
