package com.ixlemex.ixlemex.ui.base

/**
 * A host activity that NBaseFragment tells when it attaches and detaches.
 */
interface BaseListener {
    fun onFragmentAttached()

    fun onFragmentDetached()
}
