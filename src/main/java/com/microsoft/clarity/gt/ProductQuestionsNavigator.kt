package com.microsoft.clarity.gt

/**
 * The product questions screen: F0 loading, Y the questions, S none yet, V the load failed.
 */
interface ProductQuestionsNavigator : com.microsoft.clarity.iv.BaseNavigator
