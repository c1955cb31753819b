/*
 * Lists the search entity kinds, each paired with the string kept in value.
 */
package com.ixlemex.ixlemex.data.model

enum class TravelSearchEntity(val value: String) {
    TOUR("travel"),
    HOTEL("Hotel"),
    VILLA("Villa"),
    TRAIN("Train"),
}
