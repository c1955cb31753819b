package com.ixlemex.ixlemex.geo

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps HashMap<String, Any> visible at runtime, so parsing can target that generic
 * type.
 */
class HashMapTypeToken : TypeToken<HashMap<String, Any>>()
