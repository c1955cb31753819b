package com.microsoft.clarity.ct

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem

/**
 * Where the first POS guide step goes: a.a() the second step, with the vendor's POS list.
 */
class CashbackPosBuyingGuideStep1FragmentDirections {
    companion object a {
        fun a(posesList: Array<PaymentTypesItem>): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_cashbackPosBuyingGuideStep1Fragment_to_cashbackPosBuyingGuideStep2Fragment

            override val arguments: Bundle = Bundle().apply { putParcelableArray(CashbackPosBuyingGuideStep2FragmentArgs.KEY_POSES_LIST, posesList) }
        }
    }
}
