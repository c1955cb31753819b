package ir.dorravo.referrer

/**
 * Part of the SDK's referrer component, which this code does not hold; none of its members is used
 * here.
 */
class Referrer
