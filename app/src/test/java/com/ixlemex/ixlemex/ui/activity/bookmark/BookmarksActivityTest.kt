/*
 * Saves one bookmark through the repository, opens BookmarksActivity against a StandInBackend that
 * fills the list, taps the row's bookmark and accepts the dialog. It then checks that the list and
 * H0("1000") both drop the deal. The base-URL property is set before the repository and activity
 * are built. Both the property and the backend are released in finally, whether or not the test
 * passes.
 */
package com.ixlemex.ixlemex.ui.activity.bookmark

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.start.waitFor
import com.microsoft.clarity.uv.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Paths

/**
 * The bookmarks screen: the saved deal comes from the stand-in backend, a tap on its bookmark asks to
 * delete it, and the deal (the seed's names its city) leaves the list and the bookmarks.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksActivityTest {
    @Test
    fun aSavedDealIsListedAndItsBookmarkTapAsksToDeleteIt() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        System.setProperty(AppConfig.BASE_URL_SETTING, backend.baseUrl())
        try {
            val app: Application = ApplicationProvider.getApplicationContext()
            val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork())
            // Deal "1000" with city 1 is stored before the activity starts, so the first load
            // already includes it.
            repository.Z(BookmarkedDeal("1000", 1))

            val activity = Robolectric.buildActivity(BookmarksActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.bookmark_list)
            // Polled, since the list fills only after the backend answers; exactly one row is then
            // expected.
            waitFor { list.adapter!!.itemCount != 0 }
            assertEquals(1, list.adapter!!.itemCount)

            // Measured and laid out by hand, because a RecyclerView makes no children before
            // layout and getChildAt(0) would otherwise be null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.getChildAt(0).findViewById<View>(R.id.bookmark_layout).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the main-thread work queued by the dialog's positive button before the counts
            // are read.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(0, list.adapter!!.itemCount)
            // H0("1000") is expected to return false once the deal is deleted.
            assertEquals(false, repository.H0("1000"))
        } finally {
            System.clearProperty(AppConfig.BASE_URL_SETTING)
            backend.stop()
        }
    }
}
