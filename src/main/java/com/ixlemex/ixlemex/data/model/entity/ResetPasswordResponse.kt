/*
 * Serializable holder: sent defaults to false, and message and type stay null.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

class ResetPasswordResponse :Serializable {

    var sent : Boolean = false

    var message : String? = null

    var type : String? = null}
