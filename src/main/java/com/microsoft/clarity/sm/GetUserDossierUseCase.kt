/*
 * Fetches the credit dossier through the API built at construction and maps the response into a
 * CreditifyDossierEntity, with the open bill nested inside. The response goes through
 * DataConverters.createFromV4Response, and toAppResult gets a lambda that builds the entity from
 * the response data. Each date string of the bill passes through the private date helper, which
 * turns it into a Date or null.
 */
package com.microsoft.clarity.sm

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CreditifyApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierEntity
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierOpenBillEntity
import com.ixlemex.domain.entity.enums.CreditifyDossierCycleLengthEnum
import com.ixlemex.domain.entity.enums.CredititfyDossierStatusEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The customer's credit dossier with its open bill.
 */
class GetUserDossierUseCase @Inject constructor(network: IxlemexNetwork) {
    /**
     * Created once per use case and reused by every getDossier call.
     */
    private val api = network.create(CreditifyApi::class.java)

    /**
     * Missing numbers fall back to 0, and an id that is not numeric also gives 0. A missing cycle
     * length or status passes an empty string to its enum's fromString.
     */
    suspend fun getDossier(): AppResult<CreditifyDossierEntity> =
        DataConverters.createFromV4Response(api.getDossier()).toAppResult { data ->
            val dossier = data.attributes
            CreditifyDossierEntity(
                id = data.id?.toLongOrNull() ?: 0,
                availableFund = dossier?.availableFund ?: 0,
                cycleLength = CreditifyDossierCycleLengthEnum.fromString(dossier?.cycleLength ?: ""),
                openBill = dossier?.openBill?.let {
                    // Built only when the dossier has an open bill, so openBill stays null
                    // otherwise; null attributes leave every field at its default.
                    CreditifyDossierOpenBillEntity(
                        billId = it.id ?: 0,
                        commission = it.commission ?: 0,
                        endCycleDate = date(it.endCycleDate),
                        payableAmount = it.payableAmount ?: 0,
                        payedAmount = it.payedAmount ?: 0,
                        previousDebt = it.previousDebt ?: 0,
                        respiteDate = date(it.respiteDate),
                        startCycleDate = date(it.startCycleDate)
                    )
                },
                status = CredititfyDossierStatusEnum.fromString(dossier?.status ?: ""),
                totalFund = dossier?.totalFund ?: 0
            )
        }

    /** A "yyyy-MM-dd" date (any time after it is ignored); null where missing or unreadable. */
    private fun date(value: String?): Date? = value?.let {
        // Making a format per call means no SimpleDateFormat, which is not thread-safe, is shared
        // between calls.
        try {
            // Locale.US keeps the digits Latin whatever the device locale. parse reads from the
            // start and ignores trailing text, and the lenient default lets an out-of-range month
            // roll into the next year.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)
        } catch (e: Exception) {
            // A ParseException from text that does not start with the pattern ends here, so one
            // bad date gives null instead of failing the whole dossier.
            null
        }
    }
}
