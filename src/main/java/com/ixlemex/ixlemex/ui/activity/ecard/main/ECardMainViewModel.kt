/*
 * Holds the search text and count state for the e-card main screen, and maps each new search text
 * to a count LiveData through switchMap.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ECardMainViewModel @Inject constructor(
    private val manageBasketUseCase: ManageBasketUseCase,
    private val getECardProvidersUseCase: com.microsoft.clarity.qm.GetItemCouponsUseCase
) : BaseCoroutineViewModel() {

    /**
     * Starts at 0 so that bound views show a count before any search is made.
     */
    val countState = MutableLiveData<Int>(0)
    val searchText = MutableLiveData<String>()
    /**
     * switchMap drops the previous source on each new text, so a stale count never arrives.
     */
    private val countLiveData = searchText.switchMap {
        countForSearchText(it)
    }

    // Every search text currently maps to a count of zero.
    private fun countForSearchText(it: String?): LiveData<Int> {
        return MutableLiveData(0)
    }

    fun onSearchCleared(){

    }

    fun onRefreshRequested(){

    }
}
