/*
 * A singleton (Throwable) -> Unit whose invoke discards every error.
 */
package com.ixlemex.ixlemex.ui.activity.setting

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
