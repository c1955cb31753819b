package com.microsoft.clarity.mt

/**
 * The change-phone-number screen: the states of iv.a_2.
 */
interface h : com.microsoft.clarity.iv.a_2
