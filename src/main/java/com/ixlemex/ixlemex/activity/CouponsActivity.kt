/*
 * Shows the coupon codes for one deal in a cover-flow pager, an optional gift note, and the deal's
 * details loaded by product id. start packs the product id, codes, start index and gift into the
 * intent. onCreate unpacks them, sets up the views with a spinner showing and the detail sections
 * hidden, then requests the deal. The success callback fills in the name, validity dates, prices,
 * address, phone, map, conditions and highlights, and both success and failure hide the spinner.
 * The phone row keeps the raw phone string as a view tag, and its click handler either dials it or
 * opens a list of expanded numbers.
 */
package com.ixlemex.ixlemex.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.CouponPagerAdapter
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.remote.api.deal.fetchDeal
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.helper.MapOverlayHelper
import com.ixlemex.ixlemex.model.entity.Gift
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.DimenUtil
import com.ixlemex.ixlemex.util.HtmlUtil
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.ixlemex.ixlemex.util.formatPrice
import com.ixlemex.ixlemex.util.toPersianDigits
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_coupons.*

class CouponsActivity : BaseActivity() {

    companion object {

        private val TAG = CouponsActivity::class.java.simpleName

        private val PRODUCT_ID = "product_id"

        private val CODES = "codes"
        private val START_INDEX = "start_index"
        private val GIFT = "gift"

        /**
         * The gift is cast to Serializable? so that putExtra picks the Serializable overload. A
         * null gift is stored as a null extra, and extractIntentData reads it back as null.
         */
        fun start(context: Context, productId: String, codes: ArrayList<String>, startIndex: Int, gift: Gift?) {
            val intent = Intent(context, CouponsActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)
            intent.putStringArrayListExtra(CODES, codes)
            intent.putExtra(START_INDEX, startIndex)
            intent.putExtra(GIFT, gift as Serializable?)
            context.startActivity(intent)
        }

    }

    // This one list instance is handed to CouponPagerAdapter, so extractIntentData has to fill it
    // before prepareViews builds the pager.
    private val codes: ArrayList<String> = arrayListOf()
    private lateinit var productId: String

    private var gift: Gift? = null

