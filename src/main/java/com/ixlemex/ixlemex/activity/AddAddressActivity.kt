/*
 * Presents a form for adding or editing a postal address, loading the region spinner first and
 * revealing the form only once regions arrive. Each text field and the region spinner keep a
 * validity flag, and updateSaveButtonState makes the save area green and clickable only when all
 * seven are true. A save click is routed by the button caption to addAddress or updateAddress.
 * Outside guest mode that means one dataRepository call that closes the screen on success. Guest
 * mode runs a chain of calls instead: set guest shipping address, fetch cart shipping methods,
 * fetch shipping methods, download cart. apiCallStep and lastData record where the chain failed so
 * the next click resumes from that point.
 */
package com.ixlemex.ixlemex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.squareup.otto.Subscribe
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.data.model.Address
import com.ixlemex.ixlemex.model.entity.Cart
import com.ixlemex.ixlemex.model.entity.CustomerAddress
import com.ixlemex.ixlemex.model.entity.Region
import com.ixlemex.ixlemex.model.entity.Result
import com.ixlemex.ixlemex.model.entity.Shipping
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.yv.NetworkUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.microsoft.clarity.uv.a as onTextChanged
import kotlinx.android.synthetic.main.activity_add_address.*

class AddAddressActivity : BaseActivity() {

    // Region id of the chosen spinner entry, sent as region_id; stays null until a real region is
    // picked.
    private var userRegion: String? = null
    // Validity flags, one per input; all seven must be true for updateSaveButtonState to enable
    // saving.
    private var isValidRegion = false
    private var isValidCity = false
    private var isValidPhone = false
    private var isValidPostal = false
    private var isValidAddress = false
    private var isValidFirstName = false
    private var isValidLastName = false

    private var regionAdapter: ArrayAdapter<String>? = null

    private var editAddress = false
    private var addressId: String? = null
    private var addressInfo: Address? = null

    // Region ids in the same order as the adapter's names, so one spinner position indexes both;
    // the trailing hint entry has no id here.
    private val regionList = ArrayList<String>()

    // Set from the GUEST extra, which only startForResult supplies; selects the multi-step guest
    // save path.
    private var guestMode = false
    // Payload kept after a guest-chain failure for the retry: a Result when apiCallStep is
    // GetCartShippingMethodsFailed, a Shipping when it is GetShippingMethodsFailed, null
    // otherwise. The casts in addAddress and updateAddress rely on this pairing.
    private var lastData: Any? = null

    // Where the next guest save starts; the initial value makes the first click run the whole
    // chain from setGuestShippingAddress.
    private var apiCallStep: ApiCallStep = ApiCallStep.SetGuestShippingAddressFailed

    companion object {
        private const val EDIT = "edit"
        private const val ADDRESS = "address"
        private const val GUEST = "guest"

        /**
         * Opens the screen in add mode without the guest flag, so saving uses addCustomerAddress.
         */
        fun start(context: Context) {
            Logger.logCall()
            val starter = Intent(context, AddAddressActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Opens outside guest mode; when edit is true, addressJson must be a JSON Address, since
         * getIntentExtraData parses it and getRegions dereferences the result.
         */
        fun start(context: Context, edit: Boolean, addressJson: String) {
            Logger.logCall()
            val starter = Intent(context, AddAddressActivity::class.java)
            starter.putExtra(EDIT, edit)
            starter.putExtra(ADDRESS, addressJson)
            context.startActivity(starter)
        }

        /**
         * Always sets GUEST, so saves take the guest chain; address is only parsed when edit is
         * true.
         */
        fun startForResult(activity: Activity, requestCode: Int, edit: Boolean, address: String?) {
            Logger.logCall()
            val starter = Intent(activity, AddAddressActivity::class.java)
            starter.putExtra(GUEST, true)
            starter.putExtra(EDIT, edit)
            starter.putExtra(ADDRESS, address)
            activity.startActivityForResult(starter, requestCode)
        }
    }

    // Each value names the last guest-chain call that failed; addAddress and updateAddress switch
    // on it to decide which call to repeat.
    enum class ApiCallStep {
        SetGuestShippingAddressFailed,
        GetCartShippingMethodsFailed,
        GetShippingMethodsFailed
    }

    // Extras are read first because the toolbar title and the later region callback depend on
    // editAddress and addressInfo. Views are wired before getRegions so its callback can fill
    // them.
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logCall()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)

        getIntentExtraData()
        setupToolbar()
        prepareViews()

        getRegions()
    }

