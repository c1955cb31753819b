package com.ixlemex.ixlemex.ui.activity.category.categories

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Inject

/**
 * The category picker page's view model; the page asks it for nothing yet.
 */
class CategoriesViewModel @Inject constructor() : ViewModel() {
    /** Puts this view model in the map the screen's ViewModelFactory makes it from. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @ClassKey(CategoriesViewModel::class)
        fun bind(viewModel: CategoriesViewModel): ViewModel
    }
}
