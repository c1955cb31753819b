/*
 * Lets a user estimate the cashback profit for a vendor passed in through the intent. It shows the
 * vendor's name and logo, takes a purchase amount and a count from 1 to 10, and on calculate shows
 * the result in Persian digits. onCreate reads the vendor first and then builds the views, and
 * everything past the view-model attach is skipped when no vendor arrived. The amount field and
 * its TextInputLayout share an error state: calculate sets an error on bad input, and the text
 * watcher clears it on the next edit.
 */
package com.ixlemex.ixlemex.ui.activity.cashback_profit_calc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.core.base.BaseView
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.utils.formatNumber
import com.ixlemex.ixlemex.utils.logD
import com.ixlemex.ixlemex.utils.toEnglishDigits
import com.ixlemex.ixlemex.utils.toPersianDigits
import javax.inject.Inject

class CashbackProfitCalcActivity : BaseActivity<CashbackProfitCalcViewModel>(), BaseView {

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CashbackProfitCalcViewModel
    private var vendor: Vendor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashback_profit_calc)

        loadVendorFromIntent()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    private fun loadVendorFromIntent() {
        // A missing extra casts to null, which initViews treats as a reason to stop after
        // attaching the view.
        vendor = intent.getSerializableExtra("vendor") as Vendor?
    }

    private fun initViews() {
        viewModel.attachView(this)
        // Returning here leaves the title, logo, amount watcher, spinner adapter and every click
        // listener, including back, unset.
        if (vendor == null) return

        findViewById<AppCompatTextView>(ViewIds.lbl_title).text = vendor?.name

        Glide.with(this)
            .load(vendor?.image)
            .h(R.drawable.ic_no_logo)
            .V(R.drawable.ic_no_logo)
            .into(findViewById<AppCompatImageView>(ViewIds.img_vendor_logo))

        findViewById<AppCompatEditText>(ViewIds.txt_buy_amount).addTextChangedListener(buyAmountWatcher)

        val countOptions = buyCountOptions
        val countAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            countOptions
        )
        findViewById<AppCompatSpinner>(ViewIds.spinner_buy_count).adapter = countAdapter

        setupListeners()
    }

    override fun showLoading() {
        logD()
    }

    override fun showSuccess(data: Boolean?) {
        logD()
    }

    override fun hideLoading() {
        findViewById<View>(ViewIds.loading_spinner).visibility = View.GONE
        findViewById<View>(ViewIds.cityList).visibility = View.VISIBLE
    }

    override fun showError(message: Any, error: Throwable?) {
        super.showError(message, error)
    }

    override fun getScreenName(): String = "Cashback Profit Calc"

    override fun createViewModel(): CashbackProfitCalcViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get<CashbackProfitCalcViewModel>(CashbackProfitCalcViewModel::class.java)
        return viewModel
    }

    override fun showNetworkError() {
        logD()
    }

    private fun setupListeners() {
        findViewById<View>(ViewIds.menu_back).setOnClickListener { onBackPressed() }

        findViewById<View>(ViewIds.btn_calculate).setOnClickListener {
            val buyAmountEditText = findViewById<AppCompatEditText>(ViewIds.txt_buy_amount)
            // Commas are removed and Persian digits converted so the text can be parsed with
            // toLong.
            val buyAmount = toEnglishDigits(buyAmountEditText.getText().toString().replace(",", ""))

            viewModel.logEvent("offcb_on_profit_calculator_clicked")

            // toLongOrNull fails on an empty field, on stray characters or on a number too large
            // for Long, and the click then ends with an error on the layout.
            if (buyAmount.toLongOrNull() == null) {
                val textInputLayout = findViewById<TextInputLayout>(ViewIds.layout_buy_amount)
                textInputLayout.setError(getString(R.string.chachback_enter_amount))
                return@setOnClickListener
            }

            // The selected position indexes buyCountOptions, the same array that backs the
            // spinner, so position 9 reads "۱۰", which becomes 10.
            val buyCount = toEnglishDigits(buyCountOptions[findViewById<AppCompatSpinner>(ViewIds.spinner_buy_count).getSelectedItemPosition()]).toInt()
            // The fraction is kept until the final toLong. An amount of 1,005 with count 1 gives
            // 1,005 × 1 × 12 / 100.0 = 120.6, and a 10 percent vendor then makes 1,206.
            val monthlyProfit = buyAmount.toLong() * buyCount * 12 / 100.0
            // A vendor with no max_cashback_percent multiplies by 0f, so the result shown is 0.
            val uncollectedProfit = monthlyProfit * (vendor?.max_cashback_percent?.toFloat() ?: 0f)

            // toLong drops any fraction left after the multiplication, and formatNumber's output
            // is then converted to Persian digits.
            findViewById<AppCompatTextView>(ViewIds.lbl_cashback_profit_calc_result).text = formatNumber(uncollectedProfit.toLong()).toPersianDigits()
            findViewById<View>(ViewIds.layout_cashback_calc_result).visibility = View.VISIBLE
            findViewById<View>(ViewIds.lbl_cashback_profit_result_hint).visibility = View.VISIBLE
            hideKeyboard()
        }
    }

    /**
     * Order matters: the spinner shows these entries in this order, and the calculate handler
     * reads the count back by index.
     */
    val buyCountOptions: Array<String> = arrayOf("۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۱۰")

    /**
     * Kept as a field so initViews can register this same instance on the amount field.
     */
    private var buyAmountWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            charSequence.toString()
            // Clear a previously shown error as soon as the amount is edited
            if (findViewById<TextInputLayout>(ViewIds.layout_buy_amount).error != "") {
                findViewById<TextInputLayout>(ViewIds.layout_buy_amount).setError("")
            }
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }

    companion object {
        /**
         * The vendor is stored under "vendor", the key loadVendorFromIntent reads. Passing null
         * opens the screen with no vendor, so initViews stops early.
         */
        fun start(context: Context, passedVendor: Vendor?) {
            logD()
            val intent = Intent(context, CashbackProfitCalcActivity::class.java)
            intent.putExtra("vendor", passedVendor)
            context.startActivity(intent)
        }
    }
}
