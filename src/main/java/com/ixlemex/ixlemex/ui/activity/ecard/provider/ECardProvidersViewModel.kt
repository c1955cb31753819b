/*
 * Backs a screen that lists e-card providers page by page and holds a cart count. Provider pages
 * come from a single cancellable job. That job restarts whenever searchText changes while
 * cartItemCount is observed, and it feeds providersLiveData. The cart count is read once on the IO
 * dispatcher and published on Main.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ECardProvidersViewModel @Inject constructor(
    private val manageBasketUseCase: com.microsoft.clarity.hm.ManageBasketUseCase,
    private val getECardProvidersUseCase: com.microsoft.clarity.fn.GetECardProvidersUseCase
) : BaseCoroutineViewModel() {

    val cartCount: MutableLiveData<Int> = MutableLiveData(0)

    val searchText: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap runs only while this LiveData has an active observer. Each new search value
     * triggers a reload and yields a fresh LiveData holding 0.
     */
    val cartItemCount: LiveData<Int> = searchText.switchMap { onSearchChanged(it) }

    private val providers: MutableLiveData<PagingData<ECardProvidersEntity>> = MutableLiveData()
    val providersLiveData: LiveData<PagingData<ECardProvidersEntity>> = providers
    private var providersJob: Job? = null

    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val backEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun loadInitialData() {
        fetchCartItemCount()
        getECardsProviders()
    }

    private fun fetchCartItemCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val count = manageBasketUseCase.b()

            // Setting LiveData.value directly must happen on the main thread, hence the switch.
            withContext(Dispatchers.Main) { cartCount.value = count }

        }
    }

    private fun getECardsProviders() {
        // Cancelling first stops an earlier search's collection from posting its pages after the
        // new ones.
        providersJob?.cancel()
        providersJob = viewModelScope.launch {
            // Reads the search text at launch time, so it may be null before any text is set.
            getECardProvidersUseCase.a(searchText.value)
                .cachedIn(viewModelScope)
                .collect { providers.postValue(it) }
        }
    }

    // Reloads the providers for every new search text.
    private fun onSearchChanged(searchText: String?): LiveData<Int> {
        getECardsProviders()
        return MutableLiveData(0)
    }

    fun onCloseClicked() {
        closeEvent.q()
    }

    fun onBackClicked() {
        backEvent.q()
    }

    fun onBackPressed() {
        q().q()
    }
}
