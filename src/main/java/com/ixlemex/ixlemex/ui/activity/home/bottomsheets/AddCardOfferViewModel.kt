/*
 * Holds the offer shown by AddCardOfferBottomSheet and two SingleLiveEvent fields the sheet
 * observes: one closes the sheet and one opens the add-card screen.
 */
package com.ixlemex.ixlemex.ui.activity.home.bottomsheets

import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.home.offers.addcard.AddCardAfterRegisterOfferEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddCardOfferViewModel @Inject constructor() : BaseCoroutineViewModel() {

    val dismissEvent = SingleLiveEvent<Unit>()
    val openAddCardEvent = SingleLiveEvent<Unit>()
    val offerData = MutableLiveData<AddCardAfterRegisterOfferEntity>()

    fun setOfferData(data: AddCardAfterRegisterOfferEntity) {
        // setValue must run on the main thread; the sheet calls this from its lifecycleScope.
        offerData.setValue(data)
    }

    fun triggerDismiss() {
        dismissEvent.q()
    }

    fun triggerOpenAddCard() {
        openAddCardEvent.q()
    }
}
