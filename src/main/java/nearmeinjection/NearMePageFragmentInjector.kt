/*
 * A Hilt entry point in the fragment component, whose one method injects the fields of the
 * NearMePageFragment it is given.
 */
package nearmeinjection

import com.ixlemex.ixlemex.ui.activity.home.nearme.NearMePageFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects NearMePageFragment (called by its Hilt_NearMePageFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface NearMePageFragmentInjector {
    fun injectNearMePageFragment(fragment: NearMePageFragment)
}
