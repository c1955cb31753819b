package com.ixlemex.ixlemex.ui.activity.city

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.waitFor
import com.microsoft.clarity.uv.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths

/** The city choice against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SelectCityActivityTest {
    private var backend: StandInBackend? = null

    @After
    fun stop() {
        backend?.stop()
        System.clearProperty(AppConfig.BASE_URL_SETTING)
    }

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("ixlemex_data", Context.MODE_PRIVATE)

    /** Opens the screen against the stand-in, city 1 stored and [kept] written too, once its city list has come. */
    private fun openCityList(kept: SharedPreferences.Editor.() -> Unit = {}): SelectCityActivity {
        backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        System.setProperty(AppConfig.BASE_URL_SETTING, backend!!.baseUrl())
        preferences.edit().putString("city_id", "1").apply(kept).commit()
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCityList)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /** The server's cities are listed, the stored city among them. */
    @Test
    fun theServersCitiesAreListed() {
        val list = openCityList().findViewById<RecyclerView>(R.id.rvCityList)
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** A city change the server doesn't answer keeps the push categories kept for the former city. */
    @Test
    fun aFailedCityChangeKeepsTheKeptCategories() {
        val activity = openCityList { putString("push_categories", "[{\"name\":\"Food\"}]") }
        backend!!.stop()
        backend = null

        activity.onItemClick(activity.findViewById(R.id.rvCityList), 1)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("[{\"name\":\"Food\"}]", preferences.getString("push_categories", null))
    }
}
