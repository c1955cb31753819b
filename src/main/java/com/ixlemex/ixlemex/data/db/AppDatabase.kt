package com.ixlemex.ixlemex.data.db

import com.microsoft.clarity.e3.w
import com.microsoft.clarity.yo.a_2

/**
 * Abstract, so a concrete subclass has to supply the dao instance.
 */
abstract class AppDatabase : w() {
    abstract val dao: a_2
}
