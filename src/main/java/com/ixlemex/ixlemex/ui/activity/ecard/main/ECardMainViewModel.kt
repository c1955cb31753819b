package com.ixlemex.ixlemex.ui.activity.ecard.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.yl.a_2
import com.microsoft.clarity.iv.e

class ECardMainViewModel(
    private val manageBasketUseCase: a_2,
    private val getECardProvidersUseCase: com.microsoft.clarity.qm.a_2
) : e() {

    val countState = MutableLiveData<Int>(0)
    val searchText = MutableLiveData<String>()
    private val countLiveData = Transformations.a(searchText) {
        // The search text may be null, so countForSearchText must accept null.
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
