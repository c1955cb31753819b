/*
 * Holds the title, description, button text and action string of one guide entry.
 */
package com.ixlemex.ixlemex.data.model.entity

data class GuideModel(
        val title:String?,
        val desc:String?,
        val button_text:String?,
        val action: String?
)
