/*
 * Builds the profile's payment-methods page and publishes it through a shared flow that replays
 * the latest page to each new collector. invoke() first emits a Loading page whose wallet row
 * shows its loading flags. It then fetches all payment methods and emits either an Error with the
 * server's message and code, or a Success holding the rows and the methods.
 */
package com.microsoft.clarity.profile

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.PaymentMethodsApi
import com.ixlemex.data.remote.dto.response.profile.wallet.ProfilePaymentMethodWalletResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodECardEntity
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletStyleEntity
import com.ixlemex.domain.entity.profile.paymentmethods.ProfileMainPaymentMethodPageEntity
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodEntity
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The profile's payment methods page: invoke() asks for the user's wallets and e-cards, and
 * flow() brings the page, first while loading (the rows without counts), then loaded.
 */
@Singleton
class GetProfilePaymentMethodsUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(PaymentMethodsApi::class.java)
    /**
     * With replay = 1, a collector that subscribes after invoke() has finished still receives the
     * last page.
     */
    private val pages = MutableSharedFlow<AppResult<ProfileMainPaymentMethodPageEntity>>(replay = 1)

    fun flow(): Flow<AppResult<ProfileMainPaymentMethodPageEntity>> = pages

    suspend operator fun invoke() {
        pages.emit(AppResult.Loading(ProfileMainPaymentMethodPageEntity(rows(null), null)))
        val response = DataConverters.createFromV4Response(api.getAllPaymentMethods())
        // On failure the Error replaces the Loading page and no Success follows.
        if (response.error) {
            pages.emit(AppResult.Error(response.message, response.code))
            return
        }
        // Missing data or a missing wallet list gives no wallets, so both counts and walletSum
        // come out 0. A wallet whose isActive is null is treated as deactivated, and only active
        // wallets add to walletSum.
        val wallets = response.data?.wallets.orEmpty()
        val methods = ProfilePaymentMethodEntity(
            activeWallet = wallets.filter { it.isActive == true }.map { it.toEntity() },
            deactivatedWallet = wallets.filter { it.isActive != true }.map { it.toEntity() },
            eCard = response.data?.ecards.orEmpty().map {
                // A missing id becomes 0, a missing name or title becomes empty, and a missing
                // isActive becomes false. The icon and balance pass through unchanged.
                PaymentMethodECardEntity(it.id ?: 0, it.name.orEmpty(), it.title.orEmpty(), it.icon, it.isActive ?: false, it.balance)
            },
            walletSum = wallets.filter { it.isActive == true }.sumOf { it.balance ?: 0 }
        )
        pages.emit(AppResult.Success(ProfileMainPaymentMethodPageEntity(rows(methods), methods)))
    }

    /**
     * With null (loading), the wallet row has null counts and balance, and both loading flags are
     * on. With methods holding, for example, 2 active and 1 deactivated wallet, activeCount is 2
     * and totalCount is 3. The bank-card row never carries counts.
     */
    private fun rows(methods: ProfilePaymentMethodEntity?) = arrayListOf(
        ProfilePaymentMethodListEntity(
            id = ProfilePaymentMethodListEntity.ID_PROFILE_PAYMENT_METHOD_WALLET, title = "کیف پول",
            activeCount = methods?.activeWallet?.size,
            totalCount = methods?.let { (it.activeWallet?.size ?: 0) + (it.deactivatedWallet?.size ?: 0) },
            balance = methods?.walletSum, description = null, isCounterLoadingShowing = methods == null,
            isBalanceLoadingShowing = methods == null
        ),
        ProfilePaymentMethodListEntity(
            id = ProfilePaymentMethodListEntity.ID_PROFILE_PAYMENT_METHOD_BANK_CARD, title = "کارت‌های بانکی",
            activeCount = null, totalCount = null, description = null
        )
    )

    /**
     * A missing extraData leaves all three style colours null.
     */
    private fun ProfilePaymentMethodWalletResDTO.toEntity() = PaymentMethodWalletEntity(
        id = id ?: 0, name = name.orEmpty(), title = title.orEmpty(), icon = icon, balance = balance,
        style = PaymentMethodWalletStyleEntity(extraData?.startColor, extraData?.endColor, extraData?.fontColor)
    )
}
