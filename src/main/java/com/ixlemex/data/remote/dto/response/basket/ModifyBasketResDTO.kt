package com.ixlemex.data.remote.dto.response.basket

import com.microsoft.clarity.ud.b

/**
 * The result may be null, so callers must check it before use.
 */
data class ModifyBasketResDTO(
    @b("id") val id: String?,
    @b("result") val result: ModifyBasketResultResDTO?,
)
