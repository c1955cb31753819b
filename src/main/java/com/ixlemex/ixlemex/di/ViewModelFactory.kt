package com.ixlemex.ixlemex.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Inject
import javax.inject.Provider

/**
 * The older screens' view-model factory, injected from the app's Hilt graph: it makes the view models
 * that a module binds into the graph's map of view models (`@Binds @IntoMap @ClassKey(X::class)`).
 */
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = viewModels[modelClass] ?: throw IllegalArgumentException("No view model bound for $modelClass")
        return viewModel.get() as T
    }

    /** Declares the map, empty until a screen's module binds its view model into it. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface ViewModels {
        @Multibinds
        fun viewModels(): Map<Class<*>, ViewModel>
    }
}
