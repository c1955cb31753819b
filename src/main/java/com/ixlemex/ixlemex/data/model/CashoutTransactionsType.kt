/*
 * Maps each cash-out status key to its display label.
 */
package com.ixlemex.ixlemex.data.model

enum class CashoutTransactionsType(val key: String, val value: String) {
    REGISTERED(key = "registered", value = "ثبت شده"),
    PROCESSING(key = "processing", value = "در حال بررسی"),
    DONE(key = "done", value = "پرداخت شده"),
    CANCELED_BY_USER(key = "canceled_by_user", value = "لغو شده کاربر"),
    CANCELED_BY_FINANCE(key = "canceled_by_finance", value = "لغو شده مالی");

    companion object {
        /**
         * The key must match exactly, with case. from("done") gives DONE's label, but from("DONE")
         * or an unknown key gives an empty string.
         */
        fun from(s: String): String = values().firstOrNull { it.key == s }?.value ?: ""
    }
}
