/*
 * Inflates fragment_pay_with_code and, once the view exists, hands itself to the view model's v
 * through attachView. Of its BaseNavigator callbacks only L0 acts, passing the message and
 * throwable to showToast.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.microsoft.clarity.iv.BaseNavigator
import com.ixlemex.ixlemex.R
import dagger.hilt.android.AndroidEntryPoint

class PayWithCodeFragment : Hilt_PayWithCodeFragment(), BaseNavigator {

    /**
     * The viewModels() delegate scopes this view model to the fragment and creates it lazily on
     * first access, here in attachView.
     */
    private val mPayWithCodeViewModel: PayWithCodeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pay_with_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachView()
    }

    fun attachView() {
        mPayWithCodeViewModel.v(this)
    }


    override fun S() = Unit
    override fun V() = Unit
    override fun Y() = Unit

    override fun F0(b: Boolean?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun L0(message: Any, e: Throwable?) {
        showToast(message, e)
    }
}
