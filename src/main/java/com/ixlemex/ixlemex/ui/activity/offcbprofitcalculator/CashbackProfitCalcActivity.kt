/*
 * Estimates yearly cashback for one vendor, which arrives as a serializable intent extra. onCreate
 * must set the layout before loadVendor and initViews, because every view property looks up its
 * view on each read. Pressing calculate combines the typed amount, the selected spinner label and
 * the vendor's max cashback percent into the result text. Typing again clears the amount error. Of
 * the BaseView overrides, only Y changes the screen.
 */
package com.ixlemex.ixlemex.ui.activity.offcbprofitcalculator

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.viewModels

import com.bumptech.glide.Glide
import com.microsoft.clarity.iv.BaseNavigator as BaseView
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.utils.formatWithSeparator
import com.microsoft.clarity.utils.toLatinDigits
import com.microsoft.clarity.utils.toLocalDigits
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Vendor
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CashbackProfitCalcActivity : Hilt_CashbackProfitCalcActivity(), BaseView {
    /**
     * Each getter calls findViewById on every read, so none may be read before setContentView, and
     * a missing id fails at the read because the type is non-null.
     */
    private val tvBrandTitle: AppCompatTextView get() = findViewById(R.id.lbl_title)
    private val ivBrandLogo: AppCompatImageView get() = findViewById(R.id.img_vendor)
    private val etAmount: AppCompatEditText get() = findViewById(R.id.txt_buy_amount)
    private val spMonths: Spinner get() = findViewById(R.id.spinner_buy_count)
    private val ivBack: View get() = findViewById(R.id.btn_back)
    private val btnCalculate: View get() = findViewById(R.id.btn_calc)
    private val etAmountContainer: TextInputLayout get() = findViewById(R.id.layout_buy_amount)
    private val tvProfitAmount: AppCompatTextView get() = findViewById(R.id.lbl_cashback_profit_calc_result)
    private val containerProfitAmount: View get() = findViewById(R.id.layout_cashback_calc_result)
    private val tvEstimatedIncomeTitle: View get() = findViewById(R.id.lbl_cashback_profit_result_hint)
    private val loadingContainer: View get() = findViewById(R.id.loading_layout)
    private val content: View get() = findViewById(R.id.content_layout)
    private val viewModel: CashbackProfitCalcViewModel by viewModels()

    /**
     * Stays null when the intent has no vendor extra. In that case initViews skips all setup after
     * the view model call.
     */
    private var vendor: Vendor? = null

    /**
     * Ten spinner labels, one for each position from 0 to 9. Editing a label changes the count
     * used in the formula.
     */
    private val persianDigits = arrayOf(
        "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8", "\u06f9", "\u06f1\u06f0"
    )

    private var enteredAmount = ""

    companion object {
        /** Opens the calculator for [vendor], whose max cashback percent it uses. */
        fun start(context: android.content.Context, vendor: Vendor?) {
            // loadVendor reads this same key with getSerializableExtra, so the two keys must stay
            // identical.
            context.startActivity(android.content.Intent(context, CashbackProfitCalcActivity::class.java).putExtra("vendor", vendor))
        }
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cashback_profit_calc)

        loadVendor()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }

    private fun initViews() {
        // Called before the vendor check, so it runs even when initViews returns early.
        viewModel.v(this)

        // Without a vendor, no watcher, spinner adapter or click listeners are set, so the back
        // and calculate buttons do nothing.
        if (vendor==null) {
            return
        }

        tvBrandTitle.text = vendor?.name
        // The placeholder and the error both use the no-logo drawable, so a failed or missing
        // image shows it too.
        Glide.with(this).load(vendor?.image)
            .placeholder(R.drawable.ic_no_logo)
            .error(R.drawable.ic_no_logo)
            .into(ivBrandLogo)

        etAmount.addTextChangedListener(amountWatcher)

        val adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1, persianDigits
        )

        spMonths.adapter = adapter

        setupListeners()
    }

    fun setupListeners() {
        ivBack.setOnClickListener(::onBackClicked)
        btnCalculate.setOnClickListener(::onCalculateClicked)
    }

    private fun onCalculateClicked(view: View) {
        // Commas are stripped before parsing, so an entry such as 1,005 becomes 1005.
        var amountText = etAmount.text.toString().replace(",", "")
        amountText = amountText.toLatinDigits()
        // The click is tracked before validation, so empty submissions are counted as well.
        viewModel.trackAction("offcb_on_profit_calculator_clicked")
        // On empty input, the error goes on the container, and amountWatcher clears it on the next
        // edit.
        if (amountText.isEmpty()) {
            etAmountContainer.error = getString(R.string.chachback_enter_amount)
            return
        }

        // Text that is not all digits after the cleanup, or that is beyond Long's range, makes
        // toLong throw NumberFormatException, and nothing here catches it.
        val amount = amountText.toLong()
        // The month count comes from the label text, not the spinner position. In the formula
        // below, amount * months * 12 / 100.0 keeps the fraction until the final toLong: 1005 and
        // 1 give 12060 / 100.0 = 120.6, then 120.6 * 10f = 1206. A missing percent gives 0.
        val months = persianDigits[spMonths.selectedItemPosition].toLatinDigits().toInt()
        // Yearly estimate from the entered amount and the selected count, scaled by the vendor's max cashback percent
        tvProfitAmount.text = (
            amount * months * 12 / 100.0 * (
                vendor?.max_cashback_percent
                    ?: 0f
                )
            ).toLong().formatWithSeparator().toLocalDigits()

        // The result and its title stay hidden until the first calculation, and this class never
        // hides them again.
        containerProfitAmount.visibility = View.VISIBLE
        tvEstimatedIncomeTitle.visibility = View.VISIBLE
        hideKeyboard()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            val input = charSequence.toString()
            if (etAmountContainer.error != "") {
                etAmountContainer.error = ""
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    private fun loadVendor() {
        // Because the cast is nullable, a missing extra gives null instead of a crash.
        vendor = intent.getSerializableExtra("vendor") as Vendor?
    }

    override fun F0(status: Boolean?) {
        AppLogger.trace()
    }

    override fun L0(message: Any, throwable: Throwable?) {
        super.L0(message, throwable)
    }

    override fun Y() {
        // Swaps the loading layout for the content layout.
        loadingContainer.visibility = View.GONE
        content.visibility = View.VISIBLE
    }

    override fun V() {
        AppLogger.trace()
    }

    override fun S() {
        AppLogger.trace()
    }
}
