package codec

import android.util.Base64

/**
 * Base64 of bytes, in one line (how a web page's address travels to the app's web view).
 */
object Base64Utils {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
