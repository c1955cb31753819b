package com.microsoft.clarity.iv

import androidx.lifecycle.ViewModel

/**
 * The base of the coroutine view models (their work runs in viewModelScope).
 */
abstract class e : ViewModel()
