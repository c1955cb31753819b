/*
 * Shows messages to the user as toasts through one private show(). The companion's functions
 * differ only in what they take (a string resource, a text or a throwable) and in toast length: c,
 * q, i, e, f and g are long, while h, l and d are short. The named functions forward to these
 * letters, and Messages and ErrorHandler return the companion itself. A null context or an empty
 * text shows nothing.
 */
package com.microsoft.clarity.uv

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Messages to the user as toasts: c an error, h information, l success, q a note, i and d a given
 * text; e, f and g an error from a throwable, its message when it has one.
 */
class MessageUtils {
    companion object a {
        /**
         * The resource is read only when there is a context. With a null context the text is null
         * and show() returns.
         */
        @JvmStatic
        fun c(context: Context?, @StringRes message: Int) = show(context, context?.getString(message), Toast.LENGTH_LONG)

        @JvmStatic
        fun h(context: Context?, @StringRes message: Int) = show(context, context?.getString(message), Toast.LENGTH_SHORT)

        @JvmStatic
        fun l(context: Context?, @StringRes message: Int) = show(context, context?.getString(message), Toast.LENGTH_SHORT)

        @JvmStatic
        fun q(context: Context?, @StringRes message: Int) = show(context, context?.getString(message), Toast.LENGTH_LONG)

        @JvmStatic
        fun i(context: Context?, message: String?) = show(context, message, Toast.LENGTH_LONG)

        @JvmStatic
        fun d(context: Context?, message: String?) = show(context, message, Toast.LENGTH_SHORT)

        /**
         * The throwable's message wins. The fallback is used only when the throwable or its
         * message is null, so an exception whose message is empty shows nothing.
         */
        @JvmStatic
        fun e(context: Context?, error: Throwable?, @StringRes fallback: Int) =
            show(context, error?.message ?: context?.getString(fallback), Toast.LENGTH_LONG)

        @JvmStatic
        fun f(context: Context?, error: Throwable?, fallback: String?) =
            show(context, error?.message ?: fallback, Toast.LENGTH_LONG)

        /**
         * There is no fallback: a null throwable, or one without a message, shows nothing.
         */
        @JvmStatic
        fun g(context: Context?, error: Throwable?) = show(context, error?.message, Toast.LENGTH_LONG)

        @JvmStatic
        fun showError(context: Context?, error: Throwable?) = g(context, error)

        @JvmStatic
        fun showMessage(context: Context?, message: String?) = i(context, message)

        /**
         * Given a resource id, showMessage and showError both show a long toast through c.
         */
        @JvmStatic
        fun showMessage(context: Context?, @StringRes message: Int) = c(context, message)

        @JvmStatic
        fun showError(context: Context?, @StringRes message: Int) = c(context, message)

        /**
         * Given a text, showError, showWarning and showMessage are long, while showSuccess and
         * showToast are short.
         */
        @JvmStatic
        fun showError(context: Context?, message: String?) = i(context, message)

        @JvmStatic
        fun showSuccess(context: Context?, @StringRes message: Int) = l(context, message)

        @JvmStatic
        fun showSuccess(context: Context?, message: String?) = d(context, message)

        @JvmStatic
        fun showWarning(context: Context?, @StringRes message: Int) = q(context, message)

        @JvmStatic
        fun showWarning(context: Context?, message: String?) = i(context, message)

        /**
         * showToast is short, while showMessage with the same id is long.
         */
        @JvmStatic
        fun showToast(context: Context?, @StringRes message: Int) = h(context, message)

        @JvmStatic
        fun showToast(context: Context?, message: String?) = d(context, message)

        fun showTextToast(context: Context?, message: String?) = d(context, message)

        @JvmStatic
        fun showInfo(context: Context?, @StringRes message: Int) = h(context, message)

        /** The same as c(), under the name the coupon screen calls. */
        fun show(context: Context?, @StringRes message: Int) = c(context, message)

        @JvmStatic
        fun showError(context: Context?, error: Throwable?, @StringRes fallback: Int) = e(context, error, fallback)

        @JvmStatic
        fun showMessageText(context: Context?, message: String?) = i(context, message)

        /** A note of the support page's debug tools. */
        @JvmStatic
        fun showDebug(context: Context?, message: String?) = d(context, message)

        @JvmStatic
        fun handle(context: Context?, error: Throwable?, @StringRes fallback: Int) = e(context, error, fallback)

        /** The older helpers' inner names for these messages (`MessageUtils.Messages.showError`). */
        val Messages: a get() = this
        /**
         * Messages and ErrorHandler both return the companion, so calls written as
         * MessageUtils.Messages.showError(...) or MessageUtils.ErrorHandler.showError(...) reach
         * these same functions.
         */
        val ErrorHandler: a get() = this

        /** The older address screens' names: an error's message (else [fallback]), a message by its id. */
        fun showErrorWithMessage(context: Context?, error: Throwable?, @StringRes fallback: Int) = e(context, error, fallback)

        fun showException(context: Context?, error: Throwable?) = g(context, error)

        fun showErrorMessage(context: Context?, @StringRes message: Int) = c(context, message)

        /**
         * This is the only place a toast is built, so every rule on when nothing shows lives here.
         */
        private fun show(context: Context?, text: String?, length: Int) {
            // A null context, or a null or empty text, returns without showing a toast. This
            // includes an error whose message is empty.
            if (context == null || text.isNullOrEmpty()) return
            Toast.makeText(context, text, length).show()
        }
    }
}
