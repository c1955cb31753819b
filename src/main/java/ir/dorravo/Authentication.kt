/*
 * Holds an optional SDK signature and, once one is set, builds a header string from it. The
 * signature comes either from an enciphered manifest string or from explicit numbers. The
 * enciphered string is deciphered with MetrixGlobals.appId, Base64 URL-safe decoded, then parsed
 * as JSON by Moshi. The header hashes the timestamp, four info numbers and five device-info values
 * chosen by position.
 */
package ir.dorravo

import android.util.Base64
import com.squareup.moshi.Moshi
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixGlobals
import ir.dorravo.internal.log.Mlog
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.utils.Encipher
import ir.dorravo.utils.mod
import ir.dorravo.utils.sha256
import java.security.NoSuchAlgorithmException

class Authentication {
    private var sdkSignature: SDKSignature? = null

    /**
     * Any JSON parsing failure, including a null result, becomes the same MetrixException. Errors
     * from deciphering or Base64 decoding occur before the try and are not wrapped.
     */
    private fun decodeSignature(encodedSignature: String): SDKSignature {
        val decryptedSignatureData = Base64.decode(
            Encipher.decipherText(
                encipheredText = encodedSignature,
                secret = MetrixGlobals.appId
            ),
            Base64.URL_SAFE
        ).toString(Charsets.UTF_8)
        try {
            return Moshi.Builder().build().adapter(SDKSignature::class.java).fromJson(decryptedSignatureData)
                ?: throw MetrixException("Invalid SDK signature was provided")

        } catch (err: Exception) {
            throw MetrixException("Invalid SDK signature was provided")
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun getHeaderSignature(sdkSignature: SDKSignature,
                                   deviceInfo: Map<String, Any?>,
                                   timestamp: Long): String {
        // The keys are sorted so that each position picks the same value whatever the map's
        // iteration order.
        val attributes = deviceInfo.keys.toList().sorted()
        val n = attributes.size
        // Each index is taken with mod against the key count n. If mod is the usual remainder,
        // then with n = 7, timestamp 1000 and info1 10, the first two indexes are 6 and 3. Indexes
        // may repeat.
        val sortedPositions = listOf(
                mod(timestamp, n),
                mod(sdkSignature.info1, n),
                mod(sdkSignature.info2, n),
                mod(sdkSignature.info3, n),
                mod(sdkSignature.info4, n)
        )
        // The numbers are joined with no separators, followed by the selected device values in
        // index order, each converted with toString, so a null value becomes "null".
        val str = timestamp.toString() +
                sdkSignature.info1 +
                sdkSignature.info2 +
                sdkSignature.info3 +
                sdkSignature.info4 +
                sortedPositions.joinToString(separator = "") {
                    deviceInfo[attributes[it]].toString()
                }
        return sha256(str)
    }

    /**
     * This method will return authentication value if the SDK is signed.
     * Otherwise, it returns null
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getAuthenticationValue(deviceInfo: Map<String, Any?>, timestamp: Long): String? {
        // With no signature set, this returns null and no header value is built.
        return sdkSignature?.let {
            Mlog.debug("Authentication", "SDK is signed. generating the key...")
            val headerSignature = getHeaderSignature(it, deviceInfo, timestamp)
            "Signature secret_id=\"${it.secretId}\", signature=\"$headerSignature\", " +
                    "algorithm=\"$SHA256\", headers=\"timestamp app_secret " +
                    "metaData.${ParcelStampType.DEVICE_INFO_STAMP.stampName}\""
        }
    }

    /**
     * This method is used in initialization phase
     */
    fun setSDKSignature(encodedSignature: String) {
        sdkSignature = decodeSignature(encodedSignature)
    }

    fun setSDKSignature(secretId: Int,
                        info1: Long, info2: Long, info3: Long, info4: Long) {
        // secretId must be positive and each info number non-negative. Otherwise this throws and
        // any existing signature stays unchanged.
        if (secretId <= 0 || info1 < 0 || info2 < 0 || info3 < 0 || info4 < 0)
            throw MetrixException("Invalid SDK signature was provided")
        sdkSignature = SDKSignature(secretId, info1, info2, info3, info4)
    }

    companion object {
        /**
         * Written into the header as the algorithm name; the hashing itself is done by sha256.
         */
        private const val SHA256 = "SHA-256"
    }
}
