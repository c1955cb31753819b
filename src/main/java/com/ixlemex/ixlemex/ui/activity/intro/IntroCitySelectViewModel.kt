/*
 * Launches ChangeSelectedCityUseCase in viewModelScope for the city picker, so the call does not
 * block the caller and is cancelled when the view model is cleared.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.nm.ChangeSelectedCityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IntroCitySelectViewModel @Inject constructor(
    private val changeSelectedCityUsecase: ChangeSelectedCityUseCase
) : BaseCoroutineViewModel() {

    fun changeSelectedCity(id: Int, cityName: String, slug: String?) {
        viewModelScope.launch {
            changeSelectedCityUsecase.a(id, cityName, slug)
        }
    }
}
