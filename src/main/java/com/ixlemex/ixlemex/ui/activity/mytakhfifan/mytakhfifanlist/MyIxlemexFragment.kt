/*
 * Shows the user's deal list in a vertical RecyclerView bound to MyIxlemexViewModel through data
 * binding, and turns the view model's LiveData events into screen changes. onCreateView inflates
 * the binding and hands it the view model. onViewCreated then registers observers, attaches an
 * EndlessScrollHandler to the list, and asks the view model to refresh once the fragment is
 * started. Review taps either send a signed-out user to sign-in or build a review URL that is
 * encoded before navigation.
 */
package com.ixlemex.ixlemex.ui.activity.mytakhfifan.mytakhfifanlist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.ks.MyIxlemexFragmentDirections
import com.microsoft.clarity.xh.Base64Codec
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.databinding.FragmentMyIxlemexBinding
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity

class MyIxlemexFragment : Hilt_MyIxlemexFragment() {
    /**
     * Set only in onCreateView; setupRecyclerView reads it, so touching it before a view is
     * created throws.
     */
    lateinit var binding: FragmentMyIxlemexBinding


    private val viewModel by viewModels<MyIxlemexViewModel>()
    
    /**
     * Null until setupRecyclerView creates the handler from the list, its layout manager and the
     * view model.
     */
    private var endlessScrollHandler: EndlessScrollHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = FragmentMyIxlemexBinding.inflate(inflater, container, false)
            .apply {
                setViewModel(this@MyIxlemexFragment.viewModel)
                // Tying bound LiveData to the view's lifecycle stops updates once the view is
                // destroyed, even while the fragment itself lives on.
                lifecycleOwner = viewLifecycleOwner
            }
        binding = fragmentBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run when no view was ever inflated, and reading an unset lateinit would
        // throw.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupRecyclerView()
        // Suspends until STARTED, so onRefresh runs after the observers and layout manager are in
        // place.
        lifecycleScope.launchWhenStarted {
            viewModel.onRefresh()
        }
    }

    private fun observeViewModel() {
        viewModel.q().observe(viewLifecycleOwner) {
            // Any emission closes the screen, whatever its payload.
            activity?.onBackPressed()
        }

        viewModel.loginRequiredEventProperty.observe(viewLifecycleOwner) {
            val signIntent = Intent(context, SignInActivity::class.java)
            startActivity(signIntent)
        }

        viewModel.productClickEventsProperty.observe(viewLifecycleOwner) { productItem ->
            if (productItem != null) {
                val navDirection = MyIxlemexFragmentDirections.a(productItem)
                com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), navDirection)
            }
        }

        viewModel.reviewClickEventsProperty.observe(viewLifecycleOwner) { productItem ->
            val vendorId = productItem?.vendorId ?: -1L
            openReviewPage(vendorId)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.listView.layoutManager = layoutManager
        
        endlessScrollHandler = EndlessScrollHandler(binding.listView, layoutManager, viewModel)
    }

    private fun openReviewPage(vendorId: Long) {
        val isLogin = viewModel.isUserLoggedIn
        // Signed-out users go to sign-in with a source tag, and no review page opens.
        if (!isLogin) {
            SignInActivity.start(requireActivity(), fromSignUp = false, "my_ixlemex_page")
        } else {
            val reviewPageUrlBase = "https://deals.example/vendor/${vendorId}/review"
            val finalUrl = Uri.Builder()
                .scheme("https")
                .encodedAuthority(reviewPageUrlBase.substringAfter("https://"))
                .also { builder ->
                    val tokenValue = viewModel.userLabel
                    // A null or empty label leaves the query off, so the URL ends at "/review".
                    if (!tokenValue.isNullOrEmpty()) {
                        builder.appendQueryParameter("tkh_auth_token", tokenValue)
                    }
                }
                .build()
                .toString()

            // The whole URL, token included, is turned into UTF-8 bytes before Base64Codec.b, and only the
            // result goes to navigation.
            val encodedUrl = Base64Codec.b(finalUrl.toByteArray(Charsets.UTF_8))
            val navDirection = MyIxlemexFragmentDirections.c(encodedUrl, false)
            com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), navDirection)
        }
    }

    companion object {
        /** The list on its own, as the older my-coupons screen shows it (its CouponsListFragment). */
        fun newInstance() = MyIxlemexFragment()
    }
}
