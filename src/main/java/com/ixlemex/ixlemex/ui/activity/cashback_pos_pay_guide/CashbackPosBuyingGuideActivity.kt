/*
 * Shows a buying guide for one vendor. It reads a vendor and a list of payment types from the
 * launching intent, hands both to the view model, then shows the vendor's name and logo and wires
 * the back button. The companion start method builds that intent, and its extra keys must match
 * the ones readIntentExtras reads. With no vendor, the header and back button stay unbound.
 */
package com.ixlemex.ixlemex.ui.activity.cashback_pos_pay_guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import com.balysv.materialmenu.MaterialMenuView
import com.bumptech.glide.Glide
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.factory.ViewModelFactory
import com.microsoft.clarity.uv.Logger
import javax.inject.Inject

class CashbackPosBuyingGuideActivity : BaseActivity<CashbackPosBuyingGuideViewModel>() {
    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory
    private lateinit var mCashbackPosBuyingGuideViewModel: CashbackPosBuyingGuideViewModel
    private var vendor: Vendor? = null
    private var posesList: List<PaymentTypesItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashback_pos_buying_guide)
        readIntentExtras()
        setupViews()
    }

    override fun getScreenName(): String {
        return "Buying Guide Activity"
    }

    override fun createViewModel(): CashbackPosBuyingGuideViewModel {
        mCashbackPosBuyingGuideViewModel = ViewModelProviders.of(this, mViewModelFactory)[CashbackPosBuyingGuideViewModel::class.java]
        return mCashbackPosBuyingGuideViewModel
    }

    fun setupViews() {
        // A null vendor returns here, so neither the title, the logo nor the back button is set
        // up.
        vendor ?: return
        bindVendorHeader()
        setupBackButton()
    }

    private fun bindVendorHeader() {
        findViewById<TextView>(ViewIds.lbl_title).text = vendor?.name
        // The Glide request is tied to this activity, so it stops when the activity is destroyed.
        Glide.with(this)
            .load(vendor?.image)
            .h(R.drawable.ic_no_logo)
            .V(R.drawable.ic_no_logo)
            .into(findViewById<AppCompatImageView>(ViewIds.img_vendor_logo))
    }

    fun setupBackButton() {
        findViewById<MaterialMenuView>(ViewIds.btn_back).setOnClickListener { finish() }
    }

    /**
     * Uses the lateinit view model, so createViewModel must already have run; a missing
     * "poses_list" extra makes the assignment to the non-null List throw NullPointerException.
     */
    private fun readIntentExtras() {
        vendor = intent.getSerializableExtra("vendor") as Vendor?
        posesList = intent.getParcelableArrayListExtra<PaymentTypesItem>("poses_list")
        mCashbackPosBuyingGuideViewModel.setVendor(vendor)
        mCashbackPosBuyingGuideViewModel.setPosesList(posesList)
    }

    companion object {
        /**
         * posesList must be an ArrayList or the cast throws ClassCastException; vendor goes in as
         * a Serializable extra to match getSerializableExtra.
         */
        fun start(context: Context, vendor: Vendor?, posesList: List<PaymentTypesItem>) {
            Logger.log()
            val intent = Intent(context, CashbackPosBuyingGuideActivity::class.java)
            intent.putExtra("vendor", vendor)
            intent.putParcelableArrayListExtra("poses_list", posesList as ArrayList<PaymentTypesItem>)
            context.startActivity(intent)
        }
    }
}
