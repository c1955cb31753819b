/*
 * Holds sign-up data: email, password, names and locale are required, while the address, gender
 * and phone fields may be null.
 */
package com.ixlemex.ixlemex.model.entity

class CustomerRegistration(
        var email:String,
        var passwd:String,
        var firstname:String,
        var lastname:String,
        var street:String?,
        var postcode:String?,
        var city:String?,
        var locale:String,
        var gender:String?,
        var telephone:String?,
        var area:String?,
        var region:String?)
