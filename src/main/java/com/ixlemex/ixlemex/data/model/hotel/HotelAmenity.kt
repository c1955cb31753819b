package com.ixlemex.ixlemex.data.model.hotel

/** Part of a hotel search result (HotelsItem, HotelRoom); nothing reads its fields yet. */
class HotelAmenity
