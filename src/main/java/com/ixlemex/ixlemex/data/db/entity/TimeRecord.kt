/*
 * Pairs a key with a Date; the no-argument constructor yields an empty key and the current time.
 */
package com.ixlemex.ixlemex.data.db.entity

import java.util.Date

class TimeRecord {

    var recordKey: String = ""
    var time: Date = Date()

    constructor()

    constructor(key: String, time: Date) {
        this.recordKey = key
        this.time = time
    }

    companion object {

        @JvmField
        val FIELD_KEY = "key"
    }
}
