/*
 * Hosts the pay-with-code screen by inflating fragment_pay_with_code and, once the view exists,
 * attaching itself to its Hilt-provided PayWithCodeViewModel. The BaseView loading and error
 * callbacks are empty, and showMessage only defers to the BaseView default.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.pay_with_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.base.BaseView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayWithCodeFragment : Hilt_PayWithCodeFragment(), BaseView {

     private val mPayWithCodeViewModel: PayWithCodeViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pay_with_code, container, false)
    }

    override fun showMessage(message: Any, e: Throwable?) {
        super.showMessage(message, e)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching happens only after onCreateView has returned the inflated layout, so the view
        // model never receives a fragment without a view.
        attachView()
    }
    fun attachView() {
        mPayWithCodeViewModel.attach(this)
    }
    override fun setLoading(isLoading: Boolean?) {

    }

    override fun showLoading() {

    }

    override fun showUpdateError() {

    }

    override fun hideLoading() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
