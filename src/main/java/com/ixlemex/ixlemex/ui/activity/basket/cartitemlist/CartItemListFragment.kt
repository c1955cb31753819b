/*
 * Shows the shopping cart's deals in a RecyclerView, with a grand total and a checkout button, and
 * switches between loading, empty, error and content layouts. On each resume the fragment either
 * asks the view model to load the cart (when opened directly or through an ACTION_VIEW intent) or
 * shows the Result passed in its arguments. Both paths fill one shared deals list, which the
 * adapter and view model hold by reference, and then notify the adapter. The delete and quantity
 * dialogs clear that list and pass the change to the view model, and the updated cart returns
 * through the cartInfo observer, which refills the list and the price.
 */
package com.ixlemex.ixlemex.ui.activity.basket.cartitemlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.Cart
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.ui.activity.basket.checkout.CheckoutActivity
import com.ixlemex.ixlemex.ui.activity.basket.cartitemlist.adapter.CartItemAdapter
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.base.NBaseFragment
import com.microsoft.clarity.uv.DialogFontUtils as DialogUtils
import com.microsoft.clarity.uv.DimenUtil as DimensionUtils
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.TextFormatter as FormatUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import dagger.hilt.android.AndroidEntryPoint

class CartItemListFragment : Hilt_CartItemListFragment(), CartItemListView {

