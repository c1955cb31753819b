package com.microsoft.clarity.bu

/**
 * The newsletter city choice: the states of iv.BaseNavigator.
 */
interface NewsLetterCitySelectionNavigator : com.microsoft.clarity.iv.BaseNavigator
