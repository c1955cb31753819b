/*
 * An empty class, so Gson keeps nothing from a relationships object.
 */
package com.ixlemex.data.remote.dto.response.home

class HomeRelationshipsResDTO
