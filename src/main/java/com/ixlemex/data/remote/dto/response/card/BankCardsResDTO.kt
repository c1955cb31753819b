package com.ixlemex.data.remote.dto.response.card

import com.microsoft.clarity.ud.b

/**
 * The card's isConfirmed and status sit beside the confirm list, whose entries each carry their
 * own isConfirmed and status.
 */
data class BankCardsResDTO(
    @b("bank_logo")
    val bankLogo: String?=null,
    @b("bank_name")
    val bankName: String?=null,
    @b("bank_title")
    val bankTitle: String?=null,
    @b("card_no")
    val cardNo: Long?=null,
    @b("card_no_mask")
    val cardNoMask: String?=null,
    @b("confirm")
    val confirm: List<BankCardConfirmResDTO>?=null,
    @b("id")
    val id: Long?=null,
    @b("is_confirmed")
    val isConfirmed: Int ?= null,
    @b("status")
    val status: String?=null,

)
