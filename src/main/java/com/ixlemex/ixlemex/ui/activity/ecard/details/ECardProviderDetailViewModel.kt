/*
 * Holds the state of a provider detail screen. loadProviderDetail fetches the provider through the
 * injected use case into providerDetail, and the listener callbacks b and e receive card taps. b
 * only records a card, while confirmSelection and e emit through cardSelectedEvent only when the
 * card has a non-empty extra title or HTML description. confirmSelection needs a card set by b and
 * a successful fetch beforehand, or it stops early.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ECardProviderDetailViewModel @Inject constructor(
    private val getProviderDetailsUseCase: com.microsoft.clarity.gn.GetECardProviderDetailUseCase
) : BaseCoroutineViewModel(), com.microsoft.clarity.sq.ECardItemListener {

    private val providerDetail = MutableLiveData<ECardProvidersDetailEntity>()
    private var selectedCard = MutableLiveData<ECardEntity?>()
    val missingInfoEvent = SingleLiveEvent<Unit>()
    private var detailJob: Job? = null

    val providerDetailLiveData: LiveData<ECardProvidersDetailEntity>
        get() = providerDetail

    val selectedCardLiveData: MutableLiveData<ECardEntity?>
        get() = selectedCard

    val cardSelectedEvent = SingleLiveEvent<ECardEntity?>()

    val dismissEvent = SingleLiveEvent<Unit>()

    private fun fetchProviderDetail(providerId: Long, type: String) {
        x(true)
        // Cancelling the previous fetch keeps a slower earlier response from overwriting
        // providerDetail after a newer request.
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            when (val result = getProviderDetailsUseCase.a(type, providerId)) {
                is AppResult.Error -> {
                    v(result.message)
                }

                is AppResult.Success -> {
                    providerDetail.setValue(result.data)
                }

                else -> {
                    q().q()
                }
            }
            // Reached after every branch unless the job was cancelled first, in which case the
            // replacing job makes this call.
            x(false)
        }
    }


    fun loadProviderDetail(providerId: Long, providerType: String) {
        fetchProviderDetail(providerId, providerType)
    }

    fun closeScreen() {
        q().q()
    }

    fun confirmSelection() {
        // The card is checked before the provider detail, so when neither is present only the
        // first message reaches v.
        if (selectedCard.getValue() == null) {
            v("لطفا یک کارت را انتخاب کنید")
            return
        }

        if (providerDetailLiveData.getValue() == null) {
            v("خطا در دریافت اطلاعات")
            return
        }
        // Either field counts only if non-null and non-empty; a card with extraTitle "" and a null
        // description gives false and fires missingInfoEvent instead of cardSelectedEvent.
        var hasInfo =
            (selectedCard.getValue()?.extraHTMLDescription?.isNotEmpty() ?: false) || ((selectedCard.getValue()?.extraTitle?.isNotEmpty() ?: false))
        if (!hasInfo) {
            missingInfoEvent.q()
        } else {
            cardSelectedEvent.setValue(selectedCard.getValue())
        }
    }

    fun dismiss() {
        dismissEvent.q()
    }


    /**
     * Only records the tap; nothing is emitted until confirmSelection runs.
     */
    override fun b(item: ECardEntity) {
        selectedCard.setValue(item)

    }

    /**
     * Unlike confirmSelection, this neither stores the card in selectedCard nor needs provider
     * detail to be loaded.
     */
    override fun e(item: ECardEntity) {
        // Only cards with an extra description or title are forwarded
        var hasInfo = (item.extraHTMLDescription?.isNotEmpty() ?: false) || ((item.extraTitle?.isNotEmpty() ?: false))
        if (hasInfo)
            cardSelectedEvent.setValue(item)
    }

}
