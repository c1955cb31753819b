/*
 * Shows the deals of one category: it places CategoryDealsFragment for the category id, and each
 * batch of deals that fragment reports is appended to an accumulated list and shown in a new
 * NearMeFragment stacked on top. The id and name come either from the first path segment of a VIEW
 * intent or from the extras written by start. onCreate runs initView, shows a network error on
 * NetworkException and finishes on NullPointerException, which a missing id causes through the !!
 * in showCategoryFragment. Back pops fragments first, and on an empty stack it closes the
 * activity, opening the splash screen if this is the task root.
 */
package com.ixlemex.ixlemex.ui.activity.category

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.StaticDataSharer
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.NetworkException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as SessionException
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import com.ixlemex.ixlemex.ui.activity.nearme.NearMeFragment
import com.microsoft.clarity.uv.Logger
import io.reactivex.disposables.CompositeDisposable

class CategoryDealsActivity : BaseActivity(),
        CategoryDealsFragment.CategoryDealsListener,
        NearMeFragment.NearMeFragmentListener {
  companion object {
    private val tag = CategoryDealsActivity::class.java.simpleName

    fun start(context: Context, categoryId: String?, categoryName: String?) {
      Logger.trace()

      // A null id is logged and no activity is launched.
      if (categoryId == null) {
        Logger.error(tag, "Cannot show category deals activity for category with null id!")
        return
      }

      val nearMe = Intent(context, CategoryDealsActivity::class.java)
      nearMe.putExtra("categoryId", categoryId)
      nearMe.putExtra("categoryName", categoryName)

      context.startActivity(nearMe)
    }
  }

  private var categoryId: String? = null
  private var categoryName: String? = null

  private val disposables = CompositeDisposable()

  private val deals = mutableListOf<Deal>()

  private fun readIntentExtras() {
    if (isViewAction()) {
      val uri: Uri? = intent.data

      // For a path such as /42/x the id is "42"; a path with no segments gives null, which later
      // ends the activity through the caught NullPointerException.
      categoryId = uri?.pathSegments?.getOrNull(0)
      categoryName = ""
    } else {
      categoryId = intent.getStringExtra("categoryId")
      // Falls back to an empty name so the !! in initView cannot fail on the name.
      categoryName = intent.getStringExtra("categoryName") ?: ""
    }
  }

  private fun isViewAction(): Boolean = Intent.ACTION_VIEW == intent.action

  private fun trackCategoryView() {
    // Catching SessionException lets the event be tracked even when no user is logged in.
    try {
      getDataManager().getCurrentCustomer().customerID
    } catch (e: SessionException) {
      null
    }.let {
      getTracker().trackEvent(categoryName, categoryId, null, null, null, "category_viewed", "deal")
    }
  }

  private fun showCategoryFragment() {
    val categoryDealsFragment = CategoryDealsFragment.newInstance(categoryId!!)

    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(R.id.main_fragment_holder, categoryDealsFragment)
    transaction.commit()
  }

  private fun initView() {
    prepareScreen()

    setContentView(R.layout.activity_category_deals)

    readIntentExtras()
    super.setPageTitle(categoryName!!)

    showCategoryFragment()
  }

  private fun showDeals(items: List<Deal>, refresh: Boolean) {
    Logger.trace()

    // Copies the accumulated deals into a new list, so later appends to deals do not change what
    // was handed over.
    val products = ArrayList<Deal>()
    products.addAll(items)

    // The products are stored under NearMeFragment's tag before the fragment is created, so it can
    // read them under that tag.
    StaticDataSharer.create(NearMeFragment.tag).put("PRODUCTS", products)

    val nf = NearMeFragment.newInstance()
    nf.setFirstPage(refresh)

    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.main_fragment_holder, nf)
    // Each loaded batch adds another back stack entry, which onBackPressed pops one at a time.
    transaction.addToBackStack(null as String?)
    transaction.commitAllowingStateLoss()
    // Running the add at once makes the fragment go through its transaction with the refresh
    // value, and only afterwards is the value set to false.
    supportFragmentManager.executePendingTransactions()

    nf.setFirstPage(false)
  }

  override fun popFragment() {
    Logger.trace()

    // popBackStack throws IllegalStateException once the state is saved, so that case is logged
    // instead of crashing.
    try {
      supportFragmentManager.popBackStack()
    } catch (e: IllegalStateException) {
      Logger.log(e)
    }
  }

  override fun onBackPressed() {
    val fm = supportFragmentManager

    if (fm.backStackEntryCount == 0) {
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

  override fun onCreate(savedInstanceState: Bundle?) {
    Logger.trace()

    super.onCreate(savedInstanceState)

    try {
      initView()
    } catch (e: NetworkException) {
      showNetworkError()
    } catch (e: NullPointerException) {
      Logger.log(e)

      finish()
    }
  }

  override fun onDestroy() {
    super.onDestroy()

    disposables.dispose()
  }

  override fun onResume() {
    Logger.trace()

    super.onResume()

    trackCategoryView()
  }

  override val screenName: String
    get() = "category deal list page"

  override fun onDealsLoaded(loadedDeals: List<Deal>) {
    Logger.trace()

    // The first batch finds deals empty, so it is treated as the first page; for example, 20 then
    // 20 deals give true with 20 shown, then false with all 40 shown.
    val isFirstPage = deals.isEmpty()

    deals.addAll(loadedDeals)
    showDeals(deals, isFirstPage)
  }
}
