/*
 * Declares a type without properties, so Gson populates nothing inside it.
 */
package com.ixlemex.data.remote.dto.response.search.vendor

class SearchRelationshipsResDTO
