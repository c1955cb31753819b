package com.ixlemex.ixlemex.ui.activity.travel.filter

import com.microsoft.clarity.iv.b

/**
 * Same shape as CategoryFilterViewModel: no members beyond b, typed with Any.
 */
class FilterViewModel(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2
  ) : b<Any>(dataRepository, schedulerProvider, eventTracker)
