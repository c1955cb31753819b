package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

class DeleteBankCardErrorResponse {
    @field:b("data.type")
    var errorData: List<String>? = null
        private set
}
