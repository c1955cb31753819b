package layoutbinding

import com.ixlemex.ixlemex.ui.widget.TitleExpandableLayout

/**
 * Binding adapter of a TitleExpandableLayout's header title.
 */
object TitleBindingAdapters {
    @JvmStatic
    fun bindTitle(view: TitleExpandableLayout, title: String?) {
        view.setHeaderTitleText(title ?: "")
    }
}
