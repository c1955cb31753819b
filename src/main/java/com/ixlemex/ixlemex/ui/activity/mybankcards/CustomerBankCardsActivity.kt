/*
 * Shows the signed-in customer's saved bank cards in a list, opens the add-card screen, and
 * deletes a card after a confirmation dialog. onCreate builds the views and subscribes to
 * CustomerBankCardsViewModel. Each resume then asks for the card list, unless the activity was
 * opened with ACTION_VIEW and no user is signed in, in which case it starts sign-in instead.
 * Loaded cards come through the bankCards LiveData; they go to the adapter and are also kept here
 * so a tapped position can be mapped back to a card. A confirmed delete calls removeCard, and a
 * deleteResult of 1 triggers a new fetch. The view model sets the screen state by calling F0
 * before a request, S on empty data, V on failure and Y on success; each of these sets the
 * visibility of the same six views.
 */
package com.ixlemex.ixlemex.ui.activity.mybankcards

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.microsoft.clarity.hs.CustomerBankCardsAdapter
import com.microsoft.clarity.hs.CustomerBankCardsNavigator
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.DimenUtil
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity

internal class CustomerBankCardsActivity : BaseCustomerActivity(), CustomerBankCardsNavigator {

    companion object {
        private val TAG = CustomerBankCardsActivity::class.java.simpleName
        /**
         * Launches with an explicit intent that has no action and no extras, so the ACTION_VIEW
         * sign-in branch in onResume does not apply to screens opened this way.
         */
        fun start(context: Context) {
            Logger.e()
            context.startActivity(Intent(context, CustomerBankCardsActivity::class.java))
        }
    }

