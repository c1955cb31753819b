/*
 * Base model for a fintech payment method, with derived cashback text and visibility. Subclasses
 * pass their own values up and may override status, which showCashbackPercentage reads when the
 * wallet type is Credit.
 */
package com.ixlemex.domain.entity.fintech.paymethod

import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum
import com.ixlemex.domain.entity.enums.FintechWalletTypeEnum
import java.io.Serializable

open class FintechPaymentMethodBaseEntity(
    open val id: Long,
    open val amount: Int?,
    open val title: String,
    open val name: String,
    open val icon: String?,
    open val message: String?,
    open var isSelected: Boolean,
    open val isActive: Boolean,
    open val isChargeable: Boolean,
    open val walletType: FintechWalletTypeEnum,
    open val blockReason: String?,
    open val cashbackPercentage: Double?
) : Serializable {
    /**
     * The base always reports Undefined, so a Credit method here passes the status checks unless a
     * subclass overrides this.
     */
    open val status: CreditifyEnrollStateEnum
        get() {
            return CreditifyEnrollStateEnum.Undefined
        }

    val cashbackPercentageToDisplay: String?
        get() = cashbackPercentage?.let {
            // A whole value such as 5.0 gives "٪5", and 2.5 gives "٪2.5" (one decimal, default
            // locale); null gives null.
            if (it - it.toInt() == 0.0) {
                "٪${it.toInt()}"
            } else {
                "٪${String.format("%.1f", cashbackPercentage)}"
            }
        }

    open val showCashbackPercentage: Boolean
        get() = cashbackPercentage?.let {
            // True only when the percentage is positive and the method is a Wallet or ECard, or is
            // Credit and not Rejected, Pending or Whitelist; a null percentage gives false.
            it > 0.0 && (walletType == FintechWalletTypeEnum.Wallet ||
                    walletType == FintechWalletTypeEnum.ECard ||
                    (walletType == FintechWalletTypeEnum.Credit &&
                            status != CreditifyEnrollStateEnum.Rejected &&
                            status != CreditifyEnrollStateEnum.Pending &&
                            status != CreditifyEnrollStateEnum.Whitelist))
        } ?: false

}
