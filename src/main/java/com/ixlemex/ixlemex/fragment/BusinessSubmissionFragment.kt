package com.ixlemex.ixlemex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.MerchantInfo
import com.ixlemex.ixlemex.network.service.merchant.registerMerchant
import com.microsoft.clarity.bp.Injector
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import javax.inject.Inject

/**
 * The coupon market's submission form: a business to offer coupons, with the name and phone of
 * the one who sends it, an e-mail and a comment, sent as the merchant registration sends it
 * (`registerMerchant`); the server's message shows and the form closes, or the error shows and the
 * form stays to send again.
 */
class BusinessSubmissionFragment : Fragment() {
    @Inject
    lateinit var dataRepository: DataRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_coupon_submission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.getComponent(requireContext()).inject(this)
        view.findViewById<View>(R.id.submission_send).setOnClickListener { send(it) }
    }

    private fun send(button: View) {
        val root = requireView()
        fun text(id: Int) = root.findViewById<EditText>(id).text.toString().trim()
        button.isEnabled = false
        val info = MerchantInfo(text(R.id.submission_name), text(R.id.submission_email), text(R.id.submission_comment),
            text(R.id.submission_phone), text(R.id.submission_company))
        dataRepository.registerMerchant(info, {
            MessageUtils.showMessage(context, it.message)
            if (isAdded) parentFragmentManager.popBackStack()
        }, {
            Logger.logError(it)
            MessageUtils.showError(context, it)
            button.isEnabled = true
        })
    }

    companion object {
        fun newInstance() = BusinessSubmissionFragment()
    }
}
