/*
 * Shows a guest's or signed-in customer's newsletter subscription as an email label, a city label
 * and a switch, and sends a registration when the switch changes while both labels have text.
 * setupViews reads stored values from the view model, sets the switch state before any listener is
 * attached, then fills the city label. When the email or city is missing, a switch change opens
 * email entry or refreshes the city view. Tapping either city row saves the local NewsLetters and
 * opens city selection.
 */
package com.ixlemex.ixlemex.ui.activity.setting.newsletter.subscribe

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView

import com.microsoft.clarity.du.SubscribeNewsLetterNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.data.model.NewsletterRegistration
import com.ixlemex.ixlemex.ui.activity.setting.cityselection.NewsLetterCitySelectionActivity
import com.ixlemex.ixlemex.ui.activity.setting.newsletter.mailinput.NewsLettersEmailInputActivity
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SubscribeNewsLetterActivity : Hilt_SubscribeNewsLetterActivity(), SubscribeNewsLetterNavigator {

    /**
     * Holds views found by findCachedViewById, keyed by id; every view property below reads
     * through it, so each id found is looked up in the layout only once.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private val viewModel: SubscribeNewsLetterViewModel by viewModels()

    /**
     * Local copy of the newsletter settings: setupViews replaces it with the stored value when one
     * exists, updateCityView gives it the current city, and openCitySelection saves it back.
     */
    private var newsLetters = NewsLetters()

    /**
     * Each getter goes through the cache and casts without a check, so reading one before
     * setContentView, or for an id with no view of that type, throws.
     */
    private val rlSubscribeView: RelativeLayout
        get() = findCachedViewById(ViewIds.F0) as RelativeLayout
    private val llSubscribeView: RelativeLayout
        get() = findCachedViewById(ViewIds.G0) as RelativeLayout
    private val rlLoading: RelativeLayout
        get() = findCachedViewById(ViewIds.d5) as RelativeLayout
    private val swSubscribe: Switch
        get() = findCachedViewById(ViewIds.e7) as Switch
    private val tvTitle: AppCompatTextView
        get() = findCachedViewById(ViewIds.S4) as AppCompatTextView
    private val tvCity: AppCompatTextView
        get() = findCachedViewById(ViewIds.R4) as AppCompatTextView

    // Looks a view up once and keeps it for later calls.
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        // A null lookup is not stored, so an id missing from the layout is searched again on every
        // call.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun S() = Unit
    override fun L0(message: Any, exception: Throwable?) {
        super.L0(message, exception)
    }
    override fun V() = Unit

    companion object {
        const val NAME = "subscribe_newsletter"
    }

    override fun getScreenName(): String {
        return NAME
    }

    /**
     * Y and F0 pass the loading row to ViewVisibility.a and ViewVisibility.c respectively; F0
     * ignores its argument.
     */
    override fun Y() {
        ViewVisibility.a(rlLoading)
    }

    override fun F0(isSuccessFull: Boolean?) {
        ViewVisibility.c(rlLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        // The layout must be set before setupViews, because every view getter finds its view by id
        // in it.
        setContentView(R.layout.activity_subscribe_newsletter)

        val title = getString(R.string.newsletter)
        setPageTitle(title)

        setupViews()
    }

    private fun setupViews() {
        viewModel.v(this)
        // Keeps the default NewsLetters when nothing is stored.
        viewModel.getNewsLetters()?.let { newsLetters = it }

        // The switch gets its starting state before any change listener is attached, so this step
        // sends no registration.
        // The address the switch subscribes: the signed-in customer's, else the one a guest gave.
        tvTitle.text = if (viewModel.isUserLoggedIn()) viewModel.getCustomerInfo().email else viewModel.getNewsLetters()?.email ?: ""
        initSubscribeSwitch()
        setupSwitchListener()
        // Fills tvCity, whose text the switch listener needs before it will register.
        updateCityView()


        //listeners
        rlSubscribeView.setOnClickListener {
            openCitySelection()
        }

        llSubscribeView.setOnClickListener {
            openCitySelection()
        }

        // When both labels have text, sends the checked state, the shown email, the stored city id
        // and the fixed locale "fa-IR". Otherwise a guest with no stored email who turns the
        // switch on goes to email entry; any other case, such as a signed-in user with no city
        // yet, refreshes the city view.
        swSubscribe.setOnCheckedChangeListener { _, isChecked ->
            if (tvTitle.text.isNotEmpty() && tvCity.text.isNotEmpty())
            {
                val newsletterRegistration = NewsletterRegistration(
                    isChecked,
                    tvTitle.text.toString(),
                    viewModel.getCityId(),
                    "fa-IR"
                )
                viewModel.registerNewsletter(newsletterRegistration, viewModel.getReferer())
            }else
            {
                if (viewModel.isUserLoggedIn().not() && viewModel.getNewsLetters()?.email == null && isChecked)
                    NewsLettersEmailInputActivity.start(this)
                else updateCityView()
            }
        }
    }

    /**
     * Same registration rule as the listener in setupViews, but with no email-entry branch:
     * missing text only refreshes the city view.
     */
    private fun setupSwitchListener() {
        swSubscribe.setOnCheckedChangeListener { _, isChecked ->
            if (tvTitle.text.isNotEmpty() && tvCity.text.isNotEmpty())
            {
                val newsletterRegistration = NewsletterRegistration(
                    isChecked,
                    tvTitle.text.toString(),
                    viewModel.getCityId(),
                    "fa-IR"
                )
                viewModel.registerNewsletter(newsletterRegistration, viewModel.getReferer())
            }else
            {
                updateCityView()
            }
        }
    }

    private fun updateCityView() {
        // The subscribe row is shown once there is a stored city name or any stored newsletter
        // settings; an empty name with nothing stored takes the else branch.
        if(viewModel.getCityName().isNotEmpty() || viewModel.getNewsLetters() != null)
        {
            ViewVisibility.c(llSubscribeView)
            ViewVisibility.a(rlSubscribeView)
            llSubscribeView.isEnabled = true


            // With no stored city, the label comes from the stored city name, which is also copied
            // into the local settings; the safe-call assignments, including the toInt parse, are
            // skipped when the local settings have no city object.
            if (viewModel.getNewsLetters()?.city == null)
            {
                tvCity.text = viewModel.getCityName()
                newsLetters.city?.name = viewModel.getCityName()
                newsLetters.city?.id = viewModel.getCityId().toInt()
            }else
            {
                tvCity.text = viewModel.getNewsLetters()?.city?.name
            }
        }
        else
        {
            ViewVisibility.a(llSubscribeView)
            ViewVisibility.c(rlSubscribeView)

        }

    }


    private fun initSubscribeSwitch() {
        if( (viewModel.getNewsLetters()?.isSubscribe == true)  || (viewModel.isUserLoggedIn() && viewModel.getCustomerInfo().newsletter_subscribed) )
            swSubscribe.isChecked = true

        // The switch ends with the customer's flag when signed in, else the stored guest flag,
        // which stays false when nothing is stored.
        var isSubscribe: Boolean? = false
        if(viewModel.getNewsLetters() !=null)
        {
            isSubscribe = viewModel.getNewsLetters()!!.isSubscribe
        }

        if(viewModel.isUserLoggedIn())
            swSubscribe.isChecked = viewModel.getCustomerInfo().newsletter_subscribed
        else
            swSubscribe.isChecked = isSubscribe!!

    }

    /**
     * Saves the local settings so they are stored when city selection starts; that screen receives
     * the stored city name and id.
     */
    private fun openCitySelection() {
        Logger.e()
        viewModel.saveNewsLetters(newsLetters)
        NewsLetterCitySelectionActivity.start(this, viewModel.getCityName(), viewModel.getCityId())
    }

}
