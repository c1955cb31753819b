/*
 * Robolectric tests of the start-up rules. The version comparison is pinned by example. The
 * first-launch flag is checked across fresh FirstLaunchOfAppUseCase instances, so it has to
 * outlive each object. SessionOpener is run over a network pointed at port 9 on localhost, where
 * the test starts no server, to show that a stored session is passed on and saved.
 */
package com.ixlemex.ixlemex.start

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.data.model.SessionOpener
import com.microsoft.clarity.launch.FirstLaunchOfAppUseCase
import com.microsoft.clarity.uv.h0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the start rests on: version order, the first-run flag, the stored session. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aVersionIsNewerOnlyWhenAPartIsGreaterAsANumber() {
        assertTrue(h0.b("4.4.0", "4.3.0"))
        // Parts compare as numbers, not text: 10 beats 9, even though "4.9.9" has more parts.
        assertTrue(h0.b("4.10", "4.9.9"))
        assertFalse(h0.b("4.3.0", "4.3.0"))
        // A missing trailing part does not make 4.3 newer than 4.3.0, just as equal versions are
        // not newer.
        assertFalse(h0.b("4.3", "4.3.0"))
        assertFalse(h0.b("4.2.9", "4.3.0"))
        // A null first version is expected to count as not newer.
        assertFalse(h0.b(null, "4.3.0"))
    }

    @Test
    fun theFirstRunEndsOnceMarkedAndStaysEnded() {
        // A new instance is made for each call, so the flag set by markAsLaunched has to be kept
        // in storage rather than in the object.
        assertTrue(FirstLaunchOfAppUseCase(context).isFirstLaunch())
        FirstLaunchOfAppUseCase(context).markAsLaunched()
        assertFalse(FirstLaunchOfAppUseCase(context).isFirstLaunch())
    }

    @Test
    fun aStoredSessionIsUsedAndSavedForTheRequestsWithoutAskingTheServer() {
        val repository = com.microsoft.clarity.po.b(context, IxlemexNetwork("http://127.0.0.1:9/"))
        repository.C("stored-session")
        var opened: String? = null
        // The success callback records the session it is given; the error callback rethrows
        // whatever failure it receives.
        SessionOpener(repository, com.microsoft.clarity.ko.SaveSessionUseCase(context), { opened = it }, { throw it }).run()
        // opened may be set off the test thread, so the test polls for it for up to 10 s.
        waitFor { opened != null }
        assertEquals("stored-session", opened)
        // The session must also be written to SaveSessionUseCase's preferences under KEY_SESSION.
        val sent = context.getSharedPreferences(com.microsoft.clarity.ko.SaveSessionUseCase.PREFERENCES, Context.MODE_PRIVATE)
        assertEquals("stored-session", sent.getString(com.microsoft.clarity.ko.SaveSessionUseCase.KEY_SESSION, null))
        // A second object built the same way is expected to return stored-session from A0, so the
        // value outlives the first object.
        assertEquals("stored-session", com.microsoft.clarity.po.b(context, IxlemexNetwork("http://127.0.0.1:9/")).A0())
    }
}
