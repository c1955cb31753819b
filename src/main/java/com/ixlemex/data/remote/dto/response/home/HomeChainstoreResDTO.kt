/*
 * Declares an empty class with no fields or members to deserialize.
 */
package com.ixlemex.data.remote.dto.response.home

class HomeChainstoreResDTO
