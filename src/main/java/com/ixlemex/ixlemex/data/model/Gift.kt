/*
 * Serializable holder for a gift's sender, message and recipient. Null or empty constructor
 * arguments become "-", so each property always has text.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

class Gift(sender: String?, message: String?, recipient: String?) : Serializable {
    var sender: String
    var message: String
    var recipient: String

    init {
        this.sender = if (sender == null || sender.length == 0) "-" else sender
        this.message = if (message == null || message.length == 0) "-" else message
        this.recipient = if (recipient == null || recipient.length == 0) "-" else recipient
    }
}
