/*
 * Carries a referrer string plus an error message and a code that defaults to 0. toString prints
 * all three.
 */
package com.ixlemex.ixlemex.data.model.entity

class Referrer {
    var referrer: String? = null
    var error: String? = null
    var code: Int = 0

    constructor() {}

    constructor(referrer: String?) {
        this.referrer = referrer
    }

    override fun toString(): String {
        return "{Referrer: $referrer, error: $error, code: $code}"
    }
}
