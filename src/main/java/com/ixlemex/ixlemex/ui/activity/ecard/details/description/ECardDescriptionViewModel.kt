package com.ixlemex.ixlemex.ui.activity.ecard.details.description

import com.microsoft.clarity.iv.e
import com.microsoft.clarity.iv.g
import com.microsoft.clarity.t2.p
import com.ixlemex.domain.entity.ecard.ECardEntity

class ECardDescriptionViewModel  : e() {


    /**
     * Empty until updateCard is called; it then holds only the most recent card.
     */
    val selectedCard = p<ECardEntity>()

    val closeEvent = g<Unit>()
    val shareEvent = g<Unit>()

    fun updateCard(eCard: ECardEntity) {
        selectedCard.o(eCard)
    }


    fun fireClose() {
        closeEvent.q()
    }

    fun fireShare() {
        shareEvent.q()
    }
}
