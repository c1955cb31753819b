/*
 * Backs the profile tab: shows the stored customer and then the server's copy, turns each menu tap
 * into its own event plus a tracked click name, and signs the customer out. One list of triples
 * both builds menuItems and resolves taps, linking the two by the very same ProfileMenuItem
 * objects. Rx calls go into disposables, which onCleared disposes; signed in means
 * dataRepository.d1() does not throw UserNotLoggedInException.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile

import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import com.ixlemex.ixlemex.BR
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.ds.ProfileMenuItem
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The profile tab: the signed-in customer, the list of entries under it, and one event per place
 * the screen leads to (the fragment observes them and moves).
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val dataRepository: com.microsoft.clarity.po.b,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    private val database: com.ixlemex.data.local.IxlemexDatabase,
    private val saveSession: com.microsoft.clarity.ko.SaveSessionUseCase
) : BaseCoroutineViewModel(), com.microsoft.clarity.xv.ItemClickListener {
    private val disposables = io.reactivex.disposables.CompositeDisposable()


    /**
     * Null means no customer: it is set so when the customer is found signed out or has just
     * signed out.
     */
    val customerInfo = MutableLiveData<CustomerInfoEntity>()
    /**
     * True then false around the synchronous read of the stored customer only; the server request
     * is not covered.
     */
    val isLoading = SingleLiveEvent<Boolean>()

    val backEvent = SingleLiveEvent<Unit?>()
    val profileEvent = SingleLiveEvent<Unit>()
    val settingsEvent = SingleLiveEvent<Unit>()
    val walletEvent = SingleLiveEvent<Unit>()
    val homeNavigationEvent = SingleLiveEvent<Unit>()
    val helpEvent = SingleLiveEvent<Unit>()
    val supportEvent = SingleLiveEvent<Unit>()
    val termsEvent = SingleLiveEvent<Unit>()
    val marketplaceEvent = SingleLiveEvent<Unit>()
    val signOutEvent = SingleLiveEvent<Unit>()
    val aboutEvent = SingleLiveEvent<Unit>()

    /** Each entry of the list with the event its tap sends and the name its tap is tracked by. */
    private val entries = listOf(
        Triple(ProfileMenuItem("حساب من", false, NAME_COLOR), homeNavigationEvent, "account"),
        Triple(ProfileMenuItem("کارت‌های من", false, NAME_COLOR), walletEvent, "wallet-cards"),
        Triple(ProfileMenuItem("راهنما", false, NAME_COLOR), helpEvent, "help"),
        Triple(ProfileMenuItem("پشتیبانی", false, NAME_COLOR), supportEvent, "support"),
        Triple(ProfileMenuItem("قوانین و مقررات", false, NAME_COLOR), termsEvent, "terms"),
        Triple(ProfileMenuItem("ثبت‌نام فروشندگان", false, NAME_COLOR), marketplaceEvent, "marketplace"),
        Triple(ProfileMenuItem("درباره ما", false, NAME_COLOR), aboutEvent, "about"),
        Triple(ProfileMenuItem("خروج از حساب", false, SIGN_OUT_COLOR), signOutEvent, "sign-out")
    )

    /**
     * Built from the same instances as entries, which a() matches by reference; new item objects
     * would stop matching taps.
     */
    val menuItems = MutableLiveData<List<ProfileMenuItem>>(entries.map { it.first })
    val itemBinding: ItemBinding<ProfileMenuItem> =
        ItemBinding.of<ProfileMenuItem>(BR.profile, R.layout.item_profile).bindExtra(BR.listener, this)

    override fun a(item: Any?) {
        // Matches by === so even equal-looking entries stay apart; an unknown item does nothing. A
        // tap on the sign-out row tracks ("profile", "sign-out") and then fires signOutEvent.
        entries.firstOrNull { it.first === item }?.let { (_, event, name) ->
            trackProfileClick(name)
            event.setValue(Unit)
        }
    }

    /** A signed-out customer (signed out in the settings) sees the tab without a customer. */
    fun requireLogin() {
        if (!isLoggedIn()) customerInfo.setValue(null)
    }

    /** Shows the stored customer at once, then the server's (credit included), which is stored in turn. */
    fun loadIfLoggedIn() {
        // Signed out: clears the customer and returns without a request.
        if (!isLoggedIn()) return requireLogin()
        isLoading.setValue(true)
        customerInfo.setValue(dataRepository.d1().mapToCustomerInfoEntity())
        isLoading.setValue(false)
        // The answer is stored and shown only if the customer is still signed in when it arrives,
        // so a sign-out during the request is not undone; errors are only logged.
        disposables.add(
            dataRepository.X().subscribeOn(schedulerProvider.b()).observeOn(schedulerProvider.a()).subscribe(
                { response -> response.result?.takeIf { isLoggedIn() }?.let { dataRepository.p1(it); customerInfo.setValue(it.mapToCustomerInfoEntity()) } },
                { com.microsoft.clarity.uv.Logger.d(it) }
            )
        )
    }

    fun isLoggedIn(): Boolean = try {
        dataRepository.d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }

    fun trackProfileClick(ref: String) {
        eventTracker.B("profile", ref)
    }

    fun onTextActionClicked() = profileEvent.setValue(Unit)

    fun onImageActionClicked() = settingsEvent.setValue(Unit)

    /** The one sign-out (as the settings' one): the server's session ends, the customer's data goes, a new session opens; the tab stays, signed out. */
    fun doLogout() {
        // Local sign-out follows only a successful call; on failure it is only logged and the
        // customer stays signed in here.
        disposables.add(
            dataRepository.b1().subscribeOn(schedulerProvider.b()).observeOn(schedulerProvider.a()).subscribe(
                { signedOut() },
                { com.microsoft.clarity.uv.Logger.d(it) }
            )
        )
    }

    private fun signedOut() {
        eventTracker.B("actions", "success_logout")
        // Runs on the IO dispatcher and is not awaited, so the steps below go ahead while the
        // tables are cleared.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { database.clearAllTables() }
        with(dataRepository) { M(); F0(); V0(); e(); a1(); t(); Z0(); W() }
        com.ixlemex.ixlemex.data.model.SessionOpener(dataRepository, saveSession, {}, {}).run()
        customerInfo.setValue(null)
    }

    override fun onCleared() {
        // Ends pending server calls; the database clear in viewModelScope is cancelled by the
        // ViewModel's own clearing, not here.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Text colour for every entry but sign-out, which uses SIGN_OUT_COLOR.
         */
        private const val NAME_COLOR = "#212121"
        private const val SIGN_OUT_COLOR = "#E53935"
    }
}
