/*
 * Shows the newsletter settings screen: a subscription switch plus city and email labels, backed
 * by SubscribeNewsLetterViewModel, whose getters read stored newsletter, city and customer data.
 * setupViews restores the switch state first and only then attaches click and switch listeners.
 * Toggling the switch either sends a NewsletterRegistration through the view model or, for a guest
 * with nothing stored, opens the email input screen. Picking a city saves the current newsletter
 * data, then opens the city selection screen, and a progress overlay is shown while the request
 * runs.
 */
package com.ixlemex.ixlemex.ui.activity.setting.subcribe_newsletter

import android.os.Bundle

import androidx.activity.viewModels

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration
import com.ixlemex.ixlemex.ui.activity.setting.city_selection.NewsLetterCitySelectionActivity
import com.ixlemex.ixlemex.ui.activity.setting.newsletter_email_input.NewsLettersEmailInputActivity
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils

import kotlinx.android.synthetic.main.activity_subscribe_newsletter.*

class SubscribeNewsLetterActivity : BaseActivity(), SubscribeNewsLetterView {


    private val viewModel: SubscribeNewsLetterViewModel by viewModels()

    // Local fallback used when nothing is stored yet; updateCityView copies the current city into
    // it.
    private var newsLetters: NewsLetters = NewsLetters()

    override val screenName: String get() = "subscribe_newsletter"

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscribe_newsletter)
        super.setToolbarTitle(getString(R.string.newsletter))
        setupViews()

    }

    companion object

    // Saves the stored newsletter data if there is any, otherwise this local copy, then passes the
    // current city name and id to the selection screen.
    private fun openCitySelection() {
        Logger.trace()
        viewModel.saveNewsLetters(viewModel.newsLetters ?: newsLetters)
        NewsLetterCitySelectionActivity.start(this, viewModel.cityName, viewModel.cityId)

    }

    private fun initSubscriptionSwitch() {
        switch_subscription.setOnCheckedChangeListener { _, isChecked ->
            if (lbl_user_email.text.isNotEmpty() && lbl_user_city.text.isNotEmpty()) {
                val email = lbl_user_email.text.toString()
                val s = NewsletterRegistration(isChecked, email, viewModel.cityId, "fa-IR")
                viewModel.subscribeNewsletter(s, viewModel.referer)
            } else {
                updateCityView()
            }
        }
    }

    private fun updateCityView() {
        // A city counts as chosen once a city name is stored or any newsletter data exists, even
        // if that data has no city.
        if (viewModel.cityName.isNotEmpty() || viewModel.newsLetters != null) {
            ViewUtils.hide(tvSelectCity)
            ViewUtils.show(city_fill_layout)
            city_fill_layout.isEnabled = true
            if (viewModel.newsLetters?.city == null) {
                lbl_user_city.text = viewModel.cityName
                newsLetters.city?.name = viewModel.cityName
                // cityId.toInt() throws NumberFormatException unless the stored id is a plain
                // integer string, e.g. "12" gives 12.
                newsLetters.city?.id = viewModel.cityId.toInt()
            } else {
                lbl_user_city.text = viewModel.newsLetters?.city?.name
            }
        } else {
            ViewUtils.show(tvSelectCity)
            ViewUtils.hide(city_fill_layout)
        }

    }

    private fun restoreSwitchState() {
        if (viewModel.newsLetters?.isSubscribe == true || (viewModel.isUserLoggedIn() && viewModel.customerInfo.newsletter_subscribed)) {
            switch_subscription.isChecked = true
        }
        // Only the last assignment below decides the switch: e.g. a logged-in customer with
        // newsletter_subscribed false ends unchecked even if stored data says subscribed.
        val newsLettersSubscribed = if (viewModel.newsLetters != null) {
            viewModel.newsLetters!!.isSubscribe
        } else false
        if (viewModel.isUserLoggedIn()) {
            switch_subscription.isChecked = viewModel.customerInfo.newsletter_subscribed

        } else {
            switch_subscription.isChecked = newsLettersSubscribed!!
        }
    }

    private fun setupViews() {
        viewModel.attachView(this)
        // Must run before the listeners are attached, so setting isChecked here does not send a
        // registration request.
        restoreSwitchState()
        initSubscriptionSwitch()

        tvSelectCity.setOnClickListener {
            openCitySelection()
        }


        city_fill_layout.setOnClickListener {
            openCitySelection()
        }

        // Replaces the listener set by initSubscriptionSwitch, because the switch holds a single
        // listener.
        switch_subscription.setOnCheckedChangeListener { _, isChecked ->
            updateCityView()
            // A request is sent only when both email and city labels are filled; isChecked decides
            // subscribe or unsubscribe.
            if (lbl_user_email.text.isNotEmpty() && lbl_user_city.text.isNotEmpty()) {
                val email = lbl_user_email.text.toString()
                val s = NewsletterRegistration(isChecked, email, viewModel.cityId, "fa-IR")
                viewModel.subscribeNewsletter(s, viewModel.referer)
            } else if (!viewModel.isUserLoggedIn() && viewModel.newsLetters == null && isChecked) { //check user is logged
                NewsLettersEmailInputActivity.start(this)
            }
        }
    }

    override fun showProgress(show: Boolean?) {
        ViewUtils.show(relativeNewsLetterProgress)
    }

    override fun showMessage(message: Any, error: Throwable?) {
        super.showMessage(message, error)
    }

    override fun hideProgress() {
        ViewUtils.hide(relativeNewsLetterProgress)
    }

    override fun showLoading() {}

    override fun hideLoading() {}


}
