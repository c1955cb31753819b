/*
 * Hosts the category picker under a toolbar titled with the select_category string and is launched
 * by start with a source and an optional initial category. showFragment replaces the container's
 * content and pushes the change onto the back stack under the fragment's class name, so the picker
 * is itself entry 1 and back closes the activity once only it remains. The view model comes from
 * ViewModelProviders with the injected factory, so mViewModelFactory must be set before
 * createViewModel runs.
 */
package com.ixlemex.ixlemex.ui.activity.category.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.ui.activity.category.CategoriesFragment as CategoryPickerFragment
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.di.ViewModelFactory
import androidx.appcompat.app.AppCompatDelegate
import kotlinx.android.synthetic.main.categories_activity_new.*

class CategoriesActivity : BaseActivity<CategoriesViewModel>(), CategoriesView {
  companion object {
    /**
     * initCategory defaults to an empty string when the caller gives none.
     */
    fun start(context: Context, source: String, initCategory: String = "") {
      Logger.trace()

      val wishlists = Intent(context, CategoriesActivity::class.java)
      wishlists.putExtra("init_category", initCategory)
      wishlists.putExtra("from", source)
      context.startActivity(wishlists)
    }
  }

  @javax.inject.Inject lateinit var mViewModelFactory: ViewModelFactory

  private lateinit var mCategoriesViewModel: CategoriesViewModel

  private var initCategory: String = ""

  init {
    // Runs at construction, before onCreate, and turns on AppCompat's loading of vector drawables
    // from resources, which is a process-wide setting.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
  }

  private fun readIntentExtras() {
    val from = intent.getStringExtra("from")
    // A missing extra becomes an empty string.
    initCategory = intent.getStringExtra("init_category") ?: ""
  }

  private fun showCategoriesFragment() {
    showFragment(CategoryPickerFragment.newInstance())
  }

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
  }

  override fun onLoadingChanged(isLoading: Boolean?) {
    Logger.trace()
  }

  fun showFragment(fragment: Fragment) {
    // The tag is the full class name, so the picker is stored under its CategoriesFragment class
    // name.
    val fragmentTag = fragment.javaClass.name

    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(R.id.container, fragment, fragmentTag)
    transaction.addToBackStack(fragmentTag)
    // Allows the commit even after the state is saved, at the cost of losing this change if the
    // activity is restored.
    transaction.commitAllowingStateLoss()
  }

  override fun onBackPressed() {
    val fm = supportFragmentManager

    // The categories fragment itself is the first back stack entry
    if (fm.backStackEntryCount == 1) {
      // When this is the task root, backing out opens the splash screen instead of simply leaving
      // the task.
      if (isTaskRoot) {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
      } else {
        finish()
      }
    } else {
      supportFragmentManager.popBackStackImmediate()
    }
  }

  override fun getScreenName(): String =
    "categories page"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Has to come before setupToolbar, because the toolbar view belongs to this layout.
    setContentView(R.layout.categories_activity_new)

    readIntentExtras()
    setPageTitle(getString(R.string.select_category))

    setupToolbar()

    showCategoriesFragment()
  }

  override fun createViewModel(): CategoriesViewModel {
    // ViewModelProviders keeps one instance per activity scope, so the same view model is returned
    // across configuration changes.
    mCategoriesViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CategoriesViewModel::class.java)

    return mCategoriesViewModel
  }
}
