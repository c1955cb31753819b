/*
 * Holds profile changes; every field may be null, including both the new and the old password.
 */
package com.ixlemex.ixlemex.model.entity

class CustomerUpdate(
        var firstname:String?,
        var lastname:String?,
        var password:String?,
        var oldPassword:String?,
        var prefix:String?,
        var suffix:String?,
        var dob:String?,
        var gender:String?)
