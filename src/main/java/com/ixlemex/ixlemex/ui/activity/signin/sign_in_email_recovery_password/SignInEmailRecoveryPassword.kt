/*
 * Shows a password-recovery screen that displays the email address passed in its arguments.
 * onCreate stores that argument. onViewCreated then fills a text view, shows or hides a layout
 * based on a config check, and wires three click targets that all go back. Views are found through
 * an id cache that is emptied when the view is destroyed.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email_recovery_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.signin.sign_in_email.SignInEmailViewModel

class SignInEmailRecoveryPassword : Hilt_SignInEmailRecoveryPassword(), BaseNavigator {

    // Views looked up by id, kept until the view is destroyed
    override val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private val viewModel: SignInEmailViewModel by viewModels()

    /**
     * Stays empty when the fragment has no arguments or no email_address entry.
     */
    private var emailAddress: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            emailAddress = it.getString("email_address", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.e()
        return inflater.inflate(
            R.layout.fragment_signin_email_recovery_password,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEmailView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here stops a recreated view from getting views of the destroyed
        // hierarchy.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or else looks it up under the current root and caches it. Returns
     * null when no view exists yet or the id is absent. Misses are not cached, so a later call
     * looks again.
     */
    fun findCachedViewById(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            val root = view ?: return null
            cached = root.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    /**
     * Lookups need the view to exist, so this runs only from bindEmailView, after onViewCreated.
     */
    fun setupClickListeners() {
        (findCachedViewById(ViewIds.C) as MaterialMenuView).setOnClickListener(this::onMenuViewClick)
        (findCachedViewById(ViewIds.D) as MaterialButton).setOnClickListener(this::onButtonClick)
        (findCachedViewById(ViewIds.n2) as AppCompatImageView).setOnClickListener(this::onImageClick)
    }

    /**
     * All three handlers do the same thing: they pass a back press to the host activity.
     */
    private fun onMenuViewClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onButtonClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onImageClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun bindEmailView() {
        (findCachedViewById(ViewIds.V3) as AppCompatTextView).text = emailAddress

        // The same layout is found in both branches; only the call made on it differs.
        if (com.microsoft.clarity.uv.AppConfig.a.m())
            ViewVisibility.c(findCachedViewById(ViewIds.h3) as LinearLayoutCompat)
        else
            ViewVisibility.a(findCachedViewById(ViewIds.h3) as LinearLayoutCompat)

        // Listeners are set after the text and layout state, on the same freshly created view.
        setupClickListeners()
    }

    override fun S() {}
    override fun F0(b: Boolean?) {}
    override fun Y() {}
    override fun V() {}
    /**
     * Only forwards to the inherited behaviour.
     */
    override fun showToast(message: Any, throwable: Throwable?) {
        super.showToast(message, throwable)
    }
}
