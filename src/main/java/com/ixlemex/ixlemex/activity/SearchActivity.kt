/*
 * Provides a search screen with two tabs, near offers and all offers, whose fragments a
 * TabPagerAdapter holds in a ViewPager. Each edit of the search field schedules a search through
 * the timer DELAY later. The search trims the query, ignores it below two characters, checks
 * connectivity, then passes it to every tab fragment that implements Searchable. setupViewPager
 * must run before the tabs are linked and customised, because the TabLayout builds its tabs from
 * the adapter.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.TabPagerAdapter
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.fragment.NearOffersFragment
import com.ixlemex.ixlemex.fragment.SearchAllOffersFragment
import com.ixlemex.ixlemex.fragment.Searchable
import com.microsoft.clarity.uv.RepeatingTimer as CountdownTimer
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.ixlemex.ixlemex.util.onTextChanged
import com.ixlemex.ixlemex.widget.IranSansEditText

class SearchActivity : BaseActivity() {
    private var nearTab: TabLayout.Tab? = null
    private var allTab: TabLayout.Tab? = null
    private lateinit var adapter: TabPagerAdapter
    /**
     * A single timer shared by every keystroke; each text change calls start on it again with
     * DELAY.
     */
    private val timer = CountdownTimer()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        setupToolbar()
        setupAppbar()

        prepareViews()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayUseLogoEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(false)
    }

    private fun setupAppbar() {
        setupViewPager()
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))

        // Index 0 is the near tab and index 1 the all tab, matching the order in which
        // setupViewPager adds fragments; only the all tab is selected.
        nearTab = createTab(0, false)
        allTab = createTab(1, true)
    }

    private fun prepareViews() {
        val editText = findViewById<IranSansEditText>(R.id.action_search_txt)
        editText.onTextChanged { afterSearchTextChanged() }
        findViewById<ImageView>(R.id.action_clear_btn).setOnClickListener { onClearButtonClick() }
    }

    private fun afterSearchTextChanged() {
        timer.start(DELAY) {
            // runOnUiThread keeps the view read and the fragment calls on the main thread,
            // whatever thread the timer callback runs on.
            runOnUiThread { performSearch(2) }
        }
    }

    private fun onClearButtonClick() {
        // If the onTextChanged hook reacts to setText, the search it schedules stops at the length
        // check because the query is empty.
        findViewById<IranSansEditText>(R.id.action_search_txt).setText("")
    }

    private fun performSearch(minCount: Int) {
        Logger.log(minCount)
        val queryText = findViewById<IranSansEditText>(R.id.action_search_txt)
                .text.toString().trim()

        // With minCount 2, "a" or " a " is dropped while "ab" is searched.
        if (queryText.length < minCount) return

        try {
            checkConnection()

            // Fragments that don't implement Searchable are skipped. A NoNetworkException from
            // checkConnection stops the search before any fragment is reached.
            arrayOf(adapter.getFragment(0), adapter.getFragment(1))
                .filterIsInstance<Searchable>()
                .forEach { it.search(queryText) }
        } catch (ex: NoNetworkException) {
            MessageUtils.Messages.showMessage(this, R.string.no_net_message)
        }
    }

    private fun createTab(index: Int, isSelected: Boolean): TabLayout.Tab? {
        val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)
        val tabTextView = LayoutInflater.from(this).inflate(
                R.layout.tab_last_normal_layout, null) as TextView

        if (isSelected) {
            tabTextView.isSelected = true
        }

        // Copies the tab text, taken from the adapter's page titles, into the custom view; tab!!
        // throws if the layout has no tab at this index.
        tabTextView.text = tab!!.text
        tab.customView = tabTextView

        if (isSelected) {
            tab.select()
        }

        return tab
    }

    /**
     * Throws if allTab is still null, that is, before onCreate has run setupAppbar.
     */
    fun returnToAllTab() {
        allTab!!.select()
    }

    private fun setupViewPager() {
        adapter = TabPagerAdapter(supportFragmentManager, this)

        adapter.addFragment(NearOffersFragment::class.java.name,
                resources.getString(R.string.tab_item_near_me))

        adapter.addFragment(SearchAllOffersFragment::class.java.name,
                resources.getString(R.string.tab_item_all))

        findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        // Opens on the all-offers page, matching the tab that createTab selects.
        findViewById<ViewPager>(R.id.viewpager).currentItem = 1
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation finishes the activity, and the call still falls through to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    public override fun onPause() {
        Logger.log()
        super.onPause()
        // Hides the keyboard when the screen is paused.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<IranSansEditText>(R.id.action_search_txt).windowToken, 0)
    }

    override fun getAnalyticsScreenName(): String? = "search page"

    companion object {
        val TAG = SearchActivity::class.java.simpleName
        private const val DELAY = 1000L
    }
}
