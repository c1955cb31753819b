/*
 * Opens the home screen signed in through the Launcher rule, taps its search bar, and takes the
 * search activity from the intents the app started. The nested shown helper types a query and
 * waits on the view model until the vendor names match and loading is off. It then checks the
 * list's item count and that the loading skeleton is hidden. Between queries, a result card is
 * laid out and tapped to check the link it opens. A second test checks the vendor result's
 * equality and hash.
 */
package com.ixlemex.ixlemex.ui.activity.search

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.ActivitySearchBinding
import com.ixlemex.ixlemex.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search as a signed-in user opens it from the home's search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchFromHomeTest {
    /**
     * As a JUnit rule, the launcher is set up and torn down around each test.
     */
    @get:Rule
    val launcher = Launcher()

    @Test
    fun eachQueryListsItsOwnVendorsWhoseCardsOpenTheirPagesAndAnEmptyOneNone() {
        val home = launcher.signedInHome()
        launcher.until { home.findViewById<View>(R.id.lbl_search) }.performClick()
        val search = launcher.open<SearchActivity>(launcher.until {
            // Other activities may have been started first, so the queue is read until the search
            // intent appears. generateSequence ends at the first null, so until keeps retrying
            // while the intent hasn't arrived.
            generateSequence { shadowOf(launcher.app).nextStartedActivity }.firstOrNull { it.component?.className == SearchActivity::class.java.name }
        })
        // The data-bound layout root is the content view's first child, where DataBindingUtil
        // finds the binding.
        val binding = DataBindingUtil.getBinding<ActivitySearchBinding>(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // ViewModelProvider on the activity returns the instance the activity already uses, so its
        // LiveData reflects the screen.
        val viewModel = ViewModelProvider(search)[SearchViewModel::class.java]
        fun shown(query: String, vendors: List<String>) {
            binding.queryEditText.setText(query)
            // takeIf keeps the lambda returning null until the names match and loading has ended,
            // which keeps until polling; results left over from the previous query fail the name
            // comparison.
            launcher.until { viewModel.vendorItems.value?.map { it.name }?.takeIf { it == vendors && viewModel.loading.value == false } }
            assertEquals(vendors.size, binding.resultsList.adapter!!.itemCount)
            // the loading skeleton has gone once the results are in
            assertFalse(search.findViewById<View>(R.id.square1).isShown)
        }
        shown("Cafe", listOf("Sample Cafe"))
        // a vendor's card opens its page through the app's link
        val list = binding.resultsList.apply {
            // An exact phone width and at most a screen of height make the list create its rows
            // before one is tapped.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        // The click listener may sit on an inner view of the row, so tappable searches for the
        // first view that has one.
        tappable(list.getChildAt(0))!!.performClick()
        // Only an intent with data is taken, and the card for vendor 100 must open the ixlemex
        // vendor link.
        assertEquals("ixlemex://vendor/100", launcher.until { generateSequence { shadowOf(launcher.app).nextStartedActivity }.firstOrNull { it.data != null } }.dataString)
        shown("Grill", listOf("Sample Grill"))
        // An empty query must leave no vendors and an adapter count of zero.
        shown("", emptyList())
    }

    @Test
    fun twoResultsOfTheSameVendorWithTheSameFieldsAreEqual() {
        fun result() = com.ixlemex.domain.entity.search.vendor.VendorSearchEntity(
            id = 100, code = "100", name = "Sample Cafe", description = null, isActive = true, area = "Valiasr", city = "Tehran", offlineRate = 4f, offlineReviewCount = 2)
        // Two separately built results with the same fields must be equal and must hash alike.
        assertEquals(result(), result())
        assertEquals(result().hashCode(), result().hashCode())
    }

    /**
     * Depth-first: the view itself if it has a listener, else the first child subtree that holds
     * one, else null.
     */
    private fun tappable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it)) } }
}
