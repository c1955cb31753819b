/*
 * Shows the vendor header of a point-of-sale buying guide and wires up its back button. start
 * packs the vendor and a payment-type list into the intent. onCreate sets the layout, reads both
 * extras, hands the vendor to the view model, and binds the header only when a vendor is present.
 * Without a vendor, the header stays unbound and the back button gets no listener.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.bumptech.glide.Glide
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class CashbackPosBuyingGuideActivity : Hilt_CashbackPosBuyingGuideActivity() {

    private val viewModel: CashbackPosBuyingGuideViewModel by viewModels()

    private var vendor: Vendor? = null
    private var posesList: List<PaymentTypesItem>? = listOf()

    companion object {
        // Callers must pass an ArrayList, or the cast throws ClassCastException before the
        // activity starts.
        fun start(context: Context, vendor: Vendor?, posesList: List<PaymentTypesItem>) {
            AppLogger.trace()
            Intent(context, CashbackPosBuyingGuideActivity::class.java).apply {
                putExtra("vendor", vendor)
                putParcelableArrayListExtra("poses_list", posesList as ArrayList<PaymentTypesItem>)
                context.startActivity(this)
            }
        }
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cashback_pos_buying_guide)

        loadIntentData()
        setupContent()
    }

    fun setupContent() {
        if (vendor==null) {
            return
        }

        bindVendor()
        setupListeners()
    }

    private fun bindVendor() {
        findViewById<android.widget.TextView>(R.id.lbl_title)?.text = vendor?.name
        Glide.with(this).load(vendor?.image)
            .placeholder(R.drawable.ic_no_logo)
            .error(R.drawable.ic_no_logo)
            .into(findViewById<android.widget.ImageView>(R.id.img_vendor))
    }

    private fun loadIntentData() {
        // The keys match those written in start, and the view model receives the same vendor
        // reference.
        vendor = intent.getSerializableExtra("vendor") as Vendor?
        posesList = intent.getParcelableArrayListExtra("poses_list")
        viewModel.vendor = vendor
    }

    fun setupListeners() {
        findViewById<View>(R.id.btn_back)?.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
