package com.ixlemex.ixlemex.ui.activity.home.payment_page

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.jaeger.library.StatusBarUtil

/** The status bar takes the shopping page's colour as the page is shown (onPause gives the home's back). */
fun Fragment.changeStatusBarColorBasedOnPage() =
    StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_purple_cashback))
