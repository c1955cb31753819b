/*
 * Holds one navigation bar entry: its label text and an integer position.
 */
package com.ixlemex.domain.entity.config

data class NavbarItemEntity(
    val label: String,
    val position: Int
)
