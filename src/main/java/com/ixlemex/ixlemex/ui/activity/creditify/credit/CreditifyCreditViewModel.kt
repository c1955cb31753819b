/*
 * Backs the credit screen; its one action, onBackClicked, chains q().q() from the base view model,
 * and the fragment listens on q() to go back.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.credit

import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditifyCreditViewModel @Inject constructor() : BaseViewModel() {


    fun onClosed(){

    }

    fun onBackClicked() {
        q().q()
    }
}
