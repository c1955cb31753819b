/*
 * Names four searchable travel kinds, each with its lowercase string key.
 */
package com.ixlemex.ixlemex.data.model.entity

enum class TravelSearchEntity(val value: String) {
    TRAVEL("travel"),
    HOTEL("hotel"),
    VILLA("villa"),
    TRAIN("train")
}
