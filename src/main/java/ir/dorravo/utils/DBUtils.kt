package ir.dorravo.utils

import android.content.Context

/**
 * The key-value store an older version of the SDK kept its data in.
 */
class DBUtils(context: Context) {
    private val preferences = context.getSharedPreferences("ir.dorravo.legacy", Context.MODE_PRIVATE)

    fun getIntValue(key: String, default: Int): Int = preferences.getInt(key, default)

    fun getStringValue(key: String, default: String?): String? = preferences.getString(key, default)
}
