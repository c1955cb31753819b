package com.ixlemex.ixlemex.ui.activity.intro

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.e
import com.microsoft.clarity.nm.a_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IntroCitySelectViewModel @Inject constructor(
    private val changeSelectedCityUsecase: a_2
) : e() {

    /**
     * Launched in viewModelScope, so clearing the ViewModel cancels a pending use case call. The
     * caller gets no result or error back.
     */
    fun changeSelectedCity(id: Int, cityName: String, slug: String?) {
        viewModelScope.launch {
            changeSelectedCityUsecase.a(id, cityName, slug)
        }
    }
}
