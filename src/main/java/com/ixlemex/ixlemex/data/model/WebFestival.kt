/*
 * Holds a festival's display data in nullable strings.
 */
package com.ixlemex.ixlemex.data.model

class WebFestival {
    var id: String? = null
    var name: String? = null
    var banner: String? = null
    var fab_image:String? = null
    /**
     * Only id is checked; the other fields may still be null.
     */
    fun isValid() = id != null
}