    // Otto delivers userNotLoggedIn only between this registration and the unregistration in
    // onStop.
    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    // The ADDRESS extra is parsed only in edit mode; GUEST is read independently, so a guest can
    // either add or edit.
    private fun getIntentExtraData() {
        editAddress = intent.getBooleanExtra(EDIT, false)
        if (editAddress) {
            val addressInfoJson = intent.getStringExtra(ADDRESS)
            addressInfo = Gson().fromJson<Address>(addressInfoJson, Address::class.java)
        }
        guestMode = intent.getBooleanExtra(GUEST, false)
    }

    private fun setupToolbar() {
        val toolbarTitle = getString(if (editAddress) R.string.edit_address else R.string.add_new_address)
        super.setupToolbar(toolbarTitle)
    }

    // Each field's handler recomputes its own flag and re-evaluates the save button; the region
    // flag is set by the spinner listener in getRegions instead.
    private fun prepareViews() {
        prepareProgressBar()
        firstName.onTextChanged { onFirstNameTextChanged() }
        lastName.onTextChanged { onLastNameTextChanged() }
        city.onTextChanged { onCityTextChanged() }
        postalCode.onTextChanged { onPostalCodeTextChanged() }
        phone.onTextChanged { onPhoneTextChanged() }
        address.onTextChanged { onAddressTextChanged() }
        saveAddressButtonArea.setOnClickListener { onSaveAddressButtonClick() }
    }

