/*
 * Holds a platform id and nullable latest and deprecation strings.
 */
package com.ixlemex.ixlemex.data.model.entity

class PlatformInfo {

    var id: Int = 0

    var latest : String? = null

    var deprecation : String? = null

}
