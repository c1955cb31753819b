package com.microsoft.clarity.xu

/**
 * The tour recommendations box, driven by TourRecommendViewModel with the states of iv.BaseNavigator.
 */
interface TourRecommendView : com.microsoft.clarity.iv.BaseNavigator
