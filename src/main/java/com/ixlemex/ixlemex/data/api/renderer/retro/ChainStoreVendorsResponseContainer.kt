/*
 * Envelope for chain-store vendor lists, holding the same fields as ApiV4Response plus
 * vendor_count, which starts at 0. toString prints a placeholder for the data and adds the error
 * only when it is true and the message only when it is non-null.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

class ChainStoreVendorsResponseContainer<T> {
    var data: T? = null
        private set
    var message: String? = null
        private set
    var meta: MetaModel? = null
        private set
    val vendor_count: Int? = 0

    var error: Boolean = false
        private set

    override fun toString(): String {
        var s = "{\"result\":" + "---"
        if (error)
            s += ",\"error\":" + error
        if (message != null)
            s += ",\"message\":" + message
        s += "}"
        return s
    }
}
