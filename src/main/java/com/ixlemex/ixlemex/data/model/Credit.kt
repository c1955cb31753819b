/*
 * Holds credit and cashback amounts as nullable strings, with a nested holder for offline
 * cashback; toString reports only credit, status and message.
 */
package com.ixlemex.ixlemex.data.model

class Credit {
    class offlineCashbackCredit {
        var credit: String? = null
        var paid_total: String? = null
    }

    var online_cashback_credit: String? = null
    var cashable_credit: String? = null
    var offline_cashback: offlineCashbackCredit? = null
    var minimum_cashable: String? = null
    var credit: String? = null
    var message: String? = null
    var status: String? = null
    override fun toString(): String {
        return "Credit[$credit;$status:$message]"
    }
}
