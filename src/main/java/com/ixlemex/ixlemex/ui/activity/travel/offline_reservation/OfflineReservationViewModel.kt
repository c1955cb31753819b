package com.ixlemex.ixlemex.ui.activity.travel.offline_reservation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Inject

/** The offline reservation screen's view model, which its ViewModelFactory makes (the screen calls no member of it). */
class OfflineReservationViewModel @Inject constructor() : ViewModel() {
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @ClassKey(OfflineReservationViewModel::class)
        fun bind(viewModel: OfflineReservationViewModel): ViewModel
    }
}