    private fun prepareProgressBar() {
        // -1 as an ARGB int is opaque white; SRC_IN tints both the indeterminate and the progress
        // drawable with it.
        val color = -1
        progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        progressBar.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun onFirstNameTextChanged() {
        isValidFirstName = isInputValid(firstName)
        updateSaveButtonState()
    }

    private fun onLastNameTextChanged() {
        isValidLastName = isInputValid(lastName)
        updateSaveButtonState()
    }

    private fun onCityTextChanged() {
        isValidCity = isInputValid(city)
        updateSaveButtonState()
    }

    // Postal code, phone and address also clear a previously shown field error once the input
    // becomes valid; none of these handlers sets an error.
    private fun onPostalCodeTextChanged() {
        isValidPostal = isInputValid(postalCode)
        if (isValidPostal) {
            postalCodeLayout.isErrorEnabled = false
            postalCodeLayout.error = ""
        }
        updateSaveButtonState()
    }

    private fun onPhoneTextChanged() {
        isValidPhone = isInputValid(phone)
        if (isValidPhone) {
            phoneLayout.isErrorEnabled = false
            phoneLayout.error = ""
        }
        updateSaveButtonState()
    }

    private fun onAddressTextChanged() {
        isValidAddress = isInputValid(address)
        if (isValidAddress) {
            addressLayout.isErrorEnabled = false
            addressLayout.error = ""
        }
        updateSaveButtonState()
    }

    private fun onSaveAddressButtonClick() {
        // The caption is captured before it is replaced by the processing text, because it decides
        // both the caption restored when offline and whether to add or update. Example: a
        // save_address caption calls addAddress, while the edit_address caption set by editAddress
        // calls updateAddress.
        val saveBtnCaptionTxt = saveAddressButton.text.toString()
        // Clickability is dropped first so repeated taps cannot start a second request while this
        // one runs; enableSaveButton or the offline branch restores it.
        saveAddressButtonArea.isClickable = false
        saveAddressButton.text = getString(R.string.processing)
        progressBar.visibility = View.VISIBLE
        KeyboardUtils.hideKeyboard(this@AddAddressActivity)
        // Offline, nothing is sent and the button caption is rebuilt from the captured caption
        // rather than from the editAddress flag.
        if (!NetworkUtils.NetworkUtil.isNetworkAvailable(this))
        {
            Toast.makeText(baseContext, "No network connection", Toast.LENGTH_SHORT).show()
            saveAddressButtonArea.isClickable = true
            if (saveBtnCaptionTxt == getString(R.string.save_address)) {
                saveAddressButton.text = getString(R.string.save_address)
            } else {
                saveAddressButton.text = getString(R.string.edit_address)
            }
            progressBar.visibility = View.GONE
        } else{
            if (saveBtnCaptionTxt == getString(R.string.save_address)) {
                addAddress(userRegion, city.text.toString().trim(), phone.text.toString().trim(), postalCode.text.toString().trim(), address.text.toString().trim())
            }
            else {
                updateAddress(userRegion, city.text.toString().trim(), phone.text.toString().trim(), postalCode.text.toString().trim(),  address.text.toString().trim())
            }
        }
    }

    // Trims before testing, so blank text and a lone dash both fail. Example: "  - " trims to "-"
    // and is rejected, while "-5" passes.
    private fun isInputValid(editText: EditText): Boolean {
        return editText.text.toString().trim().isNotEmpty() && editText.text.toString().trim() != "-"
    }

    private fun addAddress(region: String?, city: String?, phone: String?, postcode: String?, street: String?) {
        // Outside guest mode the address is sent as the customer's default shipping and billing
        // address with country "IR", and success closes the screen.
        if (!guestMode) {
            dataRepository.addCustomerAddress(
                CustomerAddress(
                    is_default_shipping = true,
                    is_default_billing = true,
                    firstname = firstName.text.toString(),
                    lastname = lastName.text.toString(),
                    street = street,
                    city = city,
                    region_id = region,
                    postcode = postcode,
                    telephone = phone,
                    country_id = "IR"
                ),
               {
                   MessageUtils.Messages.showSuccess(this, R.string.success_msg)
                   finish()
                },
               {
                   Logger.logError(it)
                   MessageUtils.Messages.showError(this, it, R.string.error_in_api_call)
                   enableSaveButton()
               })
        }
        else {
            // Resumes the guest chain at the failed step. Example: if getShippingMethods failed,
            // lastData holds the Shipping from getCartShippingMethods and only the remaining calls
            // are repeated, so form edits made since then are not sent.
            when (apiCallStep) {
                ApiCallStep.SetGuestShippingAddressFailed -> {
                    Logger.logCall()
                    val address = Address(
                            telephone = phone,
                            city = city,
                            street = street,
                            region_id = region,
                            postcode = postcode,
                            firstname = firstName.text.toString(),
                            lastname = lastName.text.toString()
                    )
                    // saveGuestAddress runs before the network call, so it happens whether or not
                    // setGuestShippingAddress succeeds.
                    dataRepository.saveGuestAddress(address)
                    dataRepository.setGuestShippingAddress(address, {
                        handleSetGuestShippingAddressResult(it)
                    }, {
                        handleSetGuestShippingAddressError(it)
                    })
                }

                ApiCallStep.GetShippingMethodsFailed -> {
                    handleGetCartShippingMethodsResult(lastData as Shipping)
                }

                // Repeats getCartShippingMethods using the stored Result, whose status was already
                // true.
                ApiCallStep.GetCartShippingMethodsFailed -> {
                    handleSetGuestShippingAddressResult(lastData as Result)
                }
            }
        }
    }

    // The screen simply closes when the event bus reports that the user is not logged in.
    @Subscribe
    fun userNotLoggedIn(e: NotLoggedInException) {
        Logger.logCall()
        finish()
    }

    // Restores the caption for the current mode: edit_address when editing, save_address otherwise.
    private fun enableSaveButton() {
        saveAddressButtonArea?.isClickable = true
        saveAddressButton?.text = getString(if (editAddress) R.string.edit_address else R.string.save_address)
        progressBar?.visibility = View.GONE
    }

    // Final guest step. On failure apiCallStep is left unchanged, so the next click resumes from
    // whatever step it already held.
    private fun downloadNewCartInfo() {
        dataRepository.getCart(::handleDownloadNewCartInfoSuccess, ::handleDownloadNewCartInfoError)
    }

    private fun handleDownloadNewCartInfoError(throwable: Throwable) {
        Logger.logError(throwable)
        MessageUtils.Messages.showException(this@AddAddressActivity, throwable)
        enableSaveButton()
    }

    private fun handleDownloadNewCartInfoSuccess(cart: Cart) {
        dataRepository.saveCart(cart)
        finish()
    }

    // Keeps the Shipping so a retry can call handleGetCartShippingMethodsResult again without
    // re-sending the address.
    private fun handleGetShippingMethodsError(e: Throwable, shipping: Shipping) {
        Logger.log(e)
        lastData = shipping
        apiCallStep = ApiCallStep.GetShippingMethodsFailed

        MessageUtils.Messages.showError(this@AddAddressActivity, e, R.string.error_in_api_call)
        enableSaveButton()
    }

    // first() requires at least one method; the first one is stored as the chosen shipping method
    // before the cart is refreshed.
    private fun handleGetShippingMethodsResult(shipping: Shipping) {
        dataRepository.saveShippingMethod(shipping.getShippingMethods().first())
        MessageUtils.Messages.showSuccess(this@AddAddressActivity, R.string.success_msg)
        downloadNewCartInfo()
    }

    // Keeps the successful Result so a retry re-enters handleSetGuestShippingAddressResult and
    // re-requests the cart's shipping methods.
    private fun handleGetCartShippingMethodsError(e: Throwable, result: Result) {
        Logger.log(e)
        lastData = result
        apiCallStep = ApiCallStep.GetCartShippingMethodsFailed

        MessageUtils.Messages.showError(this@AddAddressActivity, e, R.string.error_in_api_call)
        enableSaveButton()
    }

    // The first method's code must be non-null and is passed to getShippingMethods. The response
    // of that call is ignored: handleGetShippingMethodsResult saves from this same Shipping.
    private fun handleGetCartShippingMethodsResult(result: Shipping) {
        val countryCode = result.getShippingMethods().first().code!!

        dataRepository.getShippingMethods(countryCode, {
            handleGetShippingMethodsResult(result)
        }, {
            handleGetShippingMethodsError(it, result)
        })
    }

    // A false status is reported and saving re-enabled, with apiCallStep and lastData left as they
    // were.
    private fun handleSetGuestShippingAddressResult(result: Result) {
        if (result.status) {
            dataRepository.getCartShippingMethods(
                {
                    handleGetCartShippingMethodsResult(it)
                },
                {
                    handleGetCartShippingMethodsError(it, result)
                })
        } else {
            MessageUtils.Messages.showErrorMessage(this@AddAddressActivity, R.string.error_in_api_call)
            enableSaveButton()
        }
    }

    // Resets to the first step and clears lastData, so the next click rebuilds the Address from
    // the current form.
    private fun handleSetGuestShippingAddressError(e: Throwable) {
        Logger.logError(e)
        lastData = null
        apiCallStep = ApiCallStep.SetGuestShippingAddressFailed

        MessageUtils.Messages.showError(this@AddAddressActivity, e, R.string.error_in_api_call)
        enableSaveButton()
    }

    // Non-guest updates need addressId, which only editAddress sets from the loaded address, so
    // this path assumes edit mode filled the form. The guest branch mirrors addAddress step for
    // step.
    private fun updateAddress(region: String?, city: String?, phone: String?, postcode: String?, street: String?) {
        if (!guestMode) {
            dataRepository.updateCustomerAddress(addressId!!,
                CustomerAddress(
                    is_default_shipping = true,
                    is_default_billing = true,
                    firstname = firstName.text.toString(),
                    lastname = lastName.text.toString(),
                    street = street,
                    city = city,
                    region_id = region,
                    postcode = postcode,
                    telephone = phone,
                    country_id = "IR"
                ),
               {
                   MessageUtils.Messages.showSuccess(this, R.string.success_msg)
                   finish()
                },
                {
                    Logger.logError(it)
                    enableSaveButton()
                    MessageUtils.Messages.showError(this, it, R.string.error_in_api_call)
                })
        }
        else {
            when (apiCallStep) {
                ApiCallStep.SetGuestShippingAddressFailed -> {
                    Logger.logCall()
                    val address = Address(
                            telephone = phone,
                            city = city,
                            street = street,
                            region_id = region,
                            postcode = postcode,
                            firstname = firstName.text.toString(),
                            lastname = lastName.text.toString()
                    )
                    dataRepository.saveGuestAddress(address)
                    dataRepository.setGuestShippingAddress(address,
                            {
                                handleSetGuestShippingAddressResult(it)
                            }, {
                        handleSetGuestShippingAddressError(it)
                    })
                }

                ApiCallStep.GetShippingMethodsFailed -> {
                    handleGetCartShippingMethodsResult(lastData as Shipping)
                }

                ApiCallStep.GetCartShippingMethodsFailed -> {
                    handleSetGuestShippingAddressResult(lastData as Result)
                }
            }
        }
    }

    // Fills the form from the address passed in edit mode; the spinner position is the id's index
    // in regionList, which matches the adapter order. It then makes the save area green and
    // clickable with the edit_address caption, which routes later clicks to updateAddress, and
    // swaps the loading spinner for the form.
    private fun editAddress(address: Address) {
        addressId = address.customer_address_id
        region.setSelection(regionList.indexOf(address.region_id))
        firstName.setText(address.firstname)
        lastName.setText(address.lastname)
        city.setText(address.getCity())
        phone.setText(address.getTelephone())
        postalCode.setText(address.getPostcode())
        this@AddAddressActivity.address.setText(address.street)
        ViewUtils.setBackground(saveAddressButtonArea, ViewUtils.getDrawable(applicationContext, R.drawable.green_button))
        saveAddressButtonArea.isClickable = true
        saveAddressButton.text = getString(R.string.edit_address)
        loading_spinner.visibility = View.GONE
        rootLayout.visibility = View.VISIBLE
    }

    // Fetches regions for country "IR" and builds an adapter whose last item is a hint: getCount
    // hides it from the list, yet the spinner can still be set to that position. Example: with
    // three regions the adapter holds four strings, getCount returns 3, and setSelection(3) shows
    // the hint.
    private fun getRegions() {
        dataRepository.getRegions("IR", { regions: List<Region> ->
            regionAdapter = object : ArrayAdapter<String>(this, R.layout.spinner_gender) {

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = super.getView(position, convertView, parent)
                    // count here is the overridden getCount, so this position is the hidden hint;
                    // it is drawn with empty text and the hint string as grey hint text.
                    if (position == count) {
                        if (regionAdapter!!.count != 0) {
                            val tv = v.findViewById<TextView>(android.R.id.text1)
                            with(tv) {
                                text = ""
                                hint = getItem(count)
                                setTextColor(ViewUtils.getColor(this@AddAddressActivity, R.color.dark_grey))
                                typeface = FontUtils.getTypeface(context)
                            }
                        }
                    }
                    return v
                }

                override fun getCount(): Int {
                    return super.getCount() - 1 // you don't display last item. It is used as hint.
                }
            }
            regionAdapter!!.setDropDownViewResource(R.layout.spinner_gender_dropdown_item)
            // Regions without an id are skipped so names and ids stay aligned index for index;
            // this filter is what makes region_id!! hold.
            for (region in regions.filter { it.region_id != null }) {
                regionAdapter!!.add(region.name)
                regionList.add(region.region_id!!)
            }

            // Added last so it sits at the position getCount excludes.
            regionAdapter!!.add(getString(R.string.region))
            regionAdapter!!.notifyDataSetChanged()
            region.adapter = regionAdapter
            region.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                    // Selecting the hint leaves isValidRegion unchanged; once a real region has
                    // been chosen, the flag stays true.
                    if (region.selectedItem != getString(R.string.region)) {
                        isValidRegion = true
                        // Positions past the id list, such as the hint, leave userRegion as it
                        // was.
                        if(position < regionList.size) {
                            userRegion = regionList[position]
                        }
                        updateSaveButtonState()
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {

                }
            }
            // Starts on the hint, so no region counts as chosen until the user picks one.
            region.setSelection(regionAdapter!!.count)
            // In edit mode the form stays hidden until editAddress has filled it.
            if (editAddress) {
                editAddress(addressInfo!!)
            } else {
                loading_spinner.visibility = View.GONE
                rootLayout.visibility = View.VISIBLE
            }
        }, {
            // On failure only an error is shown; the form is not revealed.
            Logger.logError(it)
            MessageUtils.Messages.showError(this@AddAddressActivity, it, R.string.error_in_api_call)
        })
    }

    // All seven flags must hold; any false one greys the area and makes it unclickable. For
    // example, a phone field of "-" keeps it grey even with every other field filled.
    private fun updateSaveButtonState() {
        val isAllInputsValid =
            isValidRegion && isValidCity && isValidPhone && isValidPostal && isValidAddress && isValidFirstName && isValidLastName

        val background = if (isAllInputsValid) R.drawable.green_button else R.drawable.grey_button
        ViewUtils.setBackground(saveAddressButtonArea, ViewUtils.getDrawable(applicationContext, background))
        saveAddressButtonArea.isClickable = isAllInputsValid
    }

    override fun getAnalyticsScreenName() = "new address page"
}
