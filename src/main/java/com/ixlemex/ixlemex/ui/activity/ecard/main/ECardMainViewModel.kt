package com.ixlemex.ixlemex.ui.activity.ecard.main

import androidx.lifecycle.LiveData
import com.microsoft.clarity.t2.a0
import com.microsoft.clarity.t2.p
import com.microsoft.clarity.yl.a_2
import com.microsoft.clarity.zt.e

class ECardMainViewModel(
    private val manageBasketUseCase: a_2,
    private val getECardProvidersUseCase: com.microsoft.clarity.qm.a_2
) : e() {

    val countState = p<Int>(0)
    val searchText = p<String>()
    private val countLiveData = a0.a(searchText) {
        // The search text may be null, so countForSearchText must accept null.
        countForSearchText(it)
    }

    // Every search text currently maps to a count of zero.
    private fun countForSearchText(it: String?): LiveData<Int> {
        return p(0)
    }

    fun onSearchCleared(){

    }

    fun onRefreshRequested(){

    }
}
