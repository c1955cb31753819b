package com.microsoft.clarity.ds

/**
 * An entry of the profile screen's list: a() its name, e() the first letter shown beside it, c() the
 * name's colour, b() whether it carries the member mark.
 */
class ProfileMenuItem(private val name: String, private val foundationMember: Boolean, private val foundationMemberColor: String) {
    fun a(): String = name

    fun b(): Boolean = foundationMember

    fun c(): String = foundationMemberColor

    fun e(): String = name.take(1)
}
