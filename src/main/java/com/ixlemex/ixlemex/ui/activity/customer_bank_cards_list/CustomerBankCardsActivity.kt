/*
 * Shows the customer's saved bank cards in a list with add and delete actions, driven by
 * CustomerBankCardsViewModel. onCreate builds the list and subscribes to the view model's card
 * list and delete result. Each onResume asks the view model to load cards, and the loaded list
 * comes back through the observer into both the adapter and the local bankCards copy. The
 * CustomerBankCardsView callbacks switch the screen between its loading, empty, error and list
 * states. A deletion confirmed in the dialog reports back through the delete result, which
 * triggers a reload.
 */
package com.ixlemex.ixlemex.ui.activity.customer_bank_cards_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.bank_cards.add_card.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.utils.DialogUtils
import com.microsoft.clarity.uv.DimenUtil as DimensionUtils
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils

import javax.inject.Inject

class CustomerBankCardsActivity : BaseActivity<CustomerBankCardsViewModel>(), CustomerBankCardsView {

    companion object {
        private val TAG = CustomerBankCardsActivity::class.java.simpleName

        /**
         * Sends a plain intent with no action, so onResume skips the sign-in check for screens
         * opened this way.
         */
        fun start(context: Context) {
            Logger.trace()
            val i = Intent(context, CustomerBankCardsActivity::class.java)
            context.startActivity(i)
        }
    }

    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory

