/*
 * Hosts category browsing in one container whose fragments are swapped through switchFragment and
 * kept on the back stack. onCreate reads the launch extras, sets up the toolbar and shows
 * CategoriesFragment as the first back-stack entry. Back presses pop entries until only that first
 * one remains, and then close the activity.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.ui.activity.category.CategoriesFragment
import com.microsoft.clarity.uv.Logger
import kotlinx.android.synthetic.main.categories_activity_new.*

class CategoriesActivity : BaseActivity() {
    companion object {
        @JvmField val FROM = "from"
        @JvmField val SOURCE_CATEGORY_BAR = "catbar"
        @JvmField val HAMBURGER_MENU = "HamburgerMenu"
        private val INIT_CATEGORY = "init_category"

        @JvmOverloads
        fun start(context: Context, source: String, initCategory : String = "") {
            Logger.logCall()

            val intent = Intent(context, CategoriesActivity::class.java)
            intent.putExtra(INIT_CATEGORY, initCategory)
            intent.putExtra(FROM, source)
            context.startActivity(intent)
        }
    }

    private var from: String? = null
    private var initCategory = ""
    var categories: List<Category> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.categories_activity_new)
        extractIntentData()
        setupToolbar(getString(R.string.select_category))
        setupAppbar()
        openTargetFragment()
    }

    private fun setupAppbar() {
        setSupportActionBar(toolbar)
    }

    private fun openTargetFragment() {
        switchFragment(CategoriesFragment.newInstance())
    }

    private fun extractIntentData() {
        from = intent.getStringExtra(FROM)
        // A missing extra becomes the empty string, so initCategory stays non-null.
        initCategory = intent.getStringExtra(INIT_CATEGORY) ?: ""

    }

    fun switchFragment(fragment: Fragment) {
        // The fragment's class name serves as both its tag and its back-stack entry name.
        val tag = fragment.javaClass.name
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, tag).addToBackStack(tag).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // The first fragment is itself a back-stack entry, so popping it would leave an empty
        // container; finishing closes the screen instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun getAnalyticsScreenName() = "categories page"

}
