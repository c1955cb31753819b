/*
 * Shows the notification box screen. It inflates a data-bound layout tied to
 * NotificationBoxViewModel, asks that view model for the list once the fragment is started, and
 * marks notifications as read on every resume. A tap on a row puts a deep link into the view
 * model's deepLink2 LiveData, and the fragment turns that link into an ACTION_VIEW intent. The
 * binding has to be created in onCreateView before onViewCreated uses its recycler view.
 */
package com.ixlemex.ixlemex.ui.activity.notification.box

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixlemex.ixlemex.databinding.FragmentNotificationBoxBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel

class NotificationBoxFragment : Hilt_NotificationBoxFragment() {

    private val viewModel: NotificationBoxViewModel by viewModels()

    private val homeViewModel: HomeViewModel by activityViewModels()



    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNotificationBoxBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBoxBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view lifecycle lets LiveData bindings stop when the view is torn down while the
        // fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs again every time the view is recreated, for example on returning from the back
        // stack.
        viewModel.initialize()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView ever having run, and then the lateinit binding
        // was never set.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onResume() {
        super.onResume()
        // Mark all notifications as read when fragment becomes visible
        viewModel.markNotificationsAsRead()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.setHasFixedSize(true)

        observeDeepLink()

        // The block waits until the fragment reaches STARTED. Because fetchNotificationBox
        // launches its own coroutine in viewModelScope, the block returns at once.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchNotificationBox()
        }


        binding.backButton.setOnClickListener {
            view.findNavController().navigateUp()
        }

    }

    private fun observeDeepLink() {
        viewModel.deepLink2.observe(viewLifecycleOwner, this::openDeepLink)
    }

    private fun openDeepLink(deepLink: String?) {
        // A null link does nothing.
        deepLink?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(deepLink)
            // If the target activity is already in the task, the activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Starting the intent only when some activity resolves it avoids the
            // ActivityNotFoundException that startActivity would throw.
            if (context != null && intent.resolveActivity(requireActivity().packageManager) != null) {
                context?.startActivity(intent)
            }
        }
    }

}