    private lateinit var viewModel: CustomerBankCardsViewModel
    private lateinit var cardItemAdapter: CustomerBankCardsAdapter
    private var bankCards = ArrayList<BankCard>()
    /**
     * Set once the sign-in screen has been launched and never cleared, so a later signed-out
     * resume closes the screen instead of asking again.
     */
    private var signInRequested = false


    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_bank_cards)

        setToolbarTitle(getString(R.string.my_cards))
        setupViews()
    }


    /**
     * Trace for a link launch while signed out: the first resume sets signInRequested, opens
     * sign-in and returns without loading. If the user comes back still signed out, the second
     * resume calls finish.
     */
    override fun onResume() {
        super.onResume()
        val intent = intent
        // Opened from a link: the user has to be signed in first
        if (Intent.ACTION_VIEW == intent.action) {
            if (!viewModel.isLoggedIn()) {
                // Sign-in was already shown and the user came back still signed out: leave the screen
                if (signInRequested) {
                    finish()
                    return
                }
                signInRequested = true
                SignInActivity.start(this, false, "bank_card_list")
                return
            }
        }
        // Reached on normal launches and on signed-in link launches. Because it runs on every
        // resume, cards added on AddBankCardActivity show up when the user returns.
        viewModel.loadBankCards()
    }

    override fun onDeleteCard(view: View, position: Int) {
        Logger.trace()
        try {
            // position indexes the local bankCards list, which the card observer replaces whenever
            // the adapter receives new items.
            showDeleteDialog(bankCards[position])
        } catch (e: NoNetAccessException) {
            ToastUtils.show(this, R.string.no_net_message)
        } catch (e: NullPointerException) {
            Logger.error(TAG, "Cannot delete card with null id!")
        }

    }


    /**
     * Keeps the instance in the field that setupViews, onResume and the dialogs read, so this must
     * have run before those use viewModel.
     */
    override fun createViewModel(): CustomerBankCardsViewModel {
        viewModel = ViewModelProviders.of(this, mViewModelFactory).get(CustomerBankCardsViewModel::class.java)
        return viewModel
    }

    override fun getScreenName(): String {
        return "customer_bank_cards"
    }

    private fun openAddCardScreen() {
        viewModel.logEvent("offcb_on_add_new_card_clicked")
        AddBankCardActivity.start(this)
    }

    private fun showDeleteDialog(bankCard: BankCard) {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)

        val tv = TextView(this)
        tv.text = getString(R.string.delete_msg)
        tv.typeface = FontUtils.getTypeface(this)
        tv.setPadding(DimensionUtils.dpToPx(30, this), DimensionUtils.dpToPx(30, this), DimensionUtils.dpToPx(30, this), 0)

        builder.setTitle("")
        builder.setView(tv)
        builder.setNegativeButton(getString(R.string.no), null)
        // The dialog only sends the delete request with the id as a string. The outcome arrives
        // later through getDeleteResult.
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which -> viewModel.deleteCard(bankCard.id.toString()) }
        val alertDialog = builder.create()
        DialogUtils.prepare(alertDialog, this)
        alertDialog.show()
    }

    private fun observeViewModel() {
        viewModel.getBankCards().observe(this, Observer<List<BankCard>> { bankCards ->
            cardItemAdapter.updateItems(bankCards as ArrayList<BankCard>)
            this@CustomerBankCardsActivity.bankCards.clear()
            // Replaces the field with the emitted list, so positions from onDeleteCard refer to
            // the same items the adapter now shows. Both casts assume the view model emits an
            // ArrayList.
            this@CustomerBankCardsActivity.bankCards = bankCards as ArrayList<BankCard>
            // Passes the count as text, for example "3" for three cards.
            viewModel.updateCardsCount(this@CustomerBankCardsActivity.bankCards.size.toString())

        })

        // Only a result of 1 reloads the list. Any other value leaves the current list on screen.
        viewModel.getDeleteResult().observe(this, Observer<Int> { result ->
            if (result == 1)
                viewModel.loadBankCards()
        })
    }

    private fun setupViews() {
        viewModel.attachView(this)
        // The adapter starts with the still-empty bankCards list. Data arrives later through
        // updateItems in the observer.
        cardItemAdapter = CustomerBankCardsAdapter(this, bankCards)
        cardItemAdapter.setListener(this)
        (findViewById(ViewIds.customerCardList) as RecyclerView).adapter = cardItemAdapter
        (findViewById(ViewIds.addCardButton) as MaterialCardView).setOnClickListener(View.OnClickListener { openAddCardScreen() })
        // Called after the adapter is created, because the card observer writes into
        // cardItemAdapter.
        observeViewModel()
    }

    /**
     * Both supertypes provide this member, so Kotlin requires an override, and super<BaseActivity>
     * picks which implementation runs.
     */
    override fun onError(message: Any, throwable: Throwable?) {
        super<BaseActivity>.onError(message, throwable)
    }

    override fun showMessage(message: String) {
        super<CustomerBankCardsView>.showMessage(message)
    }

    /**
     * The four state methods each hide loadingLayout and show exactly one of errorLayout,
     * emptyLayout, the card list or the shimmer. The add button is visible only in the empty and
     * list states.
     */
    override fun showErrorView() {
        Logger.trace()
        (findViewById(ViewIds.shimmerLayout) as ShimmerFrameLayout?)?.stopShimmer()
        ViewUtils.hide(findViewById(ViewIds.shimmerLayout))
        ViewUtils.hide(findViewById(ViewIds.loadingLayout))
        ViewUtils.hide(findViewById(ViewIds.emptyLayout))
        ViewUtils.show(findViewById(ViewIds.errorLayout))
        ViewUtils.hide(findViewById(ViewIds.customerCardList))
        ViewUtils.hide(findViewById(ViewIds.addCardButton))
    }

    override fun showEmptyView() {
        (findViewById(ViewIds.shimmerLayout) as ShimmerFrameLayout?)?.stopShimmer()
        ViewUtils.hide(findViewById(ViewIds.shimmerLayout))
        ViewUtils.hide(findViewById(ViewIds.loadingLayout))
        ViewUtils.show(findViewById(ViewIds.emptyLayout))
        ViewUtils.hide(findViewById(ViewIds.errorLayout))
        ViewUtils.hide(findViewById(ViewIds.customerCardList))
        ViewUtils.show(findViewById(ViewIds.addCardButton))
    }

    override fun showCardList() {
        (findViewById(ViewIds.shimmerLayout) as ShimmerFrameLayout?)?.stopShimmer()
        ViewUtils.hide(findViewById(ViewIds.shimmerLayout))
        ViewUtils.hide(findViewById(ViewIds.loadingLayout))
        ViewUtils.hide(findViewById(ViewIds.emptyLayout))
        ViewUtils.hide(findViewById(ViewIds.errorLayout))
        ViewUtils.show(findViewById(ViewIds.customerCardList))
        ViewUtils.show(findViewById(ViewIds.addCardButton))
    }

    /**
     * Loading state: it starts the shimmer placeholder and hides the content and the add button
     * until another state method replaces it.
     */
    override fun showRefreshing(isShow: Boolean?) {
        (findViewById(ViewIds.shimmerLayout) as ShimmerFrameLayout?)?.startShimmer()
        ViewUtils.hide(findViewById(ViewIds.loadingLayout))
        ViewUtils.show(findViewById(ViewIds.shimmerLayout))
        ViewUtils.hide(findViewById(ViewIds.emptyLayout))
        ViewUtils.hide(findViewById(ViewIds.errorLayout))
        ViewUtils.hide(findViewById(ViewIds.customerCardList))
        ViewUtils.hide(findViewById(ViewIds.addCardButton))
    }

    override fun onBackPressed() {
        // When nothing sits below this screen in the task, for example after a link launch, back
        // opens HomeActivity instead of leaving the app.
        if (isTaskRoot) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
