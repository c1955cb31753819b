/*
 * Holds a serializable newsletter choice: subscribe flag, email and city.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

class NewsLetters : Serializable {
    var isSubscribe: Boolean? = false


    var email: String? = null

    var city: City? = null
}
