/*
 * Drives the address book, the add-address form and the cart's address selection page under
 * Robolectric. SignedIn supplies the application, the shared repository and waitFor. The screens
 * load from the network asynchronously, so each step polls with waitFor until the expected view
 * state appears before acting or asserting. One test goes from an empty book to the form and back,
 * another starts offline, and the third prepares a cart and an address through the repository
 * before checking that the page's choices end up in it.
 */
package com.ixlemex.ixlemex.activity

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.model.entity.CustomerAddress
import com.ixlemex.ixlemex.ui.activity.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The older address screens against the stand-in backend, the seed's customer signed in: the book and its form, the cart's address step. */
@RunWith(RobolectricTestRunner::class)
class AddressScreensTest {
    /**
     * Each test gets its own instance, which stop shuts down after the test.
     */
    private val signedIn = SignedIn()
    /**
     * The stored session is read with !!, so sign-in must already have saved it when this instance
     * is built. It is then passed to C.
     */
    private val repository = signedIn.repository.apply {
        // the session the sign-in screens also keep for the repository's JSON-RPC calls
        C(signedIn.app.getSharedPreferences(com.microsoft.clarity.ko.SaveSessionUseCase.PREFERENCES, 0).getString(com.microsoft.clarity.ko.SaveSessionUseCase.KEY_SESSION, null)!!)
    }

    @After
    fun stop() = signedIn.stop()

    /**
     * Collects the text of every TextView under a view, depth first in child order.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun anAddressSavedInTheFormIsListedInTheBook() {
        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup()
        // The empty-book view shows only once the first load has finished, so waiting for it keeps
        // that load from overlapping the form.
        signedIn.waitFor { book.get().findViewById<View>(R.id.noResult).visibility == View.VISIBLE }
        book.get().findViewById<View>(R.id.addAddressButton).performClick()
        // The click only records the started intent, and the form is built from that intent as the
        // real launch would be.
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()
        val region = form.findViewById<Spinner>(R.id.region)
        // The regions come from the backend. The adapter must hold all three before index 1 can be
        // picked.
        signedIn.waitFor { region.adapter?.count == 3 }
        region.setSelection(1)
        // Idles the main looper for 100 ms so the callbacks the selection posted run before the
        // fields are filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        mapOf(R.id.firstName to "Sara", R.id.lastName to "Ahmadi", R.id.city to "Isfahan city", R.id.phone to "03112345678",
            R.id.postalCode to "8174", R.id.address to "Chaharbagh 12").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        val save = form.findViewById<View>(R.id.saveAddressButtonArea)
        // Once every field is filled, the save area must accept clicks.
        assertTrue(save.isClickable)
        save.performClick()
        // The form finishes itself once the save has gone through.
        signedIn.waitFor { form.isFinishing }

        // Pausing and resuming the book makes it load the list again, which picks up the new
        // address.
        book.pause().resume()
        val list = book.get().findViewById<RecyclerView>(R.id.addressListView)
        signedIn.waitFor { list.visibility == View.VISIBLE && list.childCount == 1 }
        // The row's first three texts are the full name, then region, city and street joined with
        // the Arabic comma, then the phone.
        assertEquals(listOf("Sara Ahmadi", "Isfahan، Isfahan city، Chaharbagh 12", "03112345678"), texts(list.getChildAt(0)).take(3))
    }

    @Test
    fun anOfflineStartClosesTheBookWithoutACrash() {
        // Clearing the active network makes the device look offline before the activity is
        // created.
        shadowOf(signedIn.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val book = Robolectric.buildActivity(AddressBookActivity::class.java).create()
        // Only create runs, and the page finishes itself during it instead of crashing. destroy
        // then tears it down.
        assertTrue(book.get().isFinishing)
        book.destroy()
    }

    @Test
    fun choosingAnAddressAndAShippingMethodKeepsThemWithTheCart() {
        // Adds one of product 1000 to the backend cart and saves the returned cart info locally,
        // so the page has a cart to work on.
        repository.saveCart(repository.addProductsToCart(listOf(ProductUpdate("1000", 1))).blockingGet().result!!.cart_info!!)
        var added = false
        // The success callback sets added, and any failure is rethrown in the test.
        repository.addCustomerAddress(CustomerAddress(true, true, "Sara", "Ahmadi", "Vali-asr 1", "Tehran", "1", "1234", "0211234", "IR"), { added = true }, { throw it })
        signedIn.waitFor { added }

        val page = Robolectric.buildActivity(AddressSelectActivity::class.java).setup().get()
        val addresses = page.findViewById<LinearLayout>(R.id.address_list)
        // The later street check shows that index 1 is the address added above.
        signedIn.waitFor { addresses.childCount == 3 }
        addresses.getChildAt(1).findViewById<View>(R.id.address_box).performClick()
        val methods = page.findViewById<LinearLayout>(R.id.shipping_methods_list)
        // Two shipping methods are listed once an address has been chosen. Index 1 is courier.
        signedIn.waitFor { methods.childCount == 2 }
        methods.getChildAt(1).findViewById<View>(R.id.post_type_box).performClick()
        signedIn.waitFor { page.isFinishing }

        // Choosing on the page is what stores the address and the shipping method in the
        // repository.
        assertEquals("Vali-asr 1" to "courier", repository.currentAddress.street to repository.selectedShippingMethod.code)
        assertEquals("35000", repository.cartShippingPrice)
        // The saved cart's totals now hold a Shipping line with the same 35000.
        assertTrue(repository.getSavedCart().getTotals().any { it.title == "Shipping" && it.amount == "35000" })
    }
}
