/*
 * Holds a credit value with a status and message; getCredit stores "0" when no credit is set.
 */
package com.ixlemex.ixlemex.data.model.entity

class Credit {
    private var credit: String? = null

    fun getCredit(): String {
        if (credit == null) {
            credit = "0"
        }
        return credit!!
    }

    var status: String? = null
    var message: String? = null

    /**
     * Reads the field directly, so it shows null until getCredit has run.
     */
    override fun toString(): String {
        return "Credit[$credit;$status:$message]"
    }
}
