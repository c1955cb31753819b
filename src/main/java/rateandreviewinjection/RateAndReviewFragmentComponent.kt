/*
 * A Hilt entry point in the fragment component, whose one method injects the fields of the
 * RateAndReviewFragment it is given.
 */
package rateandreviewinjection

import com.ixlemex.ixlemex.ui.activity.dealpage.review.RateAndReviewFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects RateAndReviewFragment (called by its Hilt_RateAndReviewFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface RateAndReviewFragmentComponent {
    fun injectRateAndReviewFragment(fragment: RateAndReviewFragment)
}
