/*
 * Pairs an id with a subscribed flag, starting as null and false.
 */
package com.ixlemex.ixlemex.data.db.entity

class CategorySubscription() {
    var id: String? = null
    var subscribed: Boolean = false

    constructor(id: String, subscribed: Boolean) : this() {
        this.id = id
        this.subscribed = subscribed
    }
}
