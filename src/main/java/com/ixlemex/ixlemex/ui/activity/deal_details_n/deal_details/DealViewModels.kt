package com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/** The older deal page's view model, in the map the older screens' ViewModelFactory makes them from. */
@Module
@InstallIn(SingletonComponent::class)
interface DealViewModels {
    @Binds
    @IntoMap
    @ClassKey(DealDetailsViewModel::class)
    fun dealDetails(viewModel: DealDetailsViewModel): ViewModel
}
