/*
 * Runs a form screen whose state and validation live in CreditifyUserStateViewModel, which the
 * inflated binding is wired to. On view creation it hands the enrollState navigation argument to
 * the view model, then observes the view model's LiveData: validation results become error text on
 * the input layouts, and events become navigation to the next step, the dossier detail, the date
 * picker or back. A date chosen in the picker comes back through the current back stack entry's
 * saved state under "selected_date", is stored with setBirthDate, and focus moves to the fourth
 * input. The binding is created in onCreateView, so the observers and the IME listener installed
 * from onViewCreated can rely on it.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.creditify.CreditifyUserStateFragmentArgs
import com.microsoft.clarity.creditify.CreditifyUserStateFragmentDirections
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.util.requestInputFocus
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierEntity
import com.ixlemex.domain.entity.enums.PersianTextValidationEnum
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentCreditifyUserStatusBinding
import java.util.Date

class CreditifyUserStateFragment : Hilt_CreditifyUserStateFragment() {

    private val viewModel: CreditifyUserStateViewModel by viewModels()
    private val args: CreditifyUserStateFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView and read by every listener and error helper below, so none of them
     * may run before the view exists.
     */
    lateinit var binding: FragmentCreditifyUserStatusBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditifyUserStatusBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CreditifyUserStateFragment.viewModel)
        }

        // Launched on the fragment's lifecycleScope each time onCreateView runs. It forwards
        // enrollState once the fragment is at least CREATED, so a recreated view sends it again.
        lifecycleScope.launchWhenCreated {
            viewModel.onEnrollStateChanged(args.enrollState)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment that is destroyed without onCreateView ever having run.
        if (::binding.isInitialized) binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupImeActionListener()
    }

    private fun setupImeActionListener() {
        binding.enrollmentFormLayout.thirdInput.setOnEditorActionListener { textView, actionId, _ ->
            handleEditorAction(textView, actionId)
        }
    }

    private fun handleEditorAction(textView: TextView, actionId: Int): Boolean {
        // Only NEXT is consumed, and it opens the birth date flow. Returning false for other
        // actions leaves their default keyboard handling in place.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.onBirthDateClicked()
            return true
        }
        return false
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is dropped when the view is destroyed and
     * registered again on the next onViewCreated. The picker result is read from the current
     * entry's savedStateHandle, and getLiveData delivers a value that was already stored before
     * this call.
     */
    private fun observeViewModel() = with(viewModel) {
        // navigation
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Date?>("selected_date")
            ?.observe(viewLifecycleOwner) { onBirthdayChanged(date = it) }
        closeEvent.observe(viewLifecycleOwner) { navigateToNextStep(it) }
        dossierEvent.observe(viewLifecycleOwner) { navigateToDossierDetail(it) }
        // validation
        fullNameValidation.observe(viewLifecycleOwner) { showFullNameError(it) }
        // `it == true` maps null to false, so a null value shows the error just like an invalid
        // one.
        mobileValidation.observe(viewLifecycleOwner) { showPhoneNumberError(it == true) }
        birthDateValidation.observe(viewLifecycleOwner) { showBirthDateError(it == true) }
        nationalIdValidation.observe(viewLifecycleOwner) { showNationalIdError(it == true) }

        birthDateEvent.observe(viewLifecycleOwner) { navigateToDatePicker(civilEpochMillis = it) }
        navigateBackLiveData.observe(viewLifecycleOwner) { handleBackPressed() }
    }

    private fun handleBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun navigateToDatePicker(civilEpochMillis: Date?) {
        // Passes two fixed integers, then the current birth date as epoch millis, or -1L when the
        // view model has no date yet.
        val action = CreditifyUserStateFragmentDirections.actionDatePickerFragment(
            1300,
            1383,
            civilEpochMillis?.time ?: -1L
        )
        NavigationHelper.c(findNavController(), action)
    }

    private fun onBirthdayChanged(date: Date?) {
        AppLogger.log(TAG, "birthday is : $date")
        // A null result is ignored, so the stored birth date and the current focus stay unchanged.
        if (date != null) {
            viewModel.setBirthDate(date)
            binding.enrollmentFormLayout.fourthInput.requestInputFocus()
        }
    }

    private fun navigateToNextStep(response: Unit) {
        val action = CreditifyUserStateFragmentDirections.actionNextStep()
        NavigationHelper.c(findNavController(), action)
    }

    private fun navigateToDossierDetail(dossier: CreditifyDossierEntity?) {
        val action = CreditifyUserStateFragmentDirections.actionDossierDetail(dossier)
        NavigationHelper.c(findNavController(), action)
    }

    //region ================ error
    private fun showFullNameError(persianTextValidationEnum: PersianTextValidationEnum?) {
        // The null branch leaves whatever error is already shown on the layout.
        when (persianTextValidationEnum) {
            PersianTextValidationEnum.isEmptyOrBlank ->
                binding.enrollmentFormLayout.secondInputLayout.error =
                    getString(R.string.enter_full_name)

            PersianTextValidationEnum.notInPersian ->
                binding.enrollmentFormLayout.secondInputLayout.error =
                    getString(R.string.enter_full_name_in_persian)

            PersianTextValidationEnum.valid ->
                binding.enrollmentFormLayout.secondInputLayout.error = null

            null -> {}
        }
    }

    private fun showPhoneNumberError(isValid: Boolean) {
        // For example, false sets the enter_number_with_zero message on thirdInputLayout, while
        // true clears the error.
        if (!isValid)
            binding.enrollmentFormLayout.thirdInputLayout.error =
                getString(R.string.enter_number_with_zero)

        else binding.enrollmentFormLayout.thirdInputLayout.error = null
    }

    private fun showBirthDateError(validation: Boolean) {
        if (!validation)
            binding.enrollmentFormLayout.firstInputLayout.error = getString(R.string.enter_birth_date)

        else binding.enrollmentFormLayout.firstInputLayout.error = null
    }

    private fun showNationalIdError(isValid: Boolean) {
        if (!isValid)
            binding.enrollmentFormLayout.fourthInputLayout.error = getString(R.string.wrong_national_id)
        else binding.enrollmentFormLayout.fourthInputLayout.error = null
    }
    //endregion

    companion object {
        /**
         * Used as the log tag in onBirthdayChanged.
         */
        private val TAG = CreditifyUserStateFragment::class.simpleName
    }
}
