package ir.dorravo.lifecycle

/**
 * Part of the SDK's lifecycle component, which this code does not hold; none of its members is used
 * here.
 */
class AppLifecycleNotifier
