package ir.dorravo.internal

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The SDK's persisted values, in its own shared preferences. Each stored* call gives a property
 * delegate that reads and writes one key.
 */
class MetrixStorage(context: Context, private val moshi: MetrixMoshi) {
    private val preferences = context.getSharedPreferences("ir.dorravo.storage", Context.MODE_PRIVATE)

    fun storedBoolean(key: String, default: Boolean) = stored(
        { preferences.getBoolean(key, default) },
        { preferences.edit().putBoolean(key, it).apply() }
    )

    fun storedInt(key: String, default: Int) = stored(
        { preferences.getInt(key, default) },
        { preferences.edit().putInt(key, it).apply() }
    )

    fun storedString(key: String, default: String) = stored(
        { preferences.getString(key, default) ?: default },
        { preferences.edit().putString(key, it).apply() }
    )

    /**
     * Kept as JSON; a missing value gives the default.
     */
    fun <T> storedObject(key: String, default: T, type: Class<T>) = stored(
        { preferences.getString(key, null)?.let { moshi.adapter(type).fromJson(it) } ?: default },
        { preferences.edit().putString(key, moshi.adapter(type).toJson(it)).apply() }
    )

    private fun <T> stored(read: () -> T, write: (T) -> Unit) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(value)
    }
}
