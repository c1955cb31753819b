package com.microsoft.clarity.xu

/**
 * The tour recommendations box, driven by TourRecommendViewModel with the states of iv.a_2.
 */
interface a_2 : com.microsoft.clarity.iv.a_2
