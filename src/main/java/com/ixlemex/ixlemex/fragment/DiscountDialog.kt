package com.ixlemex.ixlemex.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.bp.c as Injector
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.uv.d0 as MessageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The older basket's discount dialog: a discount code, applied to the cart on OK. */
class DiscountDialog : DialogFragment() {

    interface Listener {
        fun onDiscountCouponSet()
    }

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.getComponent(context).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.older_use_discount)
            .setView(input)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
        // The dialog stays open until the server accepts.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { submit(input.text.toString()) }
        }
        return dialog
    }

    private fun submit(text: String) {
        if (text.isBlank()) return
        dataRepository.applyDiscountCoupon(text.trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                val result = answer.result
                if (result?.status == true) {
                    (activity as? Listener)?.onDiscountCouponSet()
                    dismissAllowingStateLoss()
                } else MessageUtils.showError(context, result?.message)
            }, { MessageUtils.showError(context, it) })
    }

    fun show(manager: FragmentManager) = show(manager, DiscountDialog::class.java.simpleName)

    companion object {
        fun newInstance() = DiscountDialog()
    }
}
