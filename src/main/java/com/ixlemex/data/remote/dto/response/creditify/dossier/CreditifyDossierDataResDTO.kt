/*
 * Wraps the dossier attributes together with an id and type, forming the outer object Gson decodes
 * around CreditifyDossierAttributesResDTO.
 */
package com.ixlemex.data.remote.dto.response.creditify.dossier

import com.google.gson.annotations.SerializedName

data class CreditifyDossierDataResDTO(
    @SerializedName("attributes")
    val attributes: CreditifyDossierAttributesResDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?
)
