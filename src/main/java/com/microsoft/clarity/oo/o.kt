package com.microsoft.clarity.oo

import com.ixlemex.ixlemex.R

/**
 * View ids under the names the screens look them up by; each is the R.id of that view.
 */
object o {
    const val a = R.id.accept_button
    const val A6 = R.id.reloadButton
    const val B2 = R.id.later_button
    const val B6 = R.id.reload_button
    const val D0 = R.id.cities_list
    const val P0 = R.id.connectivity_settings
    const val V0 = R.id.content_layout
    const val W0 = R.id.continue_button
    const val Y6 = R.id.start_button
    const val d5 = R.id.loading_layout
    const val f5 = R.id.logo
    const val o7 = R.id.try_again
    const val q1 = R.id.error_layout

    const val loginPromptLayout = R.id.loginPromptLayout
    const val loginPromptContent = R.id.loginPromptContent
    const val cashbackButton = R.id.cashbackButton
    const val closeButton = R.id.closeButton
}
