package com.microsoft.clarity.bu

/**
 * The newsletter city choice: the states of iv.a_2.
 */
interface i : com.microsoft.clarity.iv.a_2
