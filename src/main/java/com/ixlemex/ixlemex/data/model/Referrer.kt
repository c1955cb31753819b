/*
 * Holds one lookup result: a referrer string, or an error message with a code that defaults to 0.
 */
package com.ixlemex.ixlemex.data.model

class Referrer(var referrer: String?) {

    var error: String? = null

    var code = 0

    constructor() : this(null) {}

    override fun toString(): String {
        return "{Referrer: $referrer, error: $error, code: $code}"
    }
}
