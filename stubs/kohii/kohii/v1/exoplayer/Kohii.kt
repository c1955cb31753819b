// Stand-in for Kohii (im.ene.kohii), which plays the galleries' videos in their pagers. Central serves only
// Kohii 1.1.0.2011003, built on ExoPlayer 2.11.3, which it doesn't serve; the ExoPlayers it serves (2.14.2,
// 2.19.1) lack members Kohii calls (Util.getNetworkType first). Video playback is a renderer and isn't
// rebuilt: these are the members the galleries call, and a video page stays an empty player view.
package kohii.v1.exoplayer

import android.view.View
import androidx.fragment.app.Fragment
import kohii.v1.core.Manager
import kohii.v1.core.MemoryMode

class Kohii private constructor() {

    fun register(fragment: Fragment, memoryMode: MemoryMode): Manager = Manager()

    fun setUp(url: String): Binder = Binder()

    /** A video set up for a container: plays nothing. */
    class Binder {
        fun bind(container: View) = Unit
    }

    companion object {
        operator fun get(fragment: Fragment): Kohii = Kohii()
    }
}
