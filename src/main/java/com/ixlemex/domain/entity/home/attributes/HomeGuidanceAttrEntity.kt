/*
 * Holds type, title, desc, button text, action and close-button strings as a home attribute; every
 * field is optional and defaults to null.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class HomeGuidanceAttrEntity(
    val type: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val buttonText: String? = null,
    val action: String? = null,
    val closeButton: String? = null
): GeneralHomeAttributeEntity()
