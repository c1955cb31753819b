/*
 * Reports sign-in through the repository call: a normal return gives true,
 * UserNotLoggedInException gives false, and any other exception reaches the caller.
 */
package com.microsoft.clarity.user

import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b
import javax.inject.Inject

/**
 * Whether a customer is signed in.
 */
class IsUserLoggedInUseCase @Inject constructor(private val dataRepository: b) {
    operator fun invoke(): Boolean = try {
        dataRepository.d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }
}
