package ir.dorravo.utils

/**
 * Part of the Metrix component; none of its members is used by the code here.
 */
class DeviceInfoProvider
