/*
 * Holds one category id and whether the user is subscribed to it.
 */
package com.ixlemex.ixlemex.data.model.entity

class CategorySubscription(
    var id: String,
    var subscribed: Boolean
)
