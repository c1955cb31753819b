/*
 * The class has no properties, so Gson keeps none of the keys inside a relationships object.
 */
package com.ixlemex.data.remote.dto.response.search

class SearchRelationshipsResDTO
