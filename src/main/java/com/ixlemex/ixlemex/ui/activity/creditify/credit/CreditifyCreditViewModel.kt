package com.ixlemex.ixlemex.ui.activity.creditify.credit

import com.microsoft.clarity.iv.e as BaseViewModel

class CreditifyCreditViewModel : BaseViewModel() {


    fun onClosed(){

    }

    fun onBackClicked() {
        // The fragment observes this and forwards it to the back dispatcher.
        backPressEvent.call()
    }
}
