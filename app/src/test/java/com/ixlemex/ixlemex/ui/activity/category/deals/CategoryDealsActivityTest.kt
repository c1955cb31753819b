/*
 * Opens CategoryDealsActivity the way its start helper does from a plain host activity, waits for
 * its deal list, then goes through the filter screen and back. The intent the host started is
 * taken from its shadow and replayed into buildActivity, so the page gets exactly the extras start
 * writes. The filter screen's result is handed back with receiveResult, after which the list must
 * empty and then fill again. SignedIn is stopped in finally even when an assertion fails.
 */
package com.ixlemex.ixlemex.ui.activity.category.deals

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CategoryFilters
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.category.filter.CategoryFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A category's deals page as a category link opens it (its id and name): it lists that category's
 * deals, its filter screen opens on the page's filters, and applying them loads the list again.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryDealsActivityTest {
    @Test
    fun aCategoryListsItsDealsAndItsFiltersApply() {
        val signedIn = SignedIn()
        try {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            CategoryDealsActivity.start(host, "11", "Cafes")
            val page = Robolectric.buildActivity(CategoryDealsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val list = page.findViewById<RecyclerView>(R.id.rc_category_deals)
            // Polls for any item, since the deals arrive asynchronously; the exact count of 2 is
            // checked only once some have come.
            signedIn.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
            assertEquals(2, list.adapter!!.itemCount)

            page.findViewById<View>(R.id.ll_filter).performClick()
            // The filter screen is started for a result, so it is found through
            // nextStartedActivityForResult, which also carries the request intent passed back
            // later.
            val opened = shadowOf(page).nextStartedActivityForResult
            assertNotNull(opened.intent.getParcelableExtra<CategoryFilters>("filterModel"))
            val filters = Robolectric.buildActivity(CategoryFilterActivity::class.java, opened.intent).setup().get()
            // Clicks the filter screen's view with id ViewIds.O; the result code and intent that
            // screen then holds are what receiveResult delivers to the deals page.
            filters.findViewById<View>(com.microsoft.clarity.oo.ViewIds.O).performClick()
            shadowOf(page).receiveResult(opened.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
            // Checked straight after the result, before the reload can answer, so the list must
            // already have been cleared.
            assertEquals(0, list.adapter!!.itemCount)
            signedIn.waitFor { list.adapter!!.itemCount > 0 }
            assertEquals(2, list.adapter!!.itemCount)
        } finally {
            signedIn.stop()
        }
    }
}
