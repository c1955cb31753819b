package ir.dorravo.referrer

/**
 * Part of the SDK's referrer component; none of its members is used here.
 */
class ReferrerLifecycle
