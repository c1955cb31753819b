package com.ixlemex.domain.entity.creditify.dossier

import com.ixlemex.domain.entity.enums.CredititfyDossierStatusEnum
import com.ixlemex.domain.entity.enums.CreditifyDossierCycleLengthEnum
import java.io.Serializable

/**
 * Serializable; the open bill and enum field types must stay serializable too.
 */
data class CreditifyDossierEntity(
    val id: Long,
    val availableFund: Long,
    val cycleLength: CreditifyDossierCycleLengthEnum,
    val openBill: CreditifyDossierOpenBillEntity?,
    val status: CredititfyDossierStatusEnum,
    val totalFund: Long
) : Serializable {
    /**
     * Example: totalFund 1000, availableFund 300 gives 700; negative if availableFund exceeds
     * totalFund.
     */
    val totalDebt get() = totalFund - availableFund

    // In debt when part of the fund is used or the open bill still has something to pay
    val hasDebt
        get() = totalDebt > 0 ||
            (openBill?.payableAmount ?: 0L) > 0
}
