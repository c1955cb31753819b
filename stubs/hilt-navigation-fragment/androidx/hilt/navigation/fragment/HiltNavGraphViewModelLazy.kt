// Stand-in for androidx.hilt:hilt-navigation-fragment, which the registries this project reaches don't serve:
// the one member the home pages call, a view model kept by a navigation graph and made by Hilt's factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId, factoryProducer = {
        HiltViewModelFactory.createInternal(
            requireActivity(), findNavController().getBackStackEntry(navGraphId).defaultViewModelProviderFactory
        )
    })
