package com.microsoft.clarity.vr

/**
 * The home pages' host: the home fragments insist at attach that their activity is one (their
 * search bar belongs to it).
 */
interface SearchBarListener
