// Stand-in for Kohii's playback manager (see kohii/v1/exoplayer/Kohii.kt): the pager it gets as a bucket
// plays nothing.
package kohii.v1.core

import android.view.View

class Manager internal constructor() {
    fun addBucket(view: View): Manager = this
}

enum class MemoryMode { LOW }
