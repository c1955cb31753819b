/*
 * Uses a ContentProvider purely as a startup hook: Android creates registered providers when the
 * app process starts, and onCreate passes the context on to the subclass's initialize. Each data
 * method is a stub that returns null or zero, so the provider serves no content.
 */
package ir.dorravo.internal.init

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

internal abstract class InitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        context?.run {
            initialize(this)
        }
        // Reports a successful load to Android even when initialize was skipped because the
        // context was null.
        return true
    }

    abstract fun initialize(context: Context)

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

}
