/*
 * The class has no properties, so Gson creates an instance and drops every key inside the JSON
 * object.
 */
package com.ixlemex.data.remote.dto.response.search

class SearchFiltersResDTO
