/*
 * Holds a festival's name and image fields; isValid is true only when id is non-null.
 */
package com.ixlemex.ixlemex.data.model.entity

class WebFestival {

    //region Members
    var id: String? = null
    var name: String? = null
    var banner: String? = null
    var fab_image: String? = null

    val isValid: Boolean
        get() = id != null
}
