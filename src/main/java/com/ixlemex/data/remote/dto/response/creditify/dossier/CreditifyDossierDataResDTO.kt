package com.ixlemex.data.remote.dto.response.creditify.dossier

import com.microsoft.clarity.ud.b

/**
 * Every field, including attributes, may be null; check before reading nested values.
 */
data class CreditifyDossierDataResDTO(
    @b("attributes")
    val attributes: CreditifyDossierAttributesResDTO?,
    @b("id")
    val id: String?,
    @b("type")
    val type: String?
)
