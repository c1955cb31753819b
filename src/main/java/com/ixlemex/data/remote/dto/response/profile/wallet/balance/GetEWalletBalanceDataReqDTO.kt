package com.ixlemex.data.remote.dto.response.profile.wallet.balance

import com.microsoft.clarity.ud.b

/**
 * Only a nullable Long balance, so null must be handled apart from zero.
 */
data class GetEWalletBalanceDataReqDTO(

    @field:b("balance")
    val balance: Long?

)
