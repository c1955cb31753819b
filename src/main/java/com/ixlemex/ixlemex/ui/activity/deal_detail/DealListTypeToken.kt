/*
 * Captures the generic type List<Deal> so Gson can parse deal arrays.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.data.model.entity.Deal

internal class DealListTypeToken : TypeToken<List<Deal>>()
