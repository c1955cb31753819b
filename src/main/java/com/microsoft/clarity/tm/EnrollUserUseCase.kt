/*
 * Sends an enrolment request built from the user info to the credit API and reports only success
 * or error.
 */
package com.microsoft.clarity.tm

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CreditifyApi
import com.ixlemex.data.remote.dto.request.creditify.enroll.CreditifyEnrolmentReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.creditify.enrolment.CreditifyUserInfoEntity
import javax.inject.Inject

/**
 * Sends the customer's enrolment form for credit.
 */
class EnrollUserUseCase @Inject constructor(network: IxlemexNetwork) {
    /**
     * Created once per use case from the network.
     */
    private val api = network.create(CreditifyApi::class.java)

    /**
     * Copies the four fields in the request's order: birth date, full name, mobile, national code.
     * The mapping lambda ignores the data, so a success carries Unit.
     */
    suspend fun enrollUser(info: CreditifyUserInfoEntity): AppResult<Unit> =
        DataConverters.createFromV4Response(
            api.enroll(CreditifyEnrolmentReqDTO(info.birthDate, info.fullName, info.mobile, info.nationalCode))
        ).toAppResult { }
}
