/*
 * A singleton (String) -> Unit whose invoke ignores its string.
 */
package com.ixlemex.ixlemex.ui.activity.setting

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(sessionId: String) {}
}
