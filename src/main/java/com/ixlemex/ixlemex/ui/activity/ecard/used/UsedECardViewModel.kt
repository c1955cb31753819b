/*
 * Loads the user's used e-cards as paged data and exposes them as LiveData for the fragment.
 * reload restarts the fetch, and triggerRefresh fires a one-shot event that the fragment turns
 * into navigation.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.used

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.microsoft.clarity.dn.GetUserECardsUseCase
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.ixlemex.domain.entity.ecard.used.UsedECardEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class UsedECardViewModel @Inject constructor(
    private val getUserECardsUseCase: GetUserECardsUseCase
) : BaseViewModel() {

    private val eCards = MutableLiveData<PagingData<UsedECardEntity>>()
    val reloadEvent = SingleLiveEvent<Unit>()
    /**
     * Keeps at most one collection of the use-case flow running.
     */
    private var fetchJob: Job? = null

    private fun fetchECards() {
        // Without this cancel, repeated reload calls would leave several collectors writing into
        // eCards.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            getUserECardsUseCase.g()
                .cachedIn(viewModelScope)
                .collect {
                    eCards.value = it
                }
        }
    }

    fun getECards() = eCards

    fun reload() {
        // This clears the same u state that the fragment sets to true when the list is empty,
        // before a new fetch begins.
        u(false)
        fetchECards()
    }

    fun triggerRefresh() {
        reloadEvent.q()
    }

    fun retry() {
        q().q()
    }

}
