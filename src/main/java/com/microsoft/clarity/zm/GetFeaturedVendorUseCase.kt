/*
 * Fetches the featured vendors for a slug and turns each reply item's attributes into a
 * FeaturedVendorsEntity, dropping items without attributes. The call is sent the slug, the
 * canonical value (empty when null) and dataRepository.i().
 */
package com.microsoft.clarity.zm

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CategoryRootPageApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.crp.vendor.FeaturedVendorsEntity
import javax.inject.Inject

/**
 * The featured (hot) vendors of a category root page, in the user's city.
 */
class GetFeaturedVendorUseCase @Inject constructor(
    network: IxlemexNetwork,
    private val dataRepository: com.microsoft.clarity.po.b
) {
    private val api = network.create(CategoryRootPageApi::class.java)

    suspend fun execute(slug: String, pageName: String?, canonical: String?): AppResult<List<FeaturedVendorsEntity>> =
        DataConverters.createFromV4Response(api.getFeaturedVendor(slug, canonical.orEmpty(), dataRepository.i()))
            .toAppResult { list ->
                list.mapNotNull { item ->
                    item.attributes?.run {
                        // Missing ids, prices and retail prices become 0, a missing district or
                        // name becomes an empty string, and a missing cashback flag becomes false.
                        // A latitude, longitude or rate that isn't a number becomes null.
                        FeaturedVendorsEntity(
                            vendorId ?: 0, badge, city, district.orEmpty(), hasOfflineCashback ?: false, image,
                            latitude?.toDoubleOrNull(), longitude?.toDoubleOrNull(), maxDiscountPercentage, name.orEmpty(),
                            offlineMaxCashbackPercent, offlineMaxDiscountPercentage?.toDouble(), offlineReviewCount, price ?: 0,
                            rate?.toDoubleOrNull(), retailPrice ?: 0, saleCount
                        )
                    }
                }
            }
}
