/*
 * Serializable generic envelope with status, result and an externally read-only message.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import java.io.Serializable

class MauticData<T> : Serializable {
    var status: Boolean? = null
    var result: T? = null
    var message: String? = null
        private set
}
