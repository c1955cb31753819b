/*
 * Serializable gift note whose sender, message and recipient become "-" when the given value is
 * null or empty.
 */
package com.ixlemex.ixlemex.model.entity

import java.io.Serializable

class Gift(from: String?, message: String?, to: String?) : Serializable {
    var sender:String = if ((from == null) || from.isEmpty()) "-" else from
    var message:String = if ((message == null) || message.isEmpty()) "-" else message
    var recipient:String = if ((to == null) || to.isEmpty()) "-" else to

}
