package textbinding

import android.widget.TextView

/**
 * Binding adapter of the deal page's texts (description, highlights, fine print), which come as HTML.
 */
object TextBindingAdapters {
    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        com.microsoft.clarity.vv.BindingAdapters.u(view, text?.trim())
    }
}
