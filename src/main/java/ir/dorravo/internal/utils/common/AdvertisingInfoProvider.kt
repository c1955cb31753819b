package ir.dorravo.internal.utils.common

/**
 * Held by the internal component; none of its members is used by the code here.
 */
class AdvertisingInfoProvider
