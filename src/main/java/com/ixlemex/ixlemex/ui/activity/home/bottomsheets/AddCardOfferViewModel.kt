package com.ixlemex.ixlemex.ui.activity.home.bottomsheets

import com.microsoft.clarity.iv.e
import com.microsoft.clarity.iv.g
import com.microsoft.clarity.t2.p
import com.ixlemex.domain.entity.home.offers.addcard.AddCardAfterRegisterOfferEntity

/**
 * Holds the offer shown by the sheet and two events with no payload that the sheet observes.
 */
class AddCardOfferViewModel : e() {

    val dismissEvent = g<Unit>()
    val openAddCardEvent = g<Unit>()
    val offerData = p<AddCardAfterRegisterOfferEntity>()

    fun setOfferData(data: AddCardAfterRegisterOfferEntity) {
        offerData.o(data)
    }

    fun triggerDismiss() {
        dismissEvent.q()
    }

    fun triggerOpenAddCard() {
        openAddCardEvent.q()
    }
}