    private val viewModel: CustomerBankCardsViewModel by viewModels()
    /**
     * Assigned in setupViews; reading it before onCreate reaches setupViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter : CustomerBankCardsAdapter
    /**
     * N finds the tapped card by position in this list, so it must always be the list most
     * recently passed to the adapter.
     */
    private var bankCards = arrayListOf<BankCard>()
    /**
     * It is not saved in savedInstanceState, so a recreated activity starts again at false.
     */
    private var signInRequested = false
    /**
     * Each of these getters calls findViewById on every access instead of keeping a reference, so
     * they only find the views after setContentView in onCreate.
     */
    private val rc_data get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_data)
    private val mcv_add_card_bottom get() = findViewById<View>(R.id.mcv_add_card_bottom)
    private val shimmerWrapper get() = findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.shimmerWrapper)
    private val rl_loading get() = findViewById<View>(R.id.rl_loading)
    private val ll_no_card_wrapper get() = findViewById<View>(R.id.ll_no_card_wrapper)
    private val rl_error get() = findViewById<View>(R.id.rl_error)

    /**
     * The dialog has an empty title and a padded TextView as its body. The negative button has no
     * listener, so it only closes the dialog; only the positive button leads to deleteCard.
     */
    private fun showDeleteConfirmDialog(card : BankCard) {
        val builder =  AlertDialog.Builder(this@CustomerBankCardsActivity, R.style.AppCompatAlertDialogStyle)

        val messageTextView = TextView(this@CustomerBankCardsActivity)
        messageTextView.text = getString(R.string.delete_msg)
        messageTextView.typeface = FontUtils.a(this@CustomerBankCardsActivity)
        messageTextView.setPadding(DimenUtil.a(30, this@CustomerBankCardsActivity), DimenUtil.a(30, this@CustomerBankCardsActivity), DimenUtil.a(30, this@CustomerBankCardsActivity), 0)
        builder.setTitle("")
        builder.setView(messageTextView)
        builder.setNegativeButton(getString(R.string.no), null)
        builder.setPositiveButton(
            getString(R.string.ok),
            DialogInterface.OnClickListener { di, i ->
                deleteCard(card, di, i)
            })

        val dialog = builder.create()
        com.microsoft.clarity.uv.DialogFontUtils.b(dialog, this@CustomerBankCardsActivity)
        dialog.show()
    }

    /**
     * The list is not changed here. The card disappears only after deleteResult reports 1 and the
     * list has been fetched again.
     */
    private fun deleteCard(card : BankCard, di: DialogInterface, i: Int) {
        viewModel.removeCard(card.id.toString())
    }

    /**
     * Both observers use the activity as lifecycle owner, so their callbacks run only while it is
     * at least started and are removed when it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.bankCards.observe(this) { cards ->
            onCardsLoaded(cards)
        }

        viewModel.deleteResult.observe(this) { result ->
            onCardDeleted(result)
        }
    }

    /**
     * The cast works because the view model always posts an ArrayList; any other List
     * implementation would throw ClassCastException here. clear() empties the list bankCards held
     * until now, which on the first load is the one passed to the adapter's constructor. The field
     * then points to the same list just given to J.
     */
    private fun onCardsLoaded(cards : List<BankCard>) {
        val mCards = cards as ArrayList<BankCard>
        adapter.J(mCards)
        bankCards.clear()
        bankCards = mCards
        viewModel.trackWalletCredit()
    }

    /**
     * Only a status of exactly 1 reloads the list; null or any other value leaves the screen as it
     * is.
     */
    private fun onCardDeleted(result : Int?) {
        if (result != null && result == 1) {
            viewModel.fetchBankCards()
        }
    }

    private fun openAddCard() {
        viewModel.trackAction("offcb_on_add_new_card_clicked")
        AddBankCardActivity.start(this@CustomerBankCardsActivity)
    }

    /**
     * The adapter must exist before observeViewModel runs. LiveData delivers an already-held value
     * to a new observer once it becomes active, and onCardsLoaded calls adapter.J.
     */
    private fun setupViews() {
        viewModel.v(this)

        adapter = CustomerBankCardsAdapter(this, bankCards)
        adapter.K(this)

        rc_data.adapter = adapter

        mcv_add_card_bottom.setOnClickListener(View.OnClickListener {
            onAddCardButtonClick(it)
        })

        observeViewModel()
    }

    private fun onAddCardButtonClick(view : View) {
        openAddCard()
    }

    override fun L0(message: Any, throwable: Throwable?) {
        super.L0(message, throwable)
    }

    /**
     * position is an index into bankCards. A tap only opens the confirmation dialog; nothing is
     * deleted until the positive button is pressed.
     */
    override fun N(v: View, position: Int) {
        Logger.e()
        try {
            val card = bankCards[position]
            showDeleteConfirmDialog(card)
        } catch (e : NoNetAccessException) {
            MessageUtils.c(this@CustomerBankCardsActivity, R.string.no_net_message)
        } catch (e : NullPointerException) {
            Logger.b(TAG, "Cannot delete card with null id!")
        }
    }

    /**
     * Of the six views, only ll_no_card_wrapper and mcv_add_card_bottom get ViewVisibility.c. The
     * view model calls this when the response has no card data.
     */
    override fun S() {
        shimmerWrapper?.stopShimmer()
        ViewVisibility.a(shimmerWrapper)
        ViewVisibility.a(rl_loading)
        ViewVisibility.c(ll_no_card_wrapper)
        ViewVisibility.a(rl_error)
        ViewVisibility.a(rc_data)
        ViewVisibility.c(mcv_add_card_bottom)
    }

    /**
     * Only rl_error gets ViewVisibility.c. The view model calls this on a load failure, when no
     * user is signed in, and when a delete response has no data.
     */
    override fun V() {
        Logger.e()
        shimmerWrapper?.stopShimmer()
        ViewVisibility.a(shimmerWrapper)
        ViewVisibility.a(rl_loading)
        ViewVisibility.a(ll_no_card_wrapper)
        ViewVisibility.c(rl_error)
        ViewVisibility.a(rc_data)
        ViewVisibility.a(mcv_add_card_bottom)
    }

    /**
     * rc_data and mcv_add_card_bottom get ViewVisibility.c. This also runs after a load in which
     * every card was filtered out as deleting, and after delete errors.
     */
    override fun Y() {
        shimmerWrapper?.stopShimmer()
        ViewVisibility.a(shimmerWrapper)
        ViewVisibility.a(rl_loading)
        ViewVisibility.a(ll_no_card_wrapper)
        ViewVisibility.a(rl_error)
        ViewVisibility.c(rc_data)
        ViewVisibility.c(mcv_add_card_bottom)
    }

    override fun d(message: String?) {
        super<CustomerBankCardsNavigator>.d(message)
    }

    /**
     * This is the only state that starts the shimmer and the only one that gives shimmerWrapper
     * ViewVisibility.c. The view model calls it before each fetch and delete, even before it
     * checks sign-in.
     */
    override fun F0(isRefreshing: Boolean?) {
        shimmerWrapper?.startShimmer()
        ViewVisibility.a(rl_loading)
        ViewVisibility.c(shimmerWrapper)
        ViewVisibility.a(ll_no_card_wrapper)
        ViewVisibility.a(rl_error)
        ViewVisibility.a(rc_data)
        ViewVisibility.a(mcv_add_card_bottom)
    }

    /**
     * When no activity sits below this one in its task, back starts HomeActivity and closes this
     * screen instead of leaving the task.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun getScreenName(): String? {
        return null
    }

    /**
     * setContentView must run before setupViews, because the view getters look up views in the
     * current layout and would find nothing earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_bank_cards)
        val title = getString(R.string.my_cards)
        super.setToolbarTitle(title)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Opened from a link without a signed-in user: ask for sign-in instead of loading cards
        if (intent.action == Intent.ACTION_VIEW && !viewModel.isLoggedIn()) {
            // Sign-in was already shown and the user came back still signed out: leave the screen
            if (signInRequested) {
                finish()
                return
            }
            signInRequested = true
            SignInActivity.start(this@CustomerBankCardsActivity, false, "bank_card_list")
            viewModel.trackPageView()
        } else {
            // This runs on every resume, so the list is reloaded after returning from
            // AddBankCardActivity or from a successful sign-in.
            viewModel.fetchBankCards()
        }
    }
}
