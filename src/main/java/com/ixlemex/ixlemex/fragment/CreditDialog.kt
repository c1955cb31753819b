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

/** The older basket's credit dialog: the amount of the customer's credit to spend on the cart, spent on OK. */
class CreditDialog : DialogFragment() {

    interface Listener {
        fun onCreditSet()
    }

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.getComponent(context).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.older_use_credit)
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
        val amount = text.toDoubleOrNull() ?: return
        dataRepository.validateCredit(amount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                val result = answer.result
                if (result?.status == true) {
                    (activity as? Listener)?.onCreditSet()
                    dismissAllowingStateLoss()
                } else MessageUtils.showError(context, result?.message)
            }, { MessageUtils.showError(context, it) })
    }

    fun show(manager: FragmentManager) = show(manager, CreditDialog::class.java.simpleName)

    companion object {
        fun newInstance() = CreditDialog()
    }
}
