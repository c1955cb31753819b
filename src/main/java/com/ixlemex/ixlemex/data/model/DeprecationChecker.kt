/*
 * checkDeprecation takes a value from dataRepository.i1 and passes "4.3.0" with its deprecation
 * field to h0.a.b. A false result throws AppDeprecatedException. A NotFoundException raised inside
 * the try is caught and ignored, so the call then returns normally.
 */
package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.h0
import com.ixlemex.ixlemex.exception.AppDeprecatedException
import com.ixlemex.ixlemex.exception.NotFoundException

class DeprecationChecker(private var dataRepository: b) {

    /**
     * @throw AppDeprecatedException
     */
    @Throws(AppDeprecatedException::class)
    fun checkDeprecation() {
        try {
            val platformInfo = dataRepository.i1()
            if (!h0.a.b("4.3.0", platformInfo.deprecation)) {
                throw AppDeprecatedException()
            }
        } catch (ignored: NotFoundException) {
            // missing platform info is not treated as deprecation
        }
    }
}
