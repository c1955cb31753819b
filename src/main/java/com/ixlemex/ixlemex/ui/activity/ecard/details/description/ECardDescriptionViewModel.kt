/*
 * Holds the card shown by the description bottom sheet and two parameterless events: updateCard
 * fills selectedCard, and fireClose and fireShare call q() on closeEvent and shareEvent, which the
 * sheet observes to navigate away or dismiss.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.details.description

import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.ecard.ECardEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ECardDescriptionViewModel @Inject constructor() : BaseCoroutineViewModel() {


    val selectedCard = MutableLiveData<ECardEntity>()

    val closeEvent = SingleLiveEvent<Unit>()
    val shareEvent = SingleLiveEvent<Unit>()

    fun updateCard(eCard: ECardEntity) {
        selectedCard.setValue(eCard)
    }


    fun fireClose() {
        closeEvent.q()
    }

    fun fireShare() {
        shareEvent.q()
    }
}
