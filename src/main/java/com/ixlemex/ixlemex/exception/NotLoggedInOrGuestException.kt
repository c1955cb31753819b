package com.ixlemex.ixlemex.exception

/**
 * The user is neither logged in nor shopping as a guest.
 */
class NotLoggedInOrGuestException : Exception()
