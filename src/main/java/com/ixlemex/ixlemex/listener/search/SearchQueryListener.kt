package com.ixlemex.ixlemex.listener.search

/** A search tab, told each query the search screen's field holds. */
interface SearchQueryListener {
    fun onQueryChanged(newQuery: String?)
}
