package ir.dorravo.lifecycle

/**
 * Part of the SDK's lifecycle component; none of its members is used here.
 */
class Lifecycle
