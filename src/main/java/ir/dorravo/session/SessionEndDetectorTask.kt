package ir.dorravo.session

/**
 * The task that closes a session; the code here holds none of its work or fields.
 */
class SessionEndDetectorTask
