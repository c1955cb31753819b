package com.microsoft.clarity.aq

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierEntity

/**
 * The bill payment screen's argument: a() the customer's dossier, null when the screen loads it.
 */
class CreditifyPayBillFragmentArgs(private val dossier: CreditifyDossierEntity? = null) : NavArgs {
    fun a(): CreditifyDossierEntity? = dossier

    companion object {
        const val KEY_DOSSIER = "dossier"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CreditifyPayBillFragmentArgs = CreditifyPayBillFragmentArgs(bundle.getSerializable(KEY_DOSSIER) as CreditifyDossierEntity?)
    }
}
