package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixlemex.ixlemex.R

/** Shows a price followed by the Toman sign. */
class IxlemexPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setPrice(price: CharSequence?) {
        text = if (price == null) null else "$price ${context.getString(R.string.ic_toman)}"
    }
}
