/*
 * Holds a gift's sender, message and recipient, turning null or empty arguments into "-". This
 * happens at construction only; later assignments are stored as given.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

class Gift(sender: String?, message: String?, recipient: String?) : Serializable {
    var sender: String = if (sender == null || sender.isEmpty()) "-" else sender
    var message: String = if (message == null || message.isEmpty()) "-" else message
    var recipient: String = if (recipient == null || recipient.isEmpty()) "-" else recipient
}
