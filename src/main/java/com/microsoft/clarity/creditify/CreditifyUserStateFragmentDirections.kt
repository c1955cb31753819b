package com.microsoft.clarity.creditify

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierEntity
import com.ixlemex.ixlemex.R

/**
 * The moves of the enrolment screen: the birth-date picker (first and last year offered, the date
 * picked before or -1), the credit page, and paying the bill of the customer's dossier.
 */
object CreditifyUserStateFragmentDirections {
    @JvmStatic
    fun actionDatePickerFragment(minYear: Int, maxYear: Int, selectedDate: Long): NavDirections =
        Directions(R.id.action_creditifyUserStateFragment_to_persianDatePickerBottomSheet, Bundle().apply {
            putInt("minYear", minYear)
            putInt("maxYear", maxYear)
            putLong("selectedDate", selectedDate)
        })

    @JvmStatic
    fun actionNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_creditifyUserStateFragment_to_creditifyCreditFragment)

    @JvmStatic
    fun actionDossierDetail(dossier: CreditifyDossierEntity?): NavDirections =
        Directions(R.id.action_creditifyUserStateFragment_to_creditifyPayBillFragment, Bundle().apply {
            putSerializable(com.microsoft.clarity.aq.CreditifyPayBillFragmentArgs.KEY_DOSSIER, dossier)
        })

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
