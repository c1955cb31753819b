/*
 * Shows a web page in a WebView inside a navigation fragment, with the start URL passed
 * Base64-encoded as args.b(). onStart decodes that string and loads whatever the activity-scoped
 * WebViewModel resolves for it. PageWebViewClient records each started page under args.b() and
 * toggles the loading view. System back presses and the header button both go through
 * navigateBack, which walks WebView history before leaving the screen. The binding is created in
 * onCreateView, and onViewCreated and onStart both depend on it.
 */
package com.ixlemex.ixlemex.ui.activity.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.fv.WebViewFragmentArgs
import com.jaeger.library.StatusBarUtil
import com.microsoft.clarity.uv.ViewVisibility
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentWebViewBinding

class WebViewFragment : Hilt_WebViewFragment() {

    private val viewModel: WebViewModel by activityViewModels()

    private val args: WebViewFragmentArgs by navArgs()

    lateinit var binding: FragmentWebViewBinding

    /**
     * Enabled from creation, so it consumes every back press for as long as it is registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Does nothing until the binding exists. While the WebView has history it only steps back.
     * Once none is left, it removes the entry stored for args.b(), then finishes the activity when
     * args.a() is true. Otherwise it navigates up, or finishes the activity when the back stack is
     * empty.
     */
    private fun navigateBack() {
        if (::binding.isInitialized) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                viewModel.removeRedirect(args.b())
                if (args.a()) {
                    activity?.finish()
                } else {
                    if (findNavController().currentBackStack.value.size > 0) {
                        findNavController().navigateUp()
                    } else {
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Chooses between two header styles from args.c(): a purple app bar, or a white one with a
     * tinted back button; the title container goes to a different ViewVisibility call in each
     * case.
     */
    private fun applyTheme() {
        if (args.c()) {
            binding.appBarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_purple_cashback
                )
            )
            ViewVisibility.c(binding.headerTitleContainer)
        } else {
            binding.appBarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            ViewVisibility.a(binding.headerTitleContainer)
            binding.btnBack.setColor(ContextCompat.getColor(requireContext(), R.color.color_3c))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.initialize()
        // Only allow this screen to be opened from within the app itself
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (activity?.referrer?.host != "com.ixlemex.ixlemex") {
                activity?.finish()
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids the exception an uninitialized lateinit would throw if onCreateView
        // never ran.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onStart() {
        super.onStart()
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the fragment's
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.color_purple_cashback)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (activity?.referrer?.host != "com.ixlemex.ixlemex") {
                activity?.finish()
                // Returning here keeps a page from being loaded into an activity that is already
                // finishing.
                return
            }
        }
        // With no entry stored for the decoded string, resolveRedirect returns that decoded URL
        // unchanged, so it is loaded directly.
        binding.webView.loadUrl(
            viewModel.resolveRedirect(
                String(
                    Base64.decode(
                        args.b(),
                        Base64.DEFAULT
                    ), Charsets.UTF_8
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Removing and re-adding makes this the most recently added callback, which the dispatcher
        // tries first, ahead of any callbacks added since onStart.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These settings are applied here because onViewCreated runs before onStart, which
        // performs the first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.webViewClient = PageWebViewClient()
        binding.webView.isHorizontalScrollBarEnabled = true
        binding.webView.isVerticalScrollBarEnabled = true
        applyTheme()
        binding.btnBack.setOnClickListener {
            navigateBack()
        }
    }
    /**
     * Returning false from shouldOverrideUrlLoading keeps every navigation inside this WebView.
     * binding.lazyLoading goes to ViewVisibility.c when a page starts and to ViewVisibility.a when
     * it finishes.
     */
    inner class PageWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            ViewVisibility.a(binding.lazyLoading)
        }

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each start overwrites the single entry for args.b(), so only the most recently
            // started URL is kept.
            viewModel.putRedirect(args.b(), url)
            ViewVisibility.c(binding.lazyLoading)
        }
    }
}
