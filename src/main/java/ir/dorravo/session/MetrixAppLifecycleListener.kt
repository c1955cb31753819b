package ir.dorravo.session

/**
 * Part of the SDK's session handling; none of its members is used by the code here.
 */
class MetrixAppLifecycleListener
