/*
 * Serializable holder for one nullable token string, read from a login response.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

class TDCLoginTokenResponseModel : Serializable {
    var token: String? = null
}
