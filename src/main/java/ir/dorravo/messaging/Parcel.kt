package ir.dorravo.messaging

/**
 * What the SDK posts to its server: this user's events, under metaData stamps such as the device
 * info (ParcelStampType). An empty userId asks the server for one.
 */
class Parcel(val userId: String, val metaData: Map<String, Any?>, val events: List<Event>)

/**
 * One event: its type ("sessionStart", "sessionStop"), the session it belongs to, when it happened
 * (epoch milliseconds), how long the session lasted (on a stop) and the network the device was on.
 */
class Event(
    val id: String,
    val type: String,
    val sessionId: String,
    val sessionNum: Int,
    val time: Long,
    val duration: Long?,
    val connectionType: Map<String, Any?>
)

/**
 * The server's answer to a parcel: the id it knows this user by.
 */
class ParcelResponseModel(val userId: String)
