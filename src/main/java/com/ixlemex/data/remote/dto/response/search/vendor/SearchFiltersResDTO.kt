/*
 * Has no properties, so Gson fills no fields when reading it.
 */
package com.ixlemex.data.remote.dto.response.search.vendor

class SearchFiltersResDTO
