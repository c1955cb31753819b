package com.microsoft.clarity.du

/**
 * The newsletter subscription screen: the states of iv.a_2.
 */
interface f : com.microsoft.clarity.iv.a_2
