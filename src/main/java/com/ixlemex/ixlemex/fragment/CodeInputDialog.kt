/*
 * Subclasses supply the title, the input type, the request built from the typed text and the
 * reaction to acceptance. The OK button gets its listener only after the dialog is shown, so
 * pressing it sends a request instead of closing the dialog. The request runs on the io scheduler
 * and its answer is read on the main thread; the dialog closes only on a true status. Subclasses
 * must inject [dataRepository] before any request is built, and both shown subclasses do this in
 * onAttach.
 */
package com.ixlemex.ixlemex.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.Result
import com.microsoft.clarity.bp.Injector
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.uv.MessageUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The older basket's input dialogs (credit, discount code): one field sent to the server on OK; the dialog
 * stays open until the server accepts, then tells its activity.
 */
abstract class CodeInputDialog(private val title: Int, private val inputType: Int) : DialogFragment() {

    /**
     * This class never injects the field itself; a subclass's request reads it, so the subclass
     * must inject first.
     */
    @Inject
    lateinit var dataRepository: DataRepository

    private val disposables = CompositeDisposable()

    /** The server call for the typed text, or null when the text can't be sent. */
    protected abstract fun request(text: String): Single<ApiResponse<Result>>?

    protected abstract fun onAccepted()

    /**
     * The buttons are passed null listeners. Cancel still closes the dialog through the default
     * behaviour, and OK is rewired once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).also { it.inputType = inputType }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(input)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
        // AlertDialog creates its buttons only when it is shown, so the OK button can be fetched
        // only here. Its own listener replaces the default one that would close the dialog.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { submit(input.text.toString()) }
        }
        return dialog
    }

    private fun submit(text: String) {
        // When request returns null, submit returns without a message and the dialog stays open.
        // Each press adds a new subscription.
        disposables.add((request(text) ?: return)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                val result = answer.result
                // A missing result, or a status that is false or null, counts as a refusal and
                // shows the server's message.
                if (result?.status == true) {
                    onAccepted()
                    // Allowing state loss lets the dialog close even when the answer arrives after
                    // its state was saved.
                    dismissAllowingStateLoss()
                } else MessageUtils.showError(context, result?.message)
            }, { MessageUtils.showError(context, it) }))
    }

    override fun onDestroy() {
        // Clearing disposes any pending requests, so no callback runs on the destroyed dialog.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The tag is the runtime class's simple name, for example "CreditDialog".
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
