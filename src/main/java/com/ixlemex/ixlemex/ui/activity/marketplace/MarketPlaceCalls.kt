package com.ixlemex.ixlemex.ui.activity.marketplace

import androidx.lifecycle.ViewModelProvider
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b

// What the marketplace's pages call on their base fragment, under the older pages' names: the
// host's repository and tracker, the view model the pages share, and UI work from network answers.

internal fun BaseFragment.dataManager(): b = (requireActivity() as BaseActivity).getDataManager()

internal val BaseFragment.analytics: EventTracker
    get() = (requireActivity() as BaseActivity).analytics()

internal val BaseFragment.viewModel: MarketPlaceViewModel
    get() = ViewModelProvider(requireActivity())[MarketPlaceViewModel::class.java]

/** Runs [action] on the main thread while the page still has its view; nothing once it is gone. */
internal fun BaseFragment.runIfAdded(action: () -> Unit) {
    activity?.runOnUiThread { if (isAdded && view != null) action() }
}

internal fun BaseFragment.runOnUi(action: () -> Unit) = runIfAdded(action)

internal fun BaseFragment.runOnUiThread(action: () -> Unit) = runIfAdded(action)
