/*
 * Maps status strings such as "ACTIVE" to dossier statuses by exact, case-sensitive lookup, so
 * "active" or any unknown text falls back to Undefined.
 */
package com.ixlemex.domain.entity.enums

enum class CredititfyDossierStatusEnum (val value: String) {
    Active("ACTIVE"),
    Closed("CLOSED"),
    Blocked("BLOCKED"),
    Expired("EXPIRED"),
    Deleted("DELETED"),
    Undefined(" ");

    companion object {
        private val map = CredititfyDossierStatusEnum.values().associateBy(CredititfyDossierStatusEnum::value)
        fun fromString(type: String) = map[type] ?: Undefined
    }
}
