/*
 * Models a home-screen offer section that carries a user count and a cashback total. It exposes
 * both as short Persian display strings, built by convert from the largest non-zero three-digit
 * group.
 */
package com.ixlemex.domain.entity.home.oncb

import com.ixlemex.domain.entity.enums.HomeElementType
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import java.text.DecimalFormat

/**
 * Passes each shared field to GeneralHomeEntity and fixes type to OFFER, so callers cannot choose
 * another element type.
 */
data class OncbHomeEntity(
    override val title: String,
    override val position: Int,
    override val showMoreLink: String? = null,
    override val backgroundImage: String? = null,
    override val backgroundColor: String? = null,
    override val rowBackgroundColor: String? = null,
    override val showMoreUrl: String? = null,
    override val method: String? = null,
    override val data: List<GeneralHomeDataEntity>,
    val countUsers: Long?,
    val sumEarnedCashBacks: Double?,
) : GeneralHomeEntity(
    title = title,
    position = position,
    showMoreLink = showMoreLink,
    backgroundImage = backgroundImage,
    backgroundColor = backgroundColor,
    rowBackgroundColor = rowBackgroundColor,
    showMoreUrl = showMoreUrl,
    method = method,
    data = data,
    type = HomeElementType.OFFER

) {
    /**
     * Pads to twelve digits, so 1234567 becomes 000001234567 with groups 000, 001, 234 and 567.
     * The first non-zero group wins, giving "1+" with the millions word, and the lower groups are
     * dropped.
     */
    private fun convert(number: Long): String {
        if (number == 0L) {
            return "صفر"
        }
        val numberText = number.toString()
        // 12 digits split into groups of three: billions, millions, thousands, units
        val numberFormat = "000000000000"

        val formatter = DecimalFormat(numberFormat)

        val mlrd = formatter.format(number).substring(0, 3).toIntOrNull() ?: 0
        val mln = formatter.format(number).substring(3, 6).toIntOrNull() ?: 0

        val th = formatter.format(number).substring(6, 9).toInt()
        val hnd = formatter.format(number).substring(9, 12).toInt()

        return if (mlrd > 0) "$mlrd+ میلیارد"
        else if (mln > 0) "$mln+ میلیون"
        else if (th > 0) "$th+ هزار"
        else if (hnd > 0) "$hnd"
        else "-"
    }

    /**
     * Null and zero both show the Persian digit zero. Any other count gets the converted text plus
     * a persons suffix.
     */
    val countUsersText: String
        get() = if (countUsers == null || countUsers == 0L) "۰" else convert(countUsers) + " نفر"

    /**
     * Fractions are truncated by toLong, so 0.7 reaches convert as 0 and yields its zero word
     * rather than the digit shown for null.
     */
    val earnedCashbackText: String
        get() = sumEarnedCashBacks?.let { convert(it.toLong()) } ?: "۰"

}
