package com.ixlemex.ixlemex.fragment

import android.content.Context
import android.text.InputType
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.bp.Injector

/** The older basket's credit dialog: the amount of the customer's credit to spend on the cart, spent on OK. */
class CreditDialog : CodeInputDialog(R.string.older_use_credit, InputType.TYPE_CLASS_NUMBER) {

    interface Listener {
        fun onCreditSet()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.getComponent(context).inject(this)
    }

    override fun request(text: String) = text.toDoubleOrNull()?.let { dataRepository.validateCredit(it) }

    override fun onAccepted() {
        (activity as? Listener)?.onCreditSet()
    }

    companion object {
        fun newInstance() = CreditDialog()
    }
}
