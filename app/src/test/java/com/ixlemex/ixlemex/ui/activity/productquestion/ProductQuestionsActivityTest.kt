/*
 * Points the app's base URL at port 1 on the local host, so the questions load fails, and opens a
 * deal's questions page. The test waits for the error layout to show and checks that the empty
 * layout stays hidden. It then taps the ask button and builds the form from the intent that tap
 * issued. The property is cleared in finally so later tests don't inherit the address.
 */
package com.ixlemex.ixlemex.ui.activity.productquestion

import android.app.Activity
import android.os.Looper
import android.view.View
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.productquestion.submitproductquestion.SubmitProductQuestionActivity
import com.microsoft.clarity.uv.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in customer's view of a deal's questions with no server to answer: the failed load shows
 * as the error, and the ask button opens the form.
 */
@RunWith(RobolectricTestRunner::class)
class ProductQuestionsActivityTest {
    @Test
    fun aFailedLoadShowsTheErrorAndTheAskButtonOpensTheForm() {
        // Set before IxlemexNetwork() is constructed below, which is given no address of its own.
        System.setProperty(AppConfig.BASE_URL_SETTING, "http://127.0.0.1:1/")
        try {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            com.microsoft.clarity.po.b(host.application, IxlemexNetwork()).p1(CustomerInfo("1", null, "09120000000", null, null, false, 0))
            ProductQuestionsActivity.start(host, "Coffee", "1000")
            val activity = Robolectric.buildActivity(ProductQuestionsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val error = activity.findViewById<View>(R.id.error_layout)
            // The load fails after setup returns, so the wait polls the error layout's visibility.
            waitFor { error.visibility == View.VISIBLE }
            // Pairing both visibilities in one assertion checks that the failure shows the error
            // and not the empty state.
            assertEquals(View.VISIBLE to View.GONE, error.visibility to activity.findViewById<View>(R.id.empty_layout).visibility)

            activity.findViewById<View>(R.id.submit_question_button).performClick()
            val form = Robolectric.buildActivity(SubmitProductQuestionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // A non-null action bar shows the form activity came up with its toolbar in place.
            assertNotNull(form.supportActionBar)
        } finally {
            System.clearProperty(AppConfig.BASE_URL_SETTING)
        }
    }
}
