package ir.dorravo.internal.utils.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Reads the host app's <meta-data> entries of its <application>.
 */
class ManifestReader(private val context: Context) {
    private val metaData: Bundle? by lazy {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    }

    /**
     * The value as text (a number given in the manifest is parsed as one), or null when absent.
     */
    fun readString(key: String): String? = metaData?.get(key)?.toString()

    fun readNonEmptyString(key: String): String? = readString(key)?.takeIf { it.isNotEmpty() }

    fun readBoolean(key: String, default: Boolean): Boolean = metaData?.getBoolean(key, default) ?: default
}
