/*
 * Opens PushNotificationSettingActivity as a signed-in user and waits for at least two categories.
 * It checks the second category and saves. It then expects the success toast, and that only that
 * category is subscribed in the repository's M0 list.
 */
package com.ixlemex.ixlemex.ui.activity.notification

import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The push settings list the server's categories (their offline-cashback flag a boolean) and Save sends the choice. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationSettingTest {
    @Test
    fun theCategoriesShowAndSaveSendsTheChoice() {
        val signedIn = SignedIn()
        try {
            val page = Robolectric.buildActivity(PushNotificationSettingActivity::class.java).setup().get()
            val list = page.findViewById<ListView>(R.id.categories_list)
            // A count above one makes sure index 1 exists.
            signedIn.waitFor { (list.adapter?.count ?: 0) > 1 }
            // The row is made by getView with no recycled view, not taken from the list on screen.
            list.adapter.getView(1, null, list).findViewById<CheckBox>(R.id.check).isChecked = true

            page.findViewById<View>(R.id.save_button).performClick()
            signedIn.waitFor { page.isFinishing }
            assertEquals(page.getString(R.string.success_msg), ShadowToast.getTextOfLatestToast())
            val chosen = (list.adapter.getItem(1) as com.ixlemex.ixlemex.data.model.entity.Category).id
            // Exactly one subscribed id must remain, and it must be the chosen one.
            assertEquals(listOf(chosen), signedIn.repository.M0().filter { it.subscribed }.map { it.id })
        } finally {
            signedIn.stop()
        }
    }
}
