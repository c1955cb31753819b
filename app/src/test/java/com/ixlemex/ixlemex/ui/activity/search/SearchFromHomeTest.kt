package com.ixlemex.ixlemex.ui.activity.search

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.databinding.ActivitySearchBinding
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search as a signed-in user opens it from the home's search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchFromHomeTest {
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    @Test
    fun eachQueryListsItsOwnVendorsAndAnEmptyOneNone() {
        launcher.repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sara", "Ahmadi", false, 0))
        val home = launcher.open<HomeActivity>(launcher.launch())
        launcher.until { home.findViewById<View>(R.id.lbl_search) }.performClick()
        val search = launcher.open<SearchActivity>(launcher.until {
            generateSequence { shadowOf(launcher.app).nextStartedActivity }.firstOrNull { it.component?.className == SearchActivity::class.java.name }
        })
        val binding = DataBindingUtil.getBinding<ActivitySearchBinding>(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val viewModel = ViewModelProvider(search)[SearchViewModel::class.java]
        fun shown(query: String, vendors: List<String>) {
            binding.queryEditText.setText(query)
            launcher.until { viewModel.vendorItems.value?.map { it.name }?.takeIf { it == vendors && viewModel.loading.value == false } }
            assertEquals(vendors.size, binding.resultsList.adapter!!.itemCount)
            // the loading skeleton has gone once the results are in
            assertFalse(search.findViewById<View>(R.id.square1).isShown)
        }
        shown("Cafe", listOf("Sample Cafe"))
        shown("Grill", listOf("Sample Grill"))
        shown("", emptyList())
    }
}
