package com.microsoft.clarity.zr

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.home.offers.addcard.AddCardAfterRegisterOfferEntity
import com.ixlemex.ixlemex.R

/**
 * The moves of the neo home page: f() the add-card offer sheet, d() the offers (cashback) tab,
 * c() the near-me tab, h() the categories tab, j() a web page.
 */
object NeoHomePageFragmentDirections {
    fun f(offer: AddCardAfterRegisterOfferEntity): NavDirections =
        Action(R.id.action_neoHomePageFragment_to_addCardOfferBottomSheet, com.microsoft.clarity.qr.AddCardOfferBottomSheetArgs(offer).toBundle())

    fun d(): NavDirections = ActionOnlyNavDirections(R.id.action_neoHomePageFragment_to_cashback_graph)

    fun c(): NavDirections = ActionOnlyNavDirections(R.id.action_neoHomePageFragment_to_nearme_graph)

    fun h(): NavDirections = ActionOnlyNavDirections(R.id.action_neoHomePageFragment_to_category_graph)

    fun j(url: String, closeActivity: Boolean): NavDirections =
        Action(R.id.action_neoHomePageFragment_to_webViewFragment, com.microsoft.clarity.fv.WebViewFragmentArgs(url, closeActivity).toBundle())

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
