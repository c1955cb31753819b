/*
 * An unchecked exception, created either bare or with a detail message that getMessage returns.
 */
package com.ixlemex.ixlemex.exception

class NotFoundException : RuntimeException {
    constructor() : super()
    constructor(detailMessage: String) : super(detailMessage)
}
