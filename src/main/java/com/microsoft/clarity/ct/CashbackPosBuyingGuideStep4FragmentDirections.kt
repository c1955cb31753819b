package com.microsoft.clarity.ct

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * Where the last POS guide step goes: a() the wallet, where the cashback lands.
 */
object CashbackPosBuyingGuideStep4FragmentDirections {
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_cashbackPosBuyingGuideStep4Fragment_to_walletActivity)
}