    companion object {
        private val TAG = CartItemListFragment::class.java.simpleName

        /**
         * openDirectly decides whether refreshCart loads from the view model, and result is the
         * cart shown otherwise; a null result leads the non-direct path to the empty state.
         */
        fun newInstance(openDirectly: Boolean, result: Result?): NBaseFragment {
            return CartItemListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("open_directly", openDirectly)
                    putSerializable("cart", result)
                }
            }
        }
    }

    private val viewModel: CartItemListViewModel by viewModels()

    private var adapter: CartItemAdapter? = null

    /**
     * This single instance is given to both the adapter and the view model and is only changed in
     * place with clear and addAll, never reassigned, so all three always see the same contents.
     */
    private val deals = ArrayList<Deal>()

    private var openDirectly = false

    /**
     * result comes from the arguments, while cart is the latest value delivered by cartInfo;
     * checkout sends both.
     */
    private var result: Result? = null
    private var cart: Cart? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.logEnter()

        val view = inflater.inflate(R.layout.fragment_cart_item_list, container, false)

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // openDirectly is read from the saved state when one exists, and getBoolean gives false if
        // the key is missing there; result is always read from arguments, and requireArguments
        // throws if the fragment was built without them.
        val args = savedInstanceState ?: arguments
        openDirectly = args?.getBoolean("open_directly") ?: false
        result = requireArguments().getSerializable("cart") as Result?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.logEnter()

        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onResume() {
        super.onResume()
        refreshCart()
    }

    override fun showError(message: Any, ex: Throwable?) {
        showToast(message, ex)
    }

    /**
     * The parameter is not used; every other area, including the checkout button area, is hidden.
     * The last line uses requireView, which throws when there is no view, unlike the null-safe
     * lines before it.
     */
    override fun showLoading(b: Boolean?) {
        Logger.logEnter()

        view?.findViewById<FrameLayout>(ViewIds.loading_layout)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(ViewIds.error_layout)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.content_layout)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.checkout_button_area).visibility = View.GONE
    }

    override fun showEmptyState() {
        Logger.logEnter()

        view?.findViewById<FrameLayout>(ViewIds.loading_layout)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.error_layout)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.content_layout)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.checkout_button_area).visibility = View.GONE
    }

    /**
     * Unlike the other state methods, this one leaves checkout_button_area as it was.
     */
    override fun showErrorState() {
        Logger.logEnter()

        view?.findViewById<FrameLayout>(ViewIds.loading_layout)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.error_layout)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(ViewIds.content_layout)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = View.GONE
    }

    override fun showCheckoutContent() {
        Logger.logEnter()

        view?.findViewById<FrameLayout>(ViewIds.loading_layout)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.error_layout)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.content_layout)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.checkout_button_area).visibility = View.VISIBLE
    }

    /**
     * productId is used as a position in deals, so a tap on the third row passes 2 and deals[2] is
     * offered for deletion.
     */
    override fun onDeleteClick(productView: View, productId: Int) {
        Logger.logEnter()

        try {
            showDeleteDialog(deals[productId])
        } catch (ex: NoNetAccessException) {
            ToastUtils.showError(context, R.string.no_net_message)
        } catch (ex: NullPointerException) {
            Logger.error(TAG, "Cannot delete deal with null product id!")
        }
    }

    override fun onItemClick(productView: View, itemId: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showProductRemoved(productName: String) {
        ToastUtils.showMessage(context, getString(R.string.product_removed_from_cart, productName))
    }

    private fun setupViews() {
        Logger.logEnter()

        viewModel.v(this)

        // The adapter must exist before observeCart and before onResume reaches refreshCart,
        // because both call adapter!!.
        setupRecyclerView()

        observeCart()

        requireView().findViewById<AppCompatTextView>(ViewIds.checkout_button).setOnClickListener {
            proceedToCheckout()
        }

        requireView().findViewById<AppCompatButton>(ViewIds.reload_button).setOnClickListener {
            reloadCart()
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)

        view?.findViewById<RecyclerView>(ViewIds.cart_recycler_view)?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(ViewIds.cart_recycler_view)?.isNestedScrollingEnabled = false
        view?.findViewById<RecyclerView>(ViewIds.cart_recycler_view)?.setHasFixedSize(true)

        // The adapter and the view model get the same list object, so later clear and addAll calls
        // here are visible to both.
        adapter = CartItemAdapter(deals)
        viewModel.setDeals(deals)
        view?.findViewById<RecyclerView>(ViewIds.cart_recycler_view)?.adapter = adapter
        adapter?.setClickListener(this)
    }

    private fun refreshCart() {
        // The view model loads the cart when the fragment was opened directly or the host activity
        // was started with ACTION_VIEW; otherwise the passed-in result is shown without loading.
        if (openDirectly || isViewAction()) {
            viewModel.loadCart()
        } else {
            if (result?.cart_info?.getItems().isNullOrEmpty()) {
                showEmptyState()
            } else {
                // Without this guard, each further onResume would append the result's items again,
                // for example doubling two deals to four.
                if (deals.isEmpty()) {
                    deals.addAll(result!!.cart_info!!.getItems())
                }

                val priceView = requireView().findViewById<AppCompatTextView>(ViewIds.price_amount)
                priceView.text = FormatUtils.formatPrice(result!!.cart_info!!.grandTotal, requireContext())

                showCheckoutContent()

                adapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun showDeleteDialog(dealToDelete: Deal) {
        val dealsToDelete = ArrayList<Deal>()
        dealsToDelete.add(dealToDelete)

        val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)

        val deleteTextView = TextView(context)
        deleteTextView.text = getString(R.string.delete_msg)
        deleteTextView.typeface = FontUtils.getTypeface(requireContext())
        deleteTextView.setPadding(
            DimensionUtils.dpToPx(30, requireContext()),
            DimensionUtils.dpToPx(30, requireContext()),
            DimensionUtils.dpToPx(30, requireContext()),
            0
        )

        builder.setTitle("")
        builder.setView(deleteTextView)
        builder.setNegativeButton(getString(R.string.no), null)
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            deals.clear()
            viewModel.removeFromCart(dealsToDelete)
        }

        val dialog = builder.create()

        DialogUtils.b(dialog, requireContext())

        dialog.show()
    }

    private fun createCountPickerView(): View {
        return layoutInflater.inflate(R.layout.dialog_deal_count_picker, null, false)
    }

    override fun showCountPicker(productView: View, dealPositionToUpdate: Int) {
        Logger.logEnter()

        val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)

        val numberPickerView: View = createCountPickerView()
        val numberPicker = numberPickerView.findViewById<NumberPicker>(R.id.number_picker)
        numberPicker.minValue = 1
        // The picker runs from 1 to the deal's maxQty, and its start value is dealQuantity parsed
        // as an Int, so "3" gives 3, while null or a non-numeric value gives 1.
        numberPicker.maxValue = deals[dealPositionToUpdate].maxQty
        numberPicker.value = deals[dealPositionToUpdate].dealQuantity?.toIntOrNull() ?: 1

        builder.setTitle(R.string.basket_deal_item_number_title)
        builder.setView(numberPickerView)

        builder.setPositiveButton(R.string.basket_deal_number_dialog_select) { dialog, which ->
            viewModel.updateQuantity(deals[dealPositionToUpdate], numberPicker.value)
            deals.clear()
        }

        builder.setNegativeButton(R.string.basket_deal_number_dialog_cancel, null)

        val dialog = builder.create()

        DialogUtils.b(dialog, requireContext())

        dialog.show()
    }

    private fun observeCart() {
        // Each emission replaces the whole list, keeps the cart for checkout and updates the
        // total; because the observer is bound to viewLifecycleOwner, it stops when the view is
        // destroyed.
        viewModel.cartInfo.observe(viewLifecycleOwner) { cart ->
            deals.clear()
            deals.addAll(cart.getItems())

            this.cart = cart

            adapter!!.notifyDataSetChanged()

            requireView().findViewById<AppCompatTextView>(ViewIds.price_amount).text =
                FormatUtils.formatPrice(cart.grandTotal, requireContext())
        }
    }

    private fun proceedToCheckout() {
        Logger.logEnter()

        // Passes the items of the last observed cart, which is null if cartInfo has not emitted
        // yet, as on the path that shows the passed-in result.
        viewModel.setCartItems(cart?.getItems())

        // Logged-in users go straight to checkout; others are sent to sign-in, and the view model
        // is told through onSignInStarted.
        if (viewModel.isLoggedIn()) {
            CheckoutActivity.start(requireContext(), "cart", result, cart)
        } else {
            SignInActivity.start(requireActivity(), false, "cart-list_page")

            viewModel.onSignInStarted()
        }
    }

    /**
     * Bound to the reload button: it shows the loading layout first, then requests the cart, whose
     * arrival through cartInfo refills the list and the price.
     */
    fun reloadCart() {
        Logger.logEnter()

        showLoading()

        viewModel.loadCart()
    }

    /**
     * Returns true only when the host activity's intent action equals ACTION_VIEW; a null action
     * compares as false.
     */
    private fun isViewAction(): Boolean {
        val intent = requireActivity().intent
        return Intent.ACTION_VIEW == intent.action
    }
}