    private var startIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupons)

        setupToolbar(getString(R.string.your_coupons))

        // Must run before prepareViews, because the pager and the gift area read codes, startIndex
        // and gift.
        extractIntentData()
        prepareViews()

        getProductInfo()
    }

    override fun onResume() {
        super.onResume()
        // The map view gets the activity's resume and pause events forwarded here.
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun getAnalyticsScreenName(): String {
        return "coupon page"
    }

    private fun extractIntentData() {
        productId = intent.getStringExtra(PRODUCT_ID)
        val coupons = intent.getStringArrayListExtra(CODES)
        if (coupons != null) {
            this.codes.addAll(coupons)
        }
        startIndex = intent.getIntExtra(START_INDEX, 0)
        gift = intent.getSerializableExtra(GIFT) as Gift?
    }

    private fun prepareViews() {
        loading_spinner.visibility = View.VISIBLE
        phone_row.setOnClickListener { onPhoneClick() }
        map_area.visibility = View.GONE

        prepareCouponViewPager()
        prepareGiftArea()

        deal_name.text = ""
        info_area.visibility = View.GONE
        map_area.visibility = View.GONE
        conditions_area.visibility = View.GONE
        highlights_area.visibility = View.GONE
    }

    private fun prepareCouponViewPager() {
        coupons_view_pager.pageMargin = -64
        me.crosswall.lib.coverflow.CoverFlow.Builder()
                .with(coupons_view_pager)
                .pagerMargin(0f)
                .scale(0.30f)
                .spaceSize(0f)
                .rotationY(0f)
                .build()

        val adapter = CouponPagerAdapter(supportFragmentManager, codes)
        coupons_view_pager.adapter = adapter
        coupons_view_pager.clipToPadding = false
        // The 50dp side padding with clipToPadding off lets the neighbouring coupons show at the
        // edges, with a 10dp gap between pages.
        coupons_view_pager.setPadding(DimenUtil.dpToPx(50, this), 0, DimenUtil.dpToPx(50, this), 0)
        coupons_view_pager.pageMargin = DimenUtil.dpToPx(10, this)

        val index = startIndex
        Logger.debug(TAG, "Codes size: " + codes.size + " Start index: " + startIndex + " Current index: " + index)
        // A negative start index leaves the pager on its first page.
        if (index >= 0) {
            coupons_view_pager.setCurrentItem(index, false)
        }
    }

    private fun onPhoneClick() {
        val tag = phone_row.getTag(R.id.tag_data)
        if (tag != null) {
            val p = tag as String?
            val phones = p!!.split("[-\\s]".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            if (phones.size < 2) {
                val i = Intent(Intent.ACTION_DIAL)
                i.data = Uri.parse("tel:" + tag)
                try {
                    startActivity(i)
                } catch (ignore: ActivityNotFoundException) {
                }

            } else {
                openPhoneCallDialog(phones)
            }
        }
    }

    private fun openPhoneCallDialog(phones: Array<String>) {
        val dialog = Dialog(this, R.style.DialogSlideAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_vendor_phone)
        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)

        val listView = dialog.findViewById<ListView>(R.id.vendor_phone_list)

        val list = ArrayList<String>()

        // A first part shorter than 8 characters is taken as an area code and put in front of
        // every listed number.
        var prefix = ""
        if (phones[0].length < 8) {
            prefix = phones[0]
        }

        // Only parts of 8 or more characters count as full numbers. For example,
        // ["021","88776655","88776656"] lists "02188776655" and "02188776656".
        val temp = ArrayList<String>()
        for (str in phones) {
            if (str.length > 7) {
                temp.add(str)
            }
        }
        for (str in temp) {
            list.add(prefix + str)
        }

        val lastNumber = phones[phones.size - 1]

        // A short last part is the upper bound of a range ending the previous number
        if (lastNumber.length < 8) {
            try {
                val lastPhone = phones[phones.size - 2]

                // Example: for ["021","88776650","55"], startIndex is 6, lowerString is "50", and
                // the loop adds 88776651 to 88776655 with the "021" prefix, in Persian digits.
                // padStart keeps leading zeros. If the upper bound is not above the lower one, the
                // loop adds nothing. Parts that are not numeric throw NumberFormatException. A
                // previous part shorter than the last one gives a negative startIndex, which
                // throws an index exception. Both exceptions are caught, so the numbers added
                // before them are kept.
                val startIndex = lastPhone.length - lastNumber.length

                val lowerString = lastPhone.substring(startIndex, lastPhone.length)
                val lowerBounds = Integer.parseInt(lowerString)

                for (i in (lowerBounds + 1)..Integer.parseInt(lastNumber)) {
                    val prefixed = lastPhone.substring(0, startIndex) + i.toString().padStart(lowerString.length, '0')
                    list.add(prefix + prefixed.toPersianDigits())
                }
            } catch (e: NumberFormatException) {
            } catch (e: IndexOutOfBoundsException) {
            }

        }

        // When no part qualifies, the dialog is never shown.
        if (list.isEmpty()) return

        val adapter = ArrayAdapter<String>(this, R.layout.adapter_dialog_phone_row, list)
        listView.adapter = adapter
        // The dialog is passed along so that tapping a row can dismiss it after starting the dial.
        listView.setOnItemClickListener { adapterView, view, i, id -> onPhoneItemClick(listView, i, dialog) }

        dialog.show()
    }

    private fun onPhoneItemClick(listView: ListView, i: Int, dialog: Dialog) {
        // The row text already includes the area-code prefix.
        val phone = listView.getItemAtPosition(i) as String

        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + phone)
        // If no dialer app exists the exception is ignored, but the dialog is still dismissed.
        try {
            startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
        }

        dialog.dismiss()
    }

    private fun prepareGiftArea() {
        // With no gift the whole area stays hidden. Otherwise the sender, recipient and message
        // are filled in.
        if (gift == null) {
            gift_area.visibility = View.GONE
        } else {
            gift_area.visibility = View.VISIBLE
            gift_from_view.text = gift!!.sender
            gift_to_view.text = gift!!.recipient
            gift_description_view.text = gift!!.message
        }
    }

    private fun getProductInfo() {
        try {
            // checkConnection throws NoNetworkException when offline. In that case a message is
            // shown and only the spinner is hidden, so the detail sections stay hidden as
            // prepareViews left them.
            checkConnection()

            // The auth token and product id go to fetchDeal. Exactly one of the two method
            // references is meant to be called back with the deal or the error.
            dataRepository.fetchDeal(dataRepository.getAuthToken(), productId, this::onGetProductInfoSuccess, this::onDealInfoDownloadFailed)
        } catch (e: NoNetworkException) {
            MessageUtils.showMessage(this, R.string.no_net_for_complete_data_message)
            switchToContentView()
        }

    }

    private fun onGetProductInfoSuccess(deal: Deal) {
        showDealInfo(deal)
        switchToContentView()
    }

    private fun showDealInfo(deal: Deal) {
        showDealGeneralInfo(deal)
        showMap(deal)
        showDealConditions(deal)
        showDealHighlights(deal)
    }

    private fun showDealGeneralInfo(deal: Deal) {
        // Views are reached through ?. here, so a missing view is skipped rather than
        // dereferenced.
        info_area?.visibility = View.VISIBLE
        deal_name?.text = deal.name

        val dateFrom = DateUtil.formatDate(deal.voucherDateFrom)
        val dateTo = DateUtil.formatDate(deal.voucherDateTo)
        valid_duration_view?.text = getString(R.string.date_range, dateFrom, dateTo).toPersianDigits()

        original_price_view?.text = formatPrice(deal.priceRegular, this)
        deal_price_view?.text = formatPrice(deal.priceDeal, this)
        // A vendor or address that is missing shows as an empty address.
        address_view?.text = deal.vendor?.address?.trim() ?: ""

        val phone = deal.vendor?.phone
        if (phone == null) {
            phone_row?.visibility = View.GONE
        } else {
            phone_row?.visibility = View.VISIBLE
            phone_view?.text = phone.toPersianDigits()
        }
        // The tag is set even when phone is null, and onPhoneClick ignores a null tag. The row is
        // hidden in that case anyway.
        phone_row?.setTag(R.id.tag_data, phone)
    }

    private fun showMap(deal: Deal) {
        try {
            val latitude = deal.latitude
            val longitude = deal.longitude

            // A latitude or longitude of exactly 0.0 counts as having no location. The exception
            // only sends control to hideMap, so, for example, 35.7 / 0.0 hides the map.
            if (latitude == 0.0 || longitude == 0.0) throw CategoryNotFoundException()

            map_area?.visibility = View.VISIBLE

            initMap(latitude, longitude)
        } catch (ignore: CategoryNotFoundException) {
            hideMap()
        }

    }

    private fun showDealConditions(deal: Deal) {
        val conditions = deal.dealFinePrint
        if (conditions != null) {
            conditions_area.visibility = View.VISIBLE
            conditions_view.text = HtmlUtil.fromHtml(conditions)
        } else {
            conditions_area.visibility = View.GONE
        }
    }

    private fun showDealHighlights(deal: Deal) {
        val highlights = deal.dealHighlights
        if (highlights != null) {
            highlights_area.visibility = View.VISIBLE
            highlights_view.text = HtmlUtil.fromHtml(highlights)
        } else {
            highlights_area.visibility = View.GONE
        }
    }

    private fun initMap(latitude: Double, longitude: Double) {
        // The embedded map is a non-interactive preview with a marker. Tapping it opens
        // MapActivity at the same coordinates.
        MapOverlayHelper(map)
                .setLocation(latitude, longitude)
                .setMarkerIcon(R.drawable.map_marker_default)
                .setOnClickListener { showFullMap(latitude, longitude) }
                .setInteractive(false)
                .build(this)
    }

    private fun hideMap() {
        if (map_area != null) {
            map_area!!.visibility = View.GONE
        }
    }

    private fun showFullMap(latitude: Double, longitude: Double) {
        MapActivity.start(this, latitude, longitude)
    }

    // After a failed download the error is logged and the spinner is hidden, while the detail
    // sections stay hidden.
    private fun onDealInfoDownloadFailed(throwable: Throwable) {
        Logger.error(TAG, "Failed to download deal info: " + throwable.message)
        Logger.logException(throwable)

        switchToContentView()
    }

    private fun switchToContentView() {
        Logger.trace()
        // Only the spinner is hidden here. Each section's visibility is set by the show methods.
        loading_spinner?.visibility = View.GONE
    }

}
