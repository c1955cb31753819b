package ir.dorravo.messaging

/**
 * The task that posts stored events; the code here holds none of its work or fields.
 */
class EventsPosterTask
