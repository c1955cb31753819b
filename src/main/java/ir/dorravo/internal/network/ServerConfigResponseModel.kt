package ir.dorravo.internal.network

/**
 * The SDK config the server sends: the key that crash reports are sent under.
 */
class ServerConfigResponseModel(val sentryDSN: String? = null)
