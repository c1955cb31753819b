/*
 * Holds an integer id, which defaults to 0, plus nullable latest and deprecation strings.
 */
package com.ixlemex.ixlemex.data.db.entity

class PlatformInfo {

    var id: Int = 0
    var latest: String? = null
    var deprecation: String? = null
}
