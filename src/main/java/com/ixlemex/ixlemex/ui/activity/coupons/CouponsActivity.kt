/*
 * Shows the coupon codes of one product in a swipeable cover-flow pager, with optional gift
 * details, then fills in the deal's description, prices, vendor contact, fine print, highlights
 * and map location once the product info arrives from the API. Launching goes through start, and
 * onCreate reads those extras back in readIntentExtras before setting up the views, so the pager
 * and the gift block see the codes, start index and gift. Deal sections stay hidden and the
 * loading view stays visible until the success, failure or no-network path calls hideLoading. The
 * vendor phone is kept as a view tag; tapping it either dials one number or opens a dialog listing
 * numbers expanded from the tag.
 */
package com.ixlemex.ixlemex.ui.activity.coupons

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.Gift
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.exception.NotFoundException
import com.ixlemex.ixlemex.ui.activity.map.MapActivity
import com.ixlemex.ixlemex.ui.customui.MapMarkerHelper
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.ixlemex.ixlemex.utils.AddressFormatter as AddressUtils
import com.microsoft.clarity.uv.DateUtil as DateUtils
import com.microsoft.clarity.uv.DimenUtil as DimensionUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter as StringUtils
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils

import me.crosswall.lib.coverflow.CoverFlow

import org.osmdroid.views.MapView

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class CouponsActivity : Hilt_CouponsActivity() {
    companion object CouponLauncher {
        private val TAG = CouponsActivity::class.java.simpleName

        /**
         * The extra keys here must match the ones readIntentExtras reads. index selects the first
         * coupon page shown, and a null gift hides the gift block.
         */
        fun start(context: Context, productId: String, codes: ArrayList<String>, index: Int, gift: Gift?) {
            val intent = Intent(context, CouponsActivity::class.java)
            intent.putExtra("product_id", productId)
            intent.putStringArrayListExtra("codes", codes)
            intent.putExtra("start_index", index)
            intent.putExtra("gift", gift)
            context.startActivity(intent)
        }
    }

    private lateinit var productId: String
    private val codes = ArrayList<String>()
    private var startIndex = 0
    private var gift: Gift? = null

    override fun getScreenName(): String = "coupon page"

    /**
     * Order matters: readIntentExtras fills productId, codes, startIndex and gift, and setupViews
     * and loadDealInfo both read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupons)
        val title = getString(R.string.your_coupons)
        setToolbarTitle(title)

        readIntentExtras()
        setupViews()
        loadDealInfo()
    }

    /**
     * The osmdroid MapView needs the activity's resume and pause forwarded to it, here and in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(ViewIds.map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(ViewIds.map).onPause()
    }

    /**
     * productId is lateinit and is forced non-null here, so launching without the "product_id"
     * extra throws. A missing codes list leaves the pager empty.
     */
    private fun readIntentExtras() {
        if (intent != null) {
            productId = intent.getStringExtra("product_id")!!
            val codesFromIntent = intent.getStringArrayListExtra("codes")
            if (codesFromIntent != null) {
                codes.addAll(codesFromIntent)
            }
            startIndex = intent.getIntExtra("start_index", 0)
            gift = intent.getSerializableExtra("gift") as Gift?
        }
    }

    /**
     * Shows the loading view and hides every deal-dependent section; bindDealSections later shows
     * only the sections the deal has data for.
     */
    private fun setupViews() {
        ViewUtils.show(findViewById(ViewIds.loading_view))

        findViewById<LinearLayout>(ViewIds.vendor_phone_layout).setOnClickListener { callVendor() }

        ViewUtils.hide(findViewById(ViewIds.map_layout))

        setupCouponPager()
        bindGiftInfo()

        findViewById<AppCompatTextView>(ViewIds.lbl_deal_name).text = ""

        ViewUtils.hide(findViewById(ViewIds.deal_info_layout))
        ViewUtils.hide(findViewById(ViewIds.map_layout))
        ViewUtils.hide(findViewById(ViewIds.conditions_layout))
        ViewUtils.hide(findViewById(ViewIds.highlights_layout))
    }

    /**
     * Both API callbacks end by hiding the loading view. With no network, a message is shown
     * instead and no request is made.
     */
    private fun loadDealInfo() {
        try {
            checkNetAccess()
            getApi().getProductInfo(getApi().getToken(), productId, ::onGetProductInfoSuccess, ::onDealInfoDownloadFailed)
        } catch (e: NoNetAccessException) {
            ToastUtils.show(this@CouponsActivity, R.string.no_net_for_complete_data_message)
            hideLoading()
        }
    }

    private fun onGetProductInfoSuccess(deal: Deal) {
        bindDealSections(deal)
        hideLoading()
    }

    private fun setupCouponPager() {
        val couponPager = findViewById<ViewPager>(ViewIds.coupons_view_pager)
        couponPager.setPageMargin(-64)

        // The CoverFlow transformer shrinks pages that move away from the centre, so the current
        // coupon stands out.
        val transformer = CoverFlow.Builder()
        transformer.with(findViewById(ViewIds.coupons_view_pager))
        transformer.pagerMargin(0F)
        transformer.scale(0.3F)
        transformer.spaceSize(0f)
        transformer.rotationY(0f)
        transformer.build()

        val adapter = CouponsPagerAdapter(supportFragmentManager, codes)
        findViewById<ViewPager>(ViewIds.coupons_view_pager).adapter = adapter

        // With 50dp side padding and clipping turned off, parts of the neighbouring coupons stay
        // visible on either side of the current one.
        findViewById<ViewPager>(ViewIds.coupons_view_pager).clipToPadding = false
        findViewById<ViewPager>(ViewIds.coupons_view_pager)
            .setPadding(DimensionUtils.dpToPx(50, this@CouponsActivity), 0, DimensionUtils.dpToPx(50, this@CouponsActivity), 0)
        findViewById<ViewPager>(ViewIds.coupons_view_pager).pageMargin = DimensionUtils.dpToPx(10, this@CouponsActivity)

        val currentIndex = startIndex

        Logger.debug(TAG, "Codes size: " + codes.size + " Start index: " + startIndex + " Current index: " + currentIndex)

        // setCurrentItem without smooth scrolling opens directly on the chosen coupon. A negative
        // index keeps the first page.
        if (currentIndex >= 0) {
            findViewById<ViewPager>(ViewIds.coupons_view_pager).setCurrentItem(currentIndex, false)
        }
    }

    /**
     * gift is only set from the intent, so this runs once during setup.
     */
    private fun bindGiftInfo() {
        if (gift == null) {
            ViewUtils.hide(findViewById(ViewIds.gift_layout))
        } else {
            ViewUtils.show(findViewById(ViewIds.gift_layout))
            findViewById<AppCompatTextView>(ViewIds.gift_from_view).text = gift!!.sender
            findViewById<AppCompatTextView>(ViewIds.gift_to_view).text = gift!!.recipient
            findViewById<AppCompatTextView>(ViewIds.gift_description_view).text = gift!!.message
        }
    }

    private fun bindDealSections(deal: Deal) {
        bindDealDetails(deal)
        updateMap(deal)
        bindFinePrint(deal)
        bindHighlights(deal)
    }

    /**
     * A null value hides the whole section rather than showing an empty label; bindFinePrint
     * follows the same rule.
     */
    private fun bindHighlights(deal: Deal) {
        if (deal.dealHighlights != null) {
            ViewUtils.show(findViewById(ViewIds.highlights_layout))
            findViewById<AppCompatTextView>(ViewIds.highlights_view).text =
                AddressUtils.format(deal.dealHighlights!!)
        } else {
            ViewUtils.hide(findViewById(ViewIds.highlights_layout))
        }
    }

    private fun bindFinePrint(deal: Deal) {
        if (deal.dealFinePrint != null) {
            ViewUtils.show(findViewById(ViewIds.conditions_layout))
            findViewById<AppCompatTextView>(ViewIds.conditions_view).text =
                AddressUtils.format(deal.dealFinePrint!!)
        } else {
            ViewUtils.hide(findViewById(ViewIds.conditions_layout))
        }
    }

    /**
     * A coordinate of exactly 0.0 in either latitude or longitude counts as no location. It is
     * routed through NotFoundException to hide the map section.
     */
    private fun updateMap(deal: Deal) {
        try {
            if (deal.latitude == 0.0 || deal.longitude == 0.0) throw NotFoundException()
            findViewById<LinearLayout>(ViewIds.map_layout)?.let { ViewUtils.show(it) }
            showMap(deal.latitude, deal.longitude)
        } catch (e: NotFoundException) {
            hideMap()
        }
    }

    /**
     * The marker map is non-interactive, and tapping it opens MapActivity at the same point.
     */
    private fun showMap(lat: Double, lng: Double) {
        MapMarkerHelper(findViewById<MapView>(ViewIds.map)).apply {
            setLocation(lat, lng)
            setMarkerIcon(R.drawable.map_marker_default)
            setOnClickAction({ openMap(lat, lng) })
            setInteractive(false)
            draw(this@CouponsActivity)
        }
    }

    private fun bindDealDetails(deal: Deal) {
        // The sections become visible only here, after the deal arrives, undoing the hiding done
        // in setupViews.
        findViewById<LinearLayout>(ViewIds.deal_info_layout)?.let { ViewUtils.show(it) }

        findViewById<AppCompatTextView>(ViewIds.lbl_deal_name)?.text = StringUtils.localize(deal.name)

        val startDate = DateUtils.formatDate(deal.voucherDateFrom)
        val endDate = DateUtils.formatDate(deal.voucherDateTo)
        findViewById<AppCompatTextView>(ViewIds.date_range_view)
            ?.text = StringUtils.localize(getString(R.string.date_range, startDate, endDate))
        findViewById<AppCompatTextView>(ViewIds.price_regular_view)?.text =
            StringUtils.formatPrice(deal.priceRegular, this@CouponsActivity)
        findViewById<AppCompatTextView>(ViewIds.price_deal_view)?.text =
            StringUtils.formatPrice(deal.priceDeal, this@CouponsActivity)

        // A missing vendor or address leaves the address label empty instead of failing.
        val addressTextView = findViewById<AppCompatTextView>(ViewIds.address_view)

        addressTextView?.text = deal.vendor?.address?.trim() ?: ""

        if (deal.vendor?.phone == null) {
            findViewById<LinearLayout>(ViewIds.vendor_phone_layout)?.let { ViewUtils.hide(it) }
        } else {
            findViewById<LinearLayout>(ViewIds.vendor_phone_layout)?.let { ViewUtils.show(it) }
            findViewById<AppCompatTextView>(ViewIds.vendor_phone_view)?.text =
                StringUtils.localize(deal.vendor?.phone)
        }

        // callVendor reads this tag. When the vendor has no phone, the tag is set to null, so a
        // tap does nothing.
        findViewById<LinearLayout>(ViewIds.vendor_phone_layout)?.setTag(R.id.tag_data, deal.vendor?.phone)
    }

    private fun onDealInfoDownloadFailed(error: Throwable) {
        Logger.error(TAG, "Failed to download deal info: " + error.message)
        Logger.logException(error)
        hideLoading()
    }

    private fun hideLoading() {
        Logger.trace()
        findViewById<BouncingLoadingView>(ViewIds.loading_view)?.let { ViewUtils.hide(it) }
    }

    /**
     * Trailing empty parts are dropped before counting. A tag with no dash or whitespace separator
     * is dialled directly; otherwise the parts go to showPhoneDialog.
     */
    private fun callVendor() {
        val phone = findViewById<LinearLayout>(ViewIds.vendor_phone_layout).getTag(R.id.tag_data) as String?
            ?: return
        // A tag may hold several numbers separated by dashes or spaces
        val multiplePhoneParts = phone.split("[-\\s]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (multiplePhoneParts.size < 2) {
            val intent = Intent(Intent.ACTION_DIAL)
            // The unsplit tag string is dialled as it is. If no app handles the dial intent,
            // nothing happens.
            intent.data = Uri.parse("tel:$phone")
            try {
                startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            }

        } else {
            showPhoneDialog(multiplePhoneParts)
        }
    }

    private fun showPhoneDialog(multiplePhoneParts: Array<String>) {
        // The dialog has no title, wraps its content, is centred on a white background and can be
        // cancelled.
        val dialog = Dialog(this, R.style.DialogSlideAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_vendor_phone)

        val window = dialog.window

        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setGravity(Gravity.CENTER)

        dialog.setCancelable(true)

        val vendorPhoneList = dialog.findViewById<ListView>(R.id.vendor_phone_list)

        val phoneList = ArrayList<String>()
        // A first part shorter than 8 characters becomes a prefix put in front of every number.
        // Every part longer than 7 characters becomes a full number.
        val phonePrefix = if (multiplePhoneParts[0].length < 8) multiplePhoneParts[0] else ""
        val initialNumbers = ArrayList<String>()
        for (part in multiplePhoneParts) {
            if (part.length > 7) initialNumbers.add(part)
        }
        for (phoneNumber in initialNumbers) {
            phoneList.add(phonePrefix + phoneNumber)
        }
        val lastPart = multiplePhoneParts[multiplePhoneParts.size - 1]
        // A short last part is the upper end of a range of numbers ending like the part before it
        if (lastPart.length < 8) {
            try {
                val secondLastPart = multiplePhoneParts[multiplePhoneParts.size - 2]
                val commonPartLength = secondLastPart.length - lastPart.length
                val commonPart = secondLastPart.substring(commonPartLength, secondLastPart.length)
                val start = Integer.parseInt(commonPart)
                val end = Integer.parseInt(lastPart)
                (start + 1..end).mapTo(phoneList) {
                    phonePrefix + StringUtils.localize(
                        secondLastPart.substring(0, commonPartLength) + Integer.toString(it).padStart(commonPart.length, '0')
                    )
                }
            } catch (ignore: NumberFormatException) {
            } catch (ignore: IndexOutOfBoundsException) {
            }

        }

        // With no numbers, the dialog is never shown, so the tap has no visible effect.
        if (phoneList.isEmpty()) return

        val adapter = ArrayAdapter(this, R.layout.adapter_dialog_phone_row, phoneList)
        vendorPhoneList!!.adapter = adapter
        vendorPhoneList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            dialSelectedPhone(vendorPhoneList, position, dialog)
        }
        dialog.show()
    }

    /**
     * Dials the tapped entry and then closes the dialog, whether or not a dialer was found.
     */
    private fun dialSelectedPhone(vendorPhoneList: ListView, position: Int, dialog: Dialog) {
        val phone = vendorPhoneList.getItemAtPosition(position) as String

        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        try {
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }

        dialog.dismiss()
    }

    private fun openMap(lat: Double, lng: Double) {
        MapActivity.start(this@CouponsActivity, lat, lng)
    }

    private fun hideMap() {
        findViewById<LinearLayout>(ViewIds.map_layout)?.let { ViewUtils.hide(it) }
    }
}
