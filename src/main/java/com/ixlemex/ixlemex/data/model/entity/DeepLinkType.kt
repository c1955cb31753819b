/*
 * Maps each deep-link kind to the lowercase string kept in type.
 */
package com.ixlemex.ixlemex.data.model.entity

enum class DeepLinkType(val type: String) {
    DEAL("deal"),
    CATEGORY("category"),
    TAG("tag"),
    OFFER("offer"),
    LANDING("landing"),
    VENDOR_PAGE("vendors")
}
