/*
 * Describes a coupon as a home attribute: id and title are required, vendor must be passed even
 * when null, and the remaining fields default to null.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class HomeCouponAttrEntity(
    val id:Long,
    val title:String,
    val description:String? = null,
    val offerType:String?= null,
    val percentage:Double? =null,
    val amount:Int?= null,
    val couponType : String ?= null,
    val redirectURL : String? = null,
    val vendor : HomeCashbackVendorEntity?
) :GeneralHomeAttributeEntity()
