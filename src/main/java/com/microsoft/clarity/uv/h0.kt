package com.microsoft.clarity.uv

/**
 * Version names compared part by part as numbers ("4.10.0" is newer than "4.9.1").
 */
class h0 {
    companion object a {
        /**
         * True when [first] is a newer version than [second]; false when either is missing.
         */
        @JvmStatic
        fun b(first: String?, second: String?): Boolean {
            if (first.isNullOrBlank() || second.isNullOrBlank()) return false
            val x = parts(first)
            val y = parts(second)
            for (i in 0 until maxOf(x.size, y.size)) {
                val diff = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
                if (diff != 0) return diff > 0
            }
            return false
        }

        private fun parts(version: String): List<Int> =
            version.trim().split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
    }
}
