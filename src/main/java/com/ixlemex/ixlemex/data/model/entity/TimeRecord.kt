/*
 * Pairs a string key with a Date; the no-argument constructor gives an empty key and the current
 * time.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.util.Date

class TimeRecord() {

    var recordKey : String = ""

    var time : Date = Date()

    constructor(key: String, time: Date) : this() {
        this.recordKey = key
        this.time = time
    }

    companion object {
        const val FIELD_KEY = "key"
    }
}
