package com.ixlemex.ixlemex.ui.activity.productquestion

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.productquestion.submitproductquestion.SubmitProductQuestionActivity
import com.microsoft.clarity.uv.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** A deal's questions against the stand-in backend: a failed load shows as the error, and the ask button opens the form. */
@RunWith(RobolectricTestRunner::class)
class ProductQuestionsActivityTest {
    @Test
    fun aFailedLoadShowsTheErrorAndTheAskButtonOpensTheForm() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        System.setProperty(a_2.BASE_URL_SETTING, backend.baseUrl())
        try {
            val app: Application = ApplicationProvider.getApplicationContext()
            ProductQuestionsActivity.start(app, "Coffee", "999")
            val activity = Robolectric.buildActivity(ProductQuestionsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val error = activity.findViewById<View>(R.id.error_layout)
            val end = System.currentTimeMillis() + 10_000
            while (error.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(View.VISIBLE to View.GONE, error.visibility to activity.findViewById<View>(R.id.empty_layout).visibility)

            activity.findViewById<View>(R.id.submit_question_button).performClick()
            val form = Robolectric.buildActivity(SubmitProductQuestionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            assertNotNull(form.supportActionBar)
        } finally {
            System.clearProperty(a_2.BASE_URL_SETTING)
            backend.stop()
        }
    }
}
