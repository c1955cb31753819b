package com.ixlemex.ixlemex.ui.activity.search

import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.ui.core.BaseFragment

// The search tabs' names for what their base fragment holds: the data repository, which searches,
// the event tracker, and running on the main thread.

internal val BaseFragment.searchRepository: com.microsoft.clarity.po.b get() = dataRepositoryPrivate

internal val BaseFragment.repository: com.microsoft.clarity.po.b get() = dataRepositoryPrivate

internal val BaseFragment.eventTracker: com.microsoft.clarity.dp.EventTracker get() = eventTrackerPrivate

/** Runs [action] on the main thread of the fragment's activity; nothing once it has none. */
internal fun Fragment.runOnUiThread(action: () -> Unit) {
    activity?.runOnUiThread(action)
}
