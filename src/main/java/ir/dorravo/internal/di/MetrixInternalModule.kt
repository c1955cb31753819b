/*
 * Wraps the Android Context that Context_Provider reads through providesContext.
 */
package ir.dorravo.internal.di

import android.content.Context

class MetrixInternalModule(val context: Context) {
    fun providesContext(): Context {
        return context
    }
}
