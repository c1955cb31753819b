package com.ixlemex.ixlemex.ui.activity.home

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.api.HomeApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity
import com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.waitFor
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.n
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/** The home tab's pages against the stand-in backend: the super home, the default home, the neo home's sections. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set only by serve; it stays null in a test that never calls serve, hence the ?. in stop.
     */
    private var backend: StandInBackend? = null

    @After
    fun stop() {
        backend?.stop()
        // Without this, a later test could reach this test's stopped backend through the leftover
        // property.
        System.clearProperty(AppConfig.BASE_URL_SETTING)
    }

    /** The stand-in with the super home page's [sections], the seed changed by [edit]. */
    private fun serve(sections: String, edit: (com.google.gson.JsonObject) -> Unit = {}) {
        val seed = JsonParser.parseString(Files.readString(Paths.get("../stubs/backend/seed.json"))).asJsonObject
        // The key is spelled as the seed has it; the test's sections replace whatever the seed
        // held there.
        seed.getAsJsonObject("home").add("new_supper_app", JsonParser.parseString(sections))
        edit(seed)
        // A temp copy leaves the shared seed.json untouched for the other tests.
        backend = StandInBackend.start(0, Files.createTempFile("seed", ".json").also { Files.writeString(it, seed.toString()) })
        // Published only after the backend is up; home() reads nothing until this has run.
        System.setProperty(AppConfig.BASE_URL_SETTING, backend!!.baseUrl())
    }

    /** Home, as a signed-in user of the city [cityId] opens it. */
    private fun home(cityId: String = "1"): HomeActivity {
        com.microsoft.clarity.po.b(app, IxlemexNetwork()).apply {
            R0(cityId)
            p1(CustomerInfo("7", "user@example.com", "09120000000", "Sara", "Ahmadi", false, 0))
        }
        // setup() takes the activity through create, start and resume, so its first requests go
        // out right here.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * A RecyclerView makes its child rows only when laid out; without this, getChildAt(0) returns
     * null. The size is fixed at 1080 by 1920 exactly.
     */
    private fun <T : View> T.laidOut(): T = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * The destination of the primary NavHostFragment's controller, or null if it has none.
     */
    private fun HomeActivity.destination() =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination?.id

    @Test
    fun superHomeDrawsTheSectionsAndAChainStoreTapOpensItsPage() {
        // One chain_store section listing two chain stores: one row on the page, two items inside
        // it.
        serve("""[{"type": "chain_store", "title": "Chain stores", "position": 1, "chainstores": [1, 2]}]""")
        val activity = home()
        val sections = activity.findViewById<RecyclerView>(R.id.home_page_list)
        waitFor { sections.adapter?.itemCount == 1 }
        val row = sections.laidOut().getChildAt(0)
        // The chain store row's inner list is looked up by the hot_deals_list id.
        val items = row.findViewById<RecyclerView>(R.id.hot_deals_list).laidOut()
        assertEquals(2, items.adapter!!.itemCount)
        items.getChildAt(0).performClick()
        // Idling the main looper lets the navigation triggered by the click finish before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.chainStoreFragment, activity.destination())
    }

    @Test
    fun aHotDealOpensItsVendorsPage() {
        serve("""[{"type": "core", "title": "Hot deals", "position": 1, "products": [1000]}]""")
        val activity = home()
        val sections = activity.findViewById<RecyclerView>(R.id.home_page_list)
        waitFor { sections.adapter?.itemCount == 1 }
        sections.laidOut().getChildAt(0).findViewById<RecyclerView>(R.id.hot_deals_list).laidOut().getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val vendor = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentBackStackEntry!!
        // Pairing the destination id with the vendorId argument checks both in one assertion; 100
        // is the vendor the test expects for product 1000.
        assertEquals(R.id.vendorFragment to 100L, vendor.destination.id to vendor.arguments!!.getLong("vendorId"))
    }

    @Test
    fun anEmptySuperHomeGivesWayToTheDefaultHomeWithTheDealsOfTheCitysCategory() {
        // Shiraz's own category (its id, 5) holds one deal; an empty category would list them all.
        serve("[]") { seed ->
            seed.getAsJsonArray("categories").add(JsonParser.parseString("""{"id": 5, "name": "Shiraz", "slug": "shiraz-all", "parent_id": null}"""))
            // The seed's first product becomes the one deal in category 5, which the assertion
            // below counts.
            seed.getAsJsonArray("products")[0].asJsonObject.add("category_ids", JsonParser.parseString("[5]"))
        }
        val activity = home("5")
        // With "[]" as its sections, the super home yields to defaultHomePageFragment.
        waitFor { activity.destination() == R.id.defaultHomePageFragment }
        val deals = activity.findViewById<RecyclerView>(R.id.deal_list)
        waitFor { (deals.adapter?.itemCount ?: 0) > 0 }
        // Exactly one: the city's category filtered the list, where an empty category would list
        // every deal.
        assertEquals(1, deals.adapter!!.itemCount)
    }

    @Test
    fun theMainLinkOpensTheCoreHomeWithTheCorePagesSectionsInCity5() {
        serve("""[{"type": "product_line", "title": "Lines", "position": 1, "banners": [3]}]""")
        val activity = home("5")
        val line = activity.findViewById<RecyclerView>(R.id.rcv_product_line)
        waitFor { line.adapter?.itemCount == 1 }
        line.laidOut().getChildAt(0).performClick()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Read afresh on each call, since the fragment shown changes after the click.
        val sections = { (host.childFragmentManager.primaryNavigationFragment as? com.ixlemex.ixlemex.ui.activity.home.home.HomePageFragment)
            ?.view?.findViewById<RecyclerView>(R.id.home_page_list) }
        waitFor { (sections()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, sections()!!.adapter!!.itemCount) // the seed's core page
        // isShown also checks that the list and its parents are visible, not just that it has
        // items.
        assertTrue(sections()!!.isShown)
    }

    @Test
    fun anOffersLinkCarriesTheUsersTokenToTheAppsHostOnly() {
        serve("""[{"type": "product_line", "title": "Lines", "position": 1, "banners": [3]}]""")
        val activity = home("5")
        // The token given to u0 here is the value the second assertion looks for in the opened
        // URL.
        com.microsoft.clarity.po.b(app, IxlemexNetwork()).u0("tdc-token")
        val line = activity.findViewById<RecyclerView>(R.id.rcv_product_line)
        waitFor { line.adapter?.itemCount == 1 }
        line.laidOut().getChildAt(0).performClick()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment as? com.ixlemex.ixlemex.ui.activity.home.home.HomePageFragment }
        waitFor { shown()?.view != null }
        val page = shown()!!
        // Calls l0 on the shown page, then Base64-decodes (flags 0, the default alphabet) the url
        // argument of the entry it pushed.
        val opened = { link: String, isLink: Boolean ->
            page.l0(line, "Offers", link, isLink)
            String(android.util.Base64.decode(host.navController.currentBackStackEntry!!.arguments!!.getString("url"), 0))
        }
        // A link to another host gets no token.
        assertFalse(opened("https://other.example/offers", true).contains("tkh_auth_token"))
        // A relative link, with isLink false, is completed on the app's host and ends with the
        // token as tkh_auth_token.
        assertTrue(opened("offers", false).endsWith("/offers?tkh_auth_token=tdc-token"))
    }

    @Test
    fun aTagLinkOpensTheTagsDeals() {
        serve("""[{"type": "product_line", "title": "Lines", "position": 1, "banners": [5]}]""")
        val activity = home()
        val line = activity.findViewById<RecyclerView>(R.id.rcv_product_line)
        waitFor { line.adapter?.itemCount == 1 }
        line.laidOut().getChildAt(0).performClick()
        // Robolectric records the intent HomeActivity sent without launching it;
        // nextStartedActivity returns it.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(com.ixlemex.ixlemex.ui.activity.tags.TagDealsActivity::class.java.name, started.component?.className)
        // Built from the recorded intent, so its extras reach TagDealsActivity.
        val tagDeals = Robolectric.buildActivity(com.ixlemex.ixlemex.ui.activity.tags.TagDealsActivity::class.java, started).setup().get()
        val deals = tagDeals.findViewById<RecyclerView>(R.id.rc_category_deals)
        waitFor { (deals.adapter?.itemCount ?: 0) > 0 }
        assertTrue(deals.adapter!!.itemCount > 0)
    }

    @Test
    fun theSeedsLinksOpenWhatTheyNameAndAnUnnamedTypeOpensTravel() {
        // the banners "Coffee week" (a vendor) and "Tours and stays" (a type the home names no screen for), the collection "Beauty"
        serve("""[{"type": "product_line", "title": "Lines", "position": 1, "banners": [1, 6]},
            {"type": "collection", "title": "Collections", "position": 2, "collections": [20]}]""")
        val activity = home()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Looked up on each call, because the view is rebuilt after the back-stack pop below.
        val line = { activity.findViewById<RecyclerView>(R.id.rcv_product_line) }
        waitFor { line()?.adapter?.itemCount == 2 }
        // Child 1 is banner 6, whose type names no screen, so TravelSearchActivity starts.
        line().laidOut().getChildAt(1).performClick()
        assertEquals(com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val sections = activity.findViewById<RecyclerView>(R.id.home_page_list)
        waitFor { sections.adapter?.itemCount == 1 }
        sections.laidOut().getChildAt(0).findViewById<RecyclerView>(R.id.hot_deals_list).laidOut().getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.vendorsOfCategoryFragment, activity.destination())

        // Popping back rebuilds the home page, so the wait for two banners runs again before the
        // next click.
        host.navController.popBackStack()
        waitFor { line()?.adapter?.itemCount == 2 }
        // Child 0 is banner 1, a vendor link, expected to open vendor 100.
        line().laidOut().getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val vendor = host.navController.currentBackStackEntry!!
        assertEquals(R.id.vendorFragment to 100L, vendor.destination.id to vendor.arguments!!.getLong("vendorId"))
    }

    @Test
    fun neoHomeSectionsComeAsAnArrayListWithTheirCards() {
        // The empty sections leave the rest of the seed's home data as it is.
        serve("[]")
        // The context is set before GetHomeUseCase uses the city.
        val city = com.microsoft.clarity.om.GetSelectedCityUseCase().also { it.context = app }
        val page = runBlocking {
            com.microsoft.clarity.wn.GetHomeUseCase(IxlemexNetwork(backend!!.baseUrl()).create(HomeApi::class.java), city).invoke()
        } as AppResult.Success
        // The cast NeoHomePageFragment makes of what it is given.
        @Suppress("UNCHECKED_CAST")
        val sections = page.data!!.data as ArrayList<GeneralHomeEntity>
        // More than one section, with at least one product card carrying a vendor id and at least
        // one named chain store card.
        assertTrue(sections.size > 1)
        assertTrue(sections.flatMap { it.data }.any { (it.attributes as? HomeProductAttrEntity)?.vendors?.vendorId != null })
        assertTrue(sections.flatMap { it.data }.any { it is HomeChainStoreDataEntity && it.attributes?.name != null })
    }

    @Test
    fun aVendorCardFromXmlShowsItsRatingNotItsName() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.name, "Cafe Roya").addAttribute(R.attr.rate, "4.5").build()
        val card = com.ixlemex.ixlemex.ui.widget.NeoHomeVendorCardView(android.view.ContextThemeWrapper(app, R.style.Theme_Ixlemex), attrs)
        // The expected text is "4.5" passed through n(), not the raw attribute, and the name
        // attribute is not what tvRate shows.
        assertEquals("4.5".n(), card.findViewById<android.widget.TextView>(R.id.tvRate).text.toString())
    }
}
