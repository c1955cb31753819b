/*
 * Models one chain store item inside a home-screen row. It holds the store's attributes, its
 * cashback or discount data and its relationships. It hands id and attributes to
 * GeneralHomeDataEntity, tagged as HomeDataType.CHAIN_STORE.
 */
package com.ixlemex.domain.entity.home.chainstore

import com.ixlemex.domain.entity.enums.HomeDataType
import com.ixlemex.domain.entity.home.attributes.HomeChainStoreAttrEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity

data class HomeChainStoreDataEntity(
    override val id: Long? = null,
    override val attributes: HomeChainStoreAttrEntity? = null,
    val chainStoreVendorCashback: ChainStoreVendorCashbackEntity? = null,
    val relationships: HomeRelationshipsEntity? = null
): GeneralHomeDataEntity(id, attributes, HomeDataType.CHAIN_STORE) {

    /**
     * Compares every constructor property and also requires super.equals to pass, which a
     * generated data-class equals would not check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeChainStoreDataEntity) return false
        if (!super.equals(other)) return false
        if (id != other.id) return false
        if (attributes != other.attributes) return false
        if (chainStoreVendorCashback != other.chainStoreVendorCashback) return false
        if (relationships != other.relationships) return false
        return true
    }

    /**
     * Starts from super.hashCode, then folds in each property with the 31 multiplier, counting
     * null as 0. This keeps the hash consistent with the equals above.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (chainStoreVendorCashback?.hashCode() ?: 0)
        result = 31 * result + (relationships?.hashCode() ?: 0)
        return result
    }
}
