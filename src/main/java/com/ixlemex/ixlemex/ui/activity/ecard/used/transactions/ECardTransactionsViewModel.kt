/*
 * Loads the transactions of a used e-card through GetUserECardsUseCase and exposes them, along
 * with the card itself, as LiveData for the bottom sheet's layout. showUsedECard starts the fetch
 * and publishes the card. Any result other than success fires dismissEvent, and the sheet closes
 * in response.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.used.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.dn.GetUserECardsUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity
import com.ixlemex.domain.entity.ecard.used.UsedECardEntity
import com.ixlemex.ixlemex.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import javax.inject.Inject

@HiltViewModel
class ECardTransactionsViewModel @Inject constructor(
    private val getUserECardsUseCase: GetUserECardsUseCase,
) : BaseViewModel() {

    /**
     * Holds the running fetch so that a new request can cancel it, leaving only the latest card's
     * result to be published.
     */
    private var fetchJob: Job? = null
    val dismissEvent = ObservableFlowValue<Unit>()

    // 2 is the binding variable id of the item layout
    val itemBinding: ItemBinding<ECardTransactionEntity> =
        ItemBinding.of<ECardTransactionEntity>(2, R.layout.item_ecard_transaction)

    private val _transactions = MutableLiveData<List<ECardTransactionEntity>>()
    val transactions: LiveData<List<ECardTransactionEntity>>
        get() = _transactions

    private val _usedECard = MutableLiveData<UsedECardEntity>()
    val usedECard: LiveData<UsedECardEntity>
        get() = _usedECard

    private fun fetchTransactions(id: Long) {
        x(true)
        fetchJob?.cancel()
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        fetchJob = viewModelScope.launch {
            // Success stores the list; Error passes its message to v and dismisses; any other
            // result also dismisses without showing transactions.
            when (val result = getUserECardsUseCase(id)) {
                is AppResult.Success -> _transactions.value = result.data
                is AppResult.Error -> {
                    v(result.message)
                    dismissEvent.q()
                }
                else -> dismissEvent.q()
            }
            x(false)
        }
    }

    /**
     * Publishes the card after launching its fetch, so the layout can show the card while its
     * transactions are still loading.
     */
    fun showUsedECard(usedECard: UsedECardEntity) {
        fetchTransactions(usedECard.id)
        _usedECard.value = usedECard
    }

    /**
     * Fires the same dismiss event as a failed fetch, so the sheet closes the same way either way.
     */
    fun requestDismiss() {
        dismissEvent.q()
    }
}
