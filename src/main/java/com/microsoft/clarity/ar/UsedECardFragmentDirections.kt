package com.microsoft.clarity.ar

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.ecard.used.UsedECardEntity
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.args.ECardTransactionBottomSheetArgs

/**
 * Where the bought e-cards screen goes: a() the providers to buy one, b() a card's transactions.
 */
object UsedECardFragmentDirections {
    @JvmStatic
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_usedECardFragment_to_eCardProvidersFragment)

    @JvmStatic
    fun b(usedECard: UsedECardEntity): NavDirections =
        Action(R.id.action_usedECardFragment_to_eCardTransactionsBottomSheet, ECardTransactionBottomSheetArgs(usedECard).toBundle())

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
