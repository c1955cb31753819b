/*
 * Starts the cashback profit calculator and the POS buying guide through their own start helpers
 * from a bare activity, then builds each screen from the intent that helper issued, so the screen
 * sees whatever extras start() put there. Two tests type an amount, pick a purchase count and read
 * the yearly cashback the calculator prints. One test jumps the guide to its last step and follows
 * the link there to the wallet. The last test parses a vendor from JSON and sends it through Java
 * serialization and back.
 */
package com.ixlemex.ixlemex.ui.activity.offcbprofitcalculator

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideActivity
import com.ixlemex.ixlemex.ui.activity.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A vendor's cashback tools, started as the vendor page starts them: the profit calculator and the POS guide. */
@RunWith(RobolectricTestRunner::class)
class CashbackGuideAndCalculatorTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The 10 percent maximum is the rate both calculator sums end with.
     */
    private val vendor = Vendor().apply { name = "Sample Cafe"; max_cashback_percent = 10f }

    /** The screen the vendor page is, as the starter's context. */
    private val vendorPage by lazy { Robolectric.buildActivity(android.app.Activity::class.java).setup().get() }

    @Test
    fun twoHundredMillionTenTimesAMonthGivesTheYearsCashback() {
        // start() only issues the intent; the calculator is then built from the app's queue of
        // started intents.
        CashbackProfitCalcActivity.start(vendorPage, vendor)
        val activity = Robolectric.buildActivity(CashbackProfitCalcActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The amount is typed with thousands separators, the form a user would see.
        activity.findViewById<EditText>(R.id.txt_buy_amount).setText("200,000,000")
        // Spinner positions count from zero, so 9 is the tenth entry, the ten purchases a month
        // that the sum below uses.
        activity.findViewById<Spinner>(R.id.spinner_buy_count).setSelection(9)
        activity.findViewById<View>(R.id.btn_calc).performClick()
        // 200,000,000 x 10 a month x 12 months / 100 x 10%
        val result = activity.findViewById<TextView>(R.id.lbl_cashback_profit_calc_result).text.toString()
        // Worked: 200,000,000 × 10 × 12 = 24,000,000,000; divided by 100 that is 240,000,000;
        // times 10 it is 2,400,000,000. Keeping only digit characters drops separators and any
        // label text, so only the number is compared.
        assertEquals("2400000000", com.microsoft.clarity.uv.TextFormatter.normalizeDigits(result).filter { it.isDigit() })
    }

    @Test
    fun anAmountNotAHundredfoldKeepsItsShareOfTheCashback() {
        CashbackProfitCalcActivity.start(vendorPage, vendor)
        val activity = Robolectric.buildActivity(CashbackProfitCalcActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // 12,345,678 is not a multiple of 100. Dividing it by 100 as an integer before multiplying
        // would lose the 78 and give 148,147,200. The exact order gives 1,481,481,360 / 100 × 10 =
        // 148,148,136.
        activity.findViewById<EditText>(R.id.txt_buy_amount).setText("12,345,678")
        activity.findViewById<Spinner>(R.id.spinner_buy_count).setSelection(9)
        activity.findViewById<View>(R.id.btn_calc).performClick()
        // 12,345,678 x 10 a month x 12 months / 100 x 10% = 148,148,136
        val result = activity.findViewById<TextView>(R.id.lbl_cashback_profit_calc_result).text.toString()
        assertEquals("148148136", com.microsoft.clarity.uv.TextFormatter.normalizeDigits(result).filter { it.isDigit() })
    }

    @Test
    fun theGuidesLastLinkOpensTheWallet() {
        // An empty payment-type list is enough for the guide to open.
        CashbackPosBuyingGuideActivity.start(vendorPage, vendor, arrayListOf<PaymentTypesItem>())
        val activity = Robolectric.buildActivity(CashbackPosBuyingGuideActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.pos_buying_guide_nav_host) as NavHostFragment).navController
        // Navigating straight to step 4 skips the earlier steps. Idling the main looper lets the
        // navigation commit, so that step's view exists before the click.
        nav.navigate(R.id.cashbackPosBuyingGuideStep4Fragment)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling again after the click lets the start of the next screen go through before the
        // queue is read.
        activity.findViewById<View>(com.microsoft.clarity.oo.ViewIds.V).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent that built the guide was already taken from the queue, so the next one must
        // be the wallet.
        assertEquals(WalletActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aVendorWithGalleriesFeaturesAndPosesGoesThroughSerializationAndBack() {
        // The JSON uses snake_case keys while the assertions read camelCase properties, so the
        // test also fails if a key doesn't map onto its property and leaves it empty.
        val full = com.google.gson.Gson().fromJson("""{"name": "Sample Cafe", "video_gallery": [{"url": "v.mp4"}], "image_gallery": [{"url": "i.png"}],
            "features": [{"label": "Seats"}], "new_facilities": [{"label": "Wi-Fi"}], "extra": {"payment_types": [{"rule_id": 1}]}}""", Vendor::class.java)
        // ObjectOutputStream throws NotSerializableException for any object in the graph that
        // isn't Serializable. Writing the whole vendor therefore checks every nested gallery,
        // feature, facility and extra type.
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).writeObject(full) }.toByteArray()
        val copy = java.io.ObjectInputStream(bytes.inputStream()).readObject() as Vendor
        assertEquals(listOf("v.mp4", "i.png", "Seats", "Wi-Fi"), listOf(copy.videoGallery[0].url, copy.imageGallery[0].url, copy.features[0].label, copy.newFacilities[0].label))
        // single() also fails unless exactly one payment type came back.
        assertEquals(1, copy.extra?.paymentTypes?.single()?.ruleId)
    }
}
