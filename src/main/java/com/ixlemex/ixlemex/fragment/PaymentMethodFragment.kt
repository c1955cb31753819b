/*
 * Builds one radio row from a PaymentMethod passed in the fragment's arguments, so the fragment
 * must be made with newInstance, because onCreateView reads the method back from them. A tap
 * passes the method and this fragment to BasketActivity, which can then switch rows on or off
 * through setSelected.
 */
package com.ixlemex.ixlemex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.activity.BasketActivity
import com.ixlemex.ixlemex.data.model.PaymentMethod

/** One payment method row of the older basket: its title, selected or not; a tap selects it in the basket. */
class PaymentMethodFragment : Fragment() {

    private lateinit var paymentMethod: PaymentMethod

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when the fragment was created without newInstance.
        paymentMethod = requireArguments().getSerializable(KEY_PAYMENT_METHOD) as PaymentMethod
        // The item layout's root must be a RadioButton, or this cast throws.
        val row = inflater.inflate(R.layout.item_basket_payment_method, container, false) as RadioButton
        row.text = paymentMethod.title
        row.isChecked = paymentMethod.selected
        row.setOnClickListener { (activity as? BasketActivity)?.onPaymentSelected(paymentMethod, this) }
        return row
    }

    /**
     * Does nothing before the view exists or after it is destroyed, since view is null then.
     */
    fun setSelected(selected: Boolean) {
        (view as? RadioButton)?.isChecked = selected
    }

    companion object {
        private const val KEY_PAYMENT_METHOD = "payment_method"

        fun newInstance(paymentMethod: PaymentMethod) = PaymentMethodFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_PAYMENT_METHOD, paymentMethod) }
        }
    }
}
